/*
 * Wraps java.io.File calls for existence, path conversion and length; the class and its methods
 * are non-final.
 */
package unnamed;

import java.io.File;

public class FileSystem {
    public boolean exists(File file) {
        return file.exists();
    }

    public File toFile(String path) {
        return new File(path);
    }

    public long getLength(File file) {
        return file.length();
    }
}
