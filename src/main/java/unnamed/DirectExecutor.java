package unnamed;

import java.util.concurrent.Executor;

/**
 * An executor that runs code on the same thread of execution.
 */
public final class DirectExecutor implements Executor {
  @Override
  public final void execute(Runnable r) {
    // Runs r synchronously on the calling thread, so its exceptions reach the caller.
    r.run();
  }
}
