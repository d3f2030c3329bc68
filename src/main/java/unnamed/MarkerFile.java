/*
 * Creates, checks and deletes an empty marker file named markerName inside the directory from
 * FileLocation. Each call rebuilds the File from the directory returned at that moment, so no path
 * is cached.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public class MarkerFile {
    public final String markerName;
    public final FileLocation directory;

    public MarkerFile(String markerName, FileLocation directory) {
        this.markerName = markerName;
        this.directory = directory;
    }

    /**
     * Returns true only when the file did not exist and was created. A file that is already there
     * gives false, and an IOException is logged and also reported as false.
     */
    public boolean createMarker() {
        try {
            return markerFile().createNewFile();
        } catch (IOException err) {
            CrashlyticsLogger.getInstance().error("Error creating marker: " + markerName, err);
            return false;
        }
    }

    public final File markerFile() {
        return new File(directory.getDirectory(), markerName);
    }

    public boolean exists() {
        return markerFile().exists();
    }

    public boolean delete() {
        return markerFile().delete();
    }

}
