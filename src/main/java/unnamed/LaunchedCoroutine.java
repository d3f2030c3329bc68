/*
 * Coroutine whose body is turned into a continuation by fo1.b at construction and is started from
 * onStart through d22.a, so the work begins only when the start hook runs.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class LaunchedCoroutine extends ErrorLoggingCoroutine {
  public final Continuation<Unit> block;

  public LaunchedCoroutine(CoroutineContext parentContext,
      BinaryFunction<? super CoroutineScopeOwner, ? super Continuation<? super Unit>, ? extends Object> block
  ) {
    super(parentContext, false);
    // this is passed both as the receiver and as the completion of the prepared block.
    this.block = fo1.b(block, this, this);
  }

  @Override
  public void onStart() {
    d22.a(this.block, this);
  }
}
