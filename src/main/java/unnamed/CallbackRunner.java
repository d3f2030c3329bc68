/*
 * Runnable that passes a Task's result to a CallbackHolder's callback, if one is set, while
 * holding the holder's lock, so code taking that lock cannot swap the callback between the check
 * and the call.
 */
package unnamed;

public final class CallbackRunner
  implements Runnable {

  public final CallbackHolder owner;
  public final Task result;

  public CallbackRunner(CallbackHolder owner, Task result) {
    this.owner = owner;
    this.result = result;
  }

  @Override public final void run() {

    synchronized (CallbackHolder.getLock(owner)) {

      if (CallbackHolder.getCallback(owner) != null) {

        CallbackHolder.getCallback(owner).onResult(result.getResult());
      }
    }
  }
}
