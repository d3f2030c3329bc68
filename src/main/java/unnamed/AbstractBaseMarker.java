/*
 * Abstract base whose DefaultConstructorMarker constructor only delegates to the no-argument one.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AbstractBaseMarker {
  public AbstractBaseMarker() {}

  public AbstractBaseMarker(DefaultConstructorMarker marker) {
    this();
  }
}
