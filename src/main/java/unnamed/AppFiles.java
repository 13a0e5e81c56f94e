/*
 * Opens folder/name as a Source, decoded with the platform's default charset.
 */
package unnamed;

import java.io.File;

public enum AppFiles {
    INSTANCE;

    public Source read(String folder, String name) {
        return TextSources.INSTANCE.fromPath(new File(folder, name).getPath(), Codecs.INSTANCE.defaultCodec());
    }
}
