/*
 * Runs a Callable and reports its outcome to a completion source: the return value goes to the
 * source's o method, and any Exception it throws goes to its n method instead.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableTaskRunner implements Runnable {
  public final Callable callable;
  public final TaskCompletionSource completionSource;

  public CallableTaskRunner(TaskCompletionSource taskCompletionSource, Callable callable) {
    this.completionSource = taskCompletionSource;
    this.callable = callable;
  }

  @Override // java.lang.Runnable
  public final void run() {
    try {
      this.completionSource.o(this.callable.call());
    } catch (Exception e) {
      // Only Exception is caught; an Error thrown by the callable leaves run without reaching the
      // source.
      this.completionSource.n(e);
    }
  }
}
