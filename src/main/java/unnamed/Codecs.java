/*
 * Gives the charset that AppFiles decodes text with: the JVM's default charset.
 */
package unnamed;

import java.nio.charset.Charset;

public enum Codecs {
    INSTANCE;

    public Charset defaultCodec() {
        return Charset.defaultCharset();
    }
}
