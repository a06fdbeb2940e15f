package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import w1.b_2;

/** Stand-in for the image library's ImageHeaderParser interface; callers hand in the parsers. */
public interface ImageHeaderParser {
    enum ImageType {
        GIF, JPEG, PNG, WEBP, UNKNOWN
    }

    ImageType a(ByteBuffer buffer) throws IOException;

    ImageType b(InputStream is) throws IOException;

    int c(InputStream is, b_2 arrayPool) throws IOException;

    int d(ByteBuffer buffer, b_2 arrayPool) throws IOException;
}
