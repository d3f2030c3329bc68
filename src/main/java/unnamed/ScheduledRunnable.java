/*
 * Runnable that prepares its task on each run, then branches on the current thread. On the main
 * thread it re-posts itself to the task's own scheduler. Otherwise it reads whether the scheduler
 * has a pending task, resets its scheduled time to 0, and runs the task when one was pending.
 */
package unnamed;

public final class ScheduledRunnable implements Runnable {
  public final ScheduledTask task;
  public final TaskScheduler scheduler;

  public ScheduledRunnable(TaskScheduler scheduler, ScheduledTask task) {
    this.scheduler = scheduler;
    this.task = task;
  }

  @Override
  public final void run() {
    task.prepare();
    if (ThreadUtils.isMainThread()) {
      // Re-post to the task's own scheduler instead of running here.
      task.getScheduler().post(this);
    } else {
      boolean hasTasks = scheduler.hasPendingTask();
      TaskScheduler.setScheduledTime(scheduler, 0L);
      if (hasTasks) {
        scheduler.runTask();
      }
    }
  }
}
