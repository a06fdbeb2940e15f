package c2;

import java.io.BufferedInputStream;
import java.io.InputStream;

import w1.b_2;

/**
 * Stand-in for the image library's RecyclableBufferedInputStream: a buffered stream with mark and
 * reset.
 */
public class d0_2 extends BufferedInputStream {
    public d0_2(InputStream in, b_2 arrayPool) {
        super(in);
    }

    /** release: drops the buffer; the stream can't be read after it. */
    public synchronized void f() {
        buf = null;
    }
}
