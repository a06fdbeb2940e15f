package p2;

import java.nio.ByteBuffer;

/** Stand-in for the image library's ByteBufferUtil. */
public final class a_2 {
    public static ByteBuffer d(ByteBuffer buffer) {
        return buffer.position(0);
    }
}
