/*
 * Dagger factory that asks the held StageViewModelProvider for a fresh FactoryArgs on each get;
 * provideValue throws with the given message when the module returns null.
 */
package unnamed;

import dagger.internal.Factory;

public final class ProvidedValueFactory implements Factory<StageViewModelFactory.FactoryArgs> {
  public final StageViewModelProvider module;

  public ProvidedValueFactory(StageViewModelProvider module) {
    this.module = module;
  }

  @Override
  public StageViewModelFactory.FactoryArgs get() {
    return provideValue(module);
  }

  public static StageViewModelFactory.FactoryArgs provideValue(StageViewModelProvider instance) {
    StageViewModelFactory.FactoryArgs value = instance.createFactoryArgs();
    Preconditions2.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
    return value;
  }
}
