/*
 * Implements ProgressUpdater; loading the class calls Logger.tagWithPrefix with
 * "WorkProgressUpdater".
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public class WorkProgressUpdater implements ProgressUpdater {

  static {
    Logger.tagWithPrefix("WorkProgressUpdater");
  }
  public WorkProgressUpdater(WorkDatabase defaultWorkDatabase, TaskExecutor recommendedTaskExecutor) {
  }
}
