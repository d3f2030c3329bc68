/*
 * A LifecycleOwner whose getLifecycle is narrowed to return a LifecycleRegistry.
 */
package unnamed;

@Deprecated
public interface LifecycleHolder extends LifecycleOwner
{
  @Override
  LifecycleRegistry getLifecycle();
}
