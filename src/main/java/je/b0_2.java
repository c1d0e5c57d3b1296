package je;

import java.io.Closeable;

import javax.annotation.Nullable;

public abstract class b0_2 implements Closeable {
    public abstract long b();

    /**
     * contentType is accepted but not kept; b() reports contentLength as given, without checking
     * it against the source.
     */
    public static b0_2 c(@Nullable final u_2 contentType, final long contentLength, final okio.e_2 source) {
        // Rejects a null source here rather than on the first read.
        if (source == null) throw new NullPointerException("source == null");
        return new b0_2() {
            @Override
            public long b() {
                return contentLength;
            }

            @Override
            public okio.e_2 e() {
                return source;
            }
        };
    }

    /**
     * Returns a new response body that transmits {@code content}.
     */
    public static b0_2 d(@Nullable u_2 contentType, byte[] content) {
        // The reported length is the array length; for example, a 5-byte array gives b() == 5.
        okio.c_2 buffer = new okio.c_2().write(content);
        return c(contentType, content.length, buffer);
    }

    public abstract okio.e_2 e();

    /**
     * Closes this response body and the {@link #e() body source}.
     */
    @Override
    public void close() {
        // The source comes from e(), so subclasses decide what is closed.
        ke.c_2.d(e());
    }
}
