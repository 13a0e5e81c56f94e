/*
 * Singleton that reads a whole stream or file into a Source. Checked I/O failures are rethrown as
 * UncheckedIOException.
 */
package unnamed;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.Charset;

public enum TextSources {
    INSTANCE;

    /**
     * Reads the whole stream, then closes it.
     */
    public Source fromStream(InputStream stream, String charset) {
        // try-with-resources closes the stream even when reading throws.
        try (InputStream in = stream) {
            // An unsupported charset name throws UnsupportedEncodingException, which is an
            // IOException and is rethrown unchecked below.
            return new Source(new String(in.readAllBytes(), charset));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public Source fromPath(String path, Charset codec) {
        try {
            // A missing path throws FileNotFoundException here, which is caught as an IOException.
            return fromStream(new FileInputStream(path), codec.name());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
