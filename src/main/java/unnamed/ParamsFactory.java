/*
 * Dagger factory that hands out the Params produced by ParamsModule and fails with a
 * NullPointerException if the module returns null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParamsFactory implements Factory<AssignedProtocolViewModelFactory10.Params> {
  public final ParamsModule module;

  public ParamsFactory(ParamsModule module) {
    this.module = module;
  }

  @Override
  public AssignedProtocolViewModelFactory10.Params get() {
    return provideNonNull(module);
  }

  /**
   * Shared by get() and by callers that have no factory instance. The module is asked again on
   * every call, so nothing is cached here.
   */
  public static AssignedProtocolViewModelFactory10.Params provideNonNull(ParamsModule module) {
    AssignedProtocolViewModelFactory10.Params params = module.params();
    Preconditions.checkNotNull(params, "Cannot return null from a non-@Nullable @Provides method");
    return params;
  }
}
