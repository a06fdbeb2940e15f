/*
 * Calls the a_2 helpers with three fake parsers over one four-byte input, fed as a file-descriptor
 * rewinder, as a stream that cannot mark, and as a byte buffer. Each fake reads two bytes and
 * records the first, so a recorded 2 means it started at byte 0. The test expects the first
 * definite answer to decide, every parser that is asked to see the data from its start, and no
 * later parser to be asked. A null source, or no answer, is expected to give -1 or UNKNOWN.
 */
package com.bumptech.glide.load;

import static org.junit.Assert.*;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.*;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.*;

import w1.b_2;

@RunWith(RobolectricTestRunner.class)
public class HeaderParserTest {
    /** The first byte is the answer: orientation 2, type PNG. */
    private static final byte[] DATA = {2, 9, 9, 9};

    /** Reads two bytes and notes the first; answers with it only when told to. */
    private static final class Parser implements ImageHeaderParser {
        final boolean answers;
        final List<Integer> firstBytes = new ArrayList<>();

        Parser(boolean answers) {
            this.answers = answers;
        }

        private int read(int first, int second) {
            firstBytes.add(first);
            // A silent parser gives -1, which a and b then turn into UNKNOWN, since only 2 maps to
            // PNG.
            return answers ? first : -1;
        }

        public ImageType a(ByteBuffer buffer) {
            return read(buffer.get(), buffer.get()) == 2 ? ImageType.PNG : ImageType.UNKNOWN;
        }

        public ImageType b(InputStream is) throws IOException {
            return read(is.read(), is.read()) == 2 ? ImageType.PNG : ImageType.UNKNOWN;
        }

        /**
         * The pool argument is ignored, and the test passes null for it.
         */
        public int c(InputStream is, b_2 arrayPool) throws IOException {
            return read(is.read(), is.read());
        }

        public int d(ByteBuffer buffer, b_2 arrayPool) {
            return read(buffer.get(), buffer.get());
        }
    }

    /** A stream without mark support. */
    private static InputStream withoutMark() {
        // PushbackInputStream reports that mark is not supported, unlike the ByteArrayInputStream
        // it wraps.
        return new PushbackInputStream(new ByteArrayInputStream(DATA));
    }

    @Test
    public void firstDefiniteAnswerWinsAndEachParserStartsAtTheBeginning() throws IOException {
        File file = File.createTempFile("header", ".bin");
        Files.write(file.toPath(), DATA);
        Parser silent = new Parser(false);
        Parser answering = new Parser(true);
        Parser last = new Parser(true);
        List<ImageHeaderParser> parsers = Arrays.asList(silent, answering, last);
        try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)) {
            ParcelFileDescriptorRewinder rewinder = new ParcelFileDescriptorRewinder(descriptor);
            assertEquals(2, a_2.a(parsers, rewinder, null));
            assertEquals(ImageType.PNG, a_2.e(parsers, rewinder, null));
        }
        assertEquals(2, a_2.b(parsers, withoutMark(), null));
        assertEquals(2, a_2.c(parsers, ByteBuffer.wrap(DATA), null));
        assertEquals(ImageType.PNG, a_2.f(parsers, withoutMark(), null));
        assertEquals(ImageType.PNG, a_2.g(parsers, ByteBuffer.wrap(DATA)));
        // Six calls were made above, and both lists hold six 2s: the data was rewound to byte 0
        // after the silent parser read it and before the answering one did.
        assertEquals(Collections.nCopies(6, 2), silent.firstBytes);
        assertEquals(Collections.nCopies(6, 2), answering.firstBytes);
        // The second parser already answers, so the third is never read.
        assertTrue(last.firstBytes.isEmpty());

        // A null source, or no definite answer, gives -1 or UNKNOWN.
        List<ImageHeaderParser> none = Collections.singletonList(silent);
        assertEquals(-1, a_2.b(none, null, null));
        assertEquals(-1, a_2.c(none, null, null));
        assertEquals(ImageType.UNKNOWN, a_2.f(none, null, null));
        assertEquals(ImageType.UNKNOWN, a_2.g(none, null));
        assertEquals(-1, a_2.b(none, withoutMark(), null));
        assertEquals(ImageType.UNKNOWN, a_2.g(none, ByteBuffer.wrap(DATA)));
    }
}
