/*
 * Hands AssignedProtocolViewModelFactory2.Params to Dagger from
 * ResultViewModelProvider2.createViewModelArgs. get() and the static provideValue share one path,
 * and a null from the module becomes a NullPointerException with a fixed message.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidedDependencyFactory implements Factory<AssignedProtocolViewModelFactory2.Params> {
  private final ResultViewModelProvider2 module;

  public ProvidedDependencyFactory(ResultViewModelProvider2 module) {
    this.module = module;
  }

  @Override
  public AssignedProtocolViewModelFactory2.Params get() {
    return provideValue(module);
  }

  public static AssignedProtocolViewModelFactory2.Params provideValue(ResultViewModelProvider2 module) {
    return Preconditions.checkNotNull(module.createViewModelArgs(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
