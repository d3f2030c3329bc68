/*
 * No-op file cache: resolveFile always returns null, and prepare never calls the writer callback.
 */
package unnamed;

import java.io.File;

public class DefaultFileResolver implements FileCache {
    @Override
    public File resolveFile(Digestible key) {
        return null;
    }

    @Override
    public void prepare(Digestible key, FileCache.EntryWriter callback) {

    }
}
