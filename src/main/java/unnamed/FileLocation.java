/*
 * Contract for anything that exposes a name together with a directory File.
 */
package unnamed;

import java.io.File;

public interface FileLocation {
  String getName();
  File getDirectory();
}
