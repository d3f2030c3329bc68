/*
 * Writes each archive entry's stream into its own gzip-compressed file below an output folder.
 * writeEntries resolves every entry name against the folder and skips entries whose stream is null
 * or whose canonical path lands outside the folder. It hands the rest to copyToGzip, and if that
 * copy throws, the partly written file is deleted and the loop moves on to the next entry.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.zip.GZIPOutputStream;

public class ArchiveWriter {

    public static void copyToGzip(InputStream stream, File target) throws IOException {
        if (stream == null)
            return;
        byte[] data = new byte[8192];
        GZIPOutputStream fos = null;
        try {
            fos = new GZIPOutputStream(new FileOutputStream(target));
            int count;
            while ((count = stream.read(data)) > 0) {
                fos.write(data, 0, count);
            }
            // finish writes the gzip trailer before the quiet close, so a failure there still
            // surfaces as an IOException.
            fos.finish();
        } finally {
            IoUtils.closeQuietly(fos);
        }
    }

    private static boolean isInsideFolder(File folder, File file) throws IOException {
        String basePath = new File(folder, "").getCanonicalPath();
        // The trailing separator stops a sibling such as "out2" from passing as inside "out".
        if (!basePath.endsWith(File.separator))
            basePath = basePath + File.separator;
        return file.getCanonicalPath().startsWith(basePath);
    }

    public static void writeEntries(File outputFolder, List<ArchiveEntry> entries) {
        for (ArchiveEntry entry : entries) {
            InputStream is = null;
            File written = null;
            try {
                is = entry.openStream();
                if (is == null)
                    continue;
                File file = new File(outputFolder, entry.getName());
                if (!isInsideFolder(outputFolder, file))
                    continue;
                written = file;
                copyToGzip(is, file);
            } catch (IOException e) {
                if (written != null)
                    written.delete();
            } finally {
                IoUtils.closeQuietly(is);
            }
        }
    }
}
