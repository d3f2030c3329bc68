/*
 * A FileFilter that accepts a file when FileUtils.matches reports a match against the stored name.
 * It fits calls such as File.listFiles.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

public final class FileNameFilter implements FileFilter {
  public final String name;

  public FileNameFilter(String name) {
    this.name = name;
  }

  public static FileFilter create(String name) {
    return new FileNameFilter(name);
  }

  @Override
  public boolean accept(File file) {
    return FileUtils.matches(name, file);
  }
}
