/*
 * Returns the StagesComponent.Builder from a StagesModule. It throws a NullPointerException
 * instead of returning null.
 */
package unnamed;

import dagger.internal.Preconditions;

public abstract class ComponentProviderFactory implements Factory<StagesComponent.Builder>
{
  public static StagesComponent.Builder provideComponent(StagesModule module) {
    StagesComponent.Builder builder = module.builder();
    Preconditions.checkNotNull(builder, "Cannot return null from a non-@Nullable @Provides method");
    return builder;
  }
}
