/*
 * Abstract closeable body that pairs a length with a BufferedSource. c wraps a given source and
 * length in an anonymous subclass, d copies a byte array into an okio Buffer and reports the array
 * length, and close quietly closes whatever e returns.
 */
package je;

import java.io.Closeable;

import androidx.annotation.Nullable;

import okhttp3.MediaType;
import okhttp3.internal.Util;
import okio.Buffer;
import okio.BufferedSource;

public abstract class b0_2 implements Closeable {
    public abstract long b();

    public static b0_2 c(@Nullable final MediaType contentType, final long contentLength, final BufferedSource source) {
        // A null source fails here, so e never returns null for bodies built by c.
        if (source == null) throw new NullPointerException("source == null");
        return new b0_2() {
            @Override
            public long b() {
                return contentLength;
            }

            @Override
            public BufferedSource e() {
                return source;
            }
        };
    }

    /**
     * Returns a new response body that transmits {@code content}.
     */
    public static b0_2 d(@Nullable MediaType contentType, byte[] content) {
        Buffer buffer = new Buffer().write(content);
        // The reported length is the array length, so a 5-byte array gives 5.
        return c(contentType, content.length, buffer);
    }

    public abstract BufferedSource e();

    /**
     * Closes this response body and the {@link #e() body source}.
     */
    @Override
    public void close() {
        Util.closeQuietly(e());
    }
}
