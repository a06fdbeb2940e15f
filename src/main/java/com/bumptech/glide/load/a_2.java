/*
 * Asks a list of ImageHeaderParser instances, in order, for an image's orientation or type,
 * reading from a ParcelFileDescriptorRewinder, an InputStream or a ByteBuffer. Each public method
 * wraps its source in a small reader callback and passes it to one of two shared loops. Each loop
 * stops at the first parser whose answer is not -1 or UNKNOWN. After every parser, whether it
 * returned or threw, the callback runs a follow-up step: reset() for streams, p2.a_2.d for
 * buffers, and a second rewinder.a() call for descriptors. A null stream or buffer returns the
 * sentinel without calling any parser.
 */
package com.bumptech.glide.load;

import c2.d0_2;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import w1.b_2;

public final class a_2 {
    /**
     * For every parser, a new d0_2 is built over a FileInputStream on the descriptor returned by
     * rewinder.a(). After the read, on success and on failure alike, f() is called on that stream
     * and rewinder.a() is called again.
     */
    public static int a(List<ImageHeaderParser> list, final ParcelFileDescriptorRewinder rewinder, final b_2 arrayPool) throws IOException {
        return getOrientationInternal(list, new OrientationReader() {
            @Override
            public int getOrientationAndRewind(ImageHeaderParser imageHeaderParser) throws IOException {
                d0_2 stream = null;
                int orientation;
                try {
                    stream = new d0_2(new FileInputStream(rewinder.a().getFileDescriptor()), arrayPool);
                    orientation = imageHeaderParser.c(stream, arrayPool);
                } catch (Throwable th) {
                    // stream is still null if the d0_2 or FileInputStream constructor threw, so
                    // there is nothing to call f() on.
                    if (stream != null) {
                        stream.f();
                    }
                    rewinder.a();
                    throw th;
                }
                stream.f();
                rewinder.a();
                return orientation;
            }
        });
    }

    /**
     * Streams whose markSupported() is false are first wrapped in d0_2. The mark is placed once,
     * before any parser runs, and each parser's read is followed by reset() to return to it.
     */
    public static int b(List<ImageHeaderParser> list, InputStream inputStream, b_2 arrayPool) throws IOException {
        if (inputStream == null) {
            return -1;
        }
        if (!inputStream.markSupported()) {
            inputStream = new d0_2(inputStream, arrayPool);
        }
        InputStream markedStream = inputStream;
        // 5242880 is 5 × 1024 × 1024, a 5 MiB read limit. Under the InputStream contract, reset()
        // is only guaranteed to work if no parser reads further than that past the mark.
        markedStream.mark(5242880);
        return getOrientationInternal(list, new OrientationReader() {
            @Override
            public int getOrientationAndRewind(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.c(markedStream, arrayPool);
                } finally {
                    markedStream.reset();
                }
            }
        });
    }

    /**
     * No mark is involved here: p2.a_2.d(byteBuffer) runs in the finally block after each parser,
     * and arrayPool goes straight to the parser's d method.
     */
    public static int c(List<ImageHeaderParser> list, final ByteBuffer byteBuffer, final b_2 arrayPool) throws IOException {
        if (byteBuffer == null) {
            return -1;
        }
        return getOrientationInternal(list, new OrientationReader() {
            @Override
            public int getOrientationAndRewind(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.d(byteBuffer, arrayPool);
                } finally {
                    p2.a_2.d(byteBuffer);
                }
            }
        });
    }

    /**
     * Returns the first value other than -1, trying parsers in list order, and never calls later
     * parsers once one answers. Example: with parsers returning -1, 6, 3, only the first two are
     * called and 6 is returned. An empty list, or all -1 results, gives -1.
     */
    private static int getOrientationInternal(List<ImageHeaderParser> list, OrientationReader callback) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            int orientation = callback.getOrientationAndRewind(list.get(i));
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    /**
     * Each implementation owns both the read and whatever must happen to its source afterwards, so
     * the loop itself never touches the source.
     */
    private interface OrientationReader {
        int getOrientationAndRewind(ImageHeaderParser imageHeaderParser) throws IOException;
    }

    /**
     * Type counterpart of a: it uses the same per-parser stream construction and the same f() and
     * rewinder.a() calls on both paths, but calls the parser's b with the stream only.
     */
    public static ImageHeaderParser.ImageType e(List<ImageHeaderParser> list, final ParcelFileDescriptorRewinder rewinder, final b_2 arrayPool) throws IOException {
        return getTypeInternal(list, new TypeReader() {
            @Override
            public ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser imageHeaderParser) throws IOException {
                d0_2 stream = null;
                ImageHeaderParser.ImageType imageType;
                try {
                    stream = new d0_2(new FileInputStream(rewinder.a().getFileDescriptor()), arrayPool);
                    imageType = imageHeaderParser.b(stream);
                } catch (Throwable th) {
                    if (stream != null) {
                        stream.f();
                    }
                    rewinder.a();
                    throw th;
                }
                stream.f();
                rewinder.a();
                return imageType;
            }
        });
    }

    /**
     * Uses the same mark-once, reset-after-each-parser scheme as b, with the same 5242880-byte
     * limit. A null stream yields UNKNOWN.
     */
    public static ImageHeaderParser.ImageType f(List<ImageHeaderParser> list, InputStream inputStream, b_2 arrayPool) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!inputStream.markSupported()) {
            inputStream = new d0_2(inputStream, arrayPool);
        }
        InputStream markedStream = inputStream;
        markedStream.mark(5242880);
        return getTypeInternal(list, new TypeReader() {
            @Override
            public ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.b(markedStream);
                } finally {
                    markedStream.reset();
                }
            }
        });
    }

    /**
     * A null buffer yields UNKNOWN without touching the list. Otherwise each parser's
     * a(byteBuffer) is followed by p2.a_2.d(byteBuffer), and unlike c, no array pool is passed.
     */
    public static ImageHeaderParser.ImageType g(List<ImageHeaderParser> list, final ByteBuffer byteBuffer) throws IOException {
        return byteBuffer == null ? ImageHeaderParser.ImageType.UNKNOWN : getTypeInternal(list, new TypeReader() {
            @Override
            public ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.a(byteBuffer);
                } finally {
                    p2.a_2.d(byteBuffer);
                }
            }
        });
    }

    /**
     * Uses the same first-answer-wins loop as getOrientationInternal, with UNKNOWN as the
     * no-answer value. For example, results UNKNOWN and then any other type return that type after
     * two calls, while an empty list returns UNKNOWN.
     */
    private static ImageHeaderParser.ImageType getTypeInternal(List<ImageHeaderParser> list, TypeReader callback) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser.ImageType imageType = callback.getTypeAndRewind(list.get(i));
            if (imageType != ImageHeaderParser.ImageType.UNKNOWN) {
                return imageType;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    private interface TypeReader {
        ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser imageHeaderParser) throws IOException;
    }
}
