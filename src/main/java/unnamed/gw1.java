/*
 * Stores the executor before calling a0(), and Z() returns that executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class gw1 extends fw1 {

  public final Executor h;

  public gw1(Executor executor) {
    this.h = executor;
    a0();
  }

  @Override
  public Executor Z() {
    return h;
  }
}
