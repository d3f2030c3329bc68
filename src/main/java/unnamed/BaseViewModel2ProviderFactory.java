/*
 * Supplies a BaseViewModel2 by asking a BaseViewModel2Module to build it from the given factory.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseViewModel2ProviderFactory implements Factory<BaseViewModel2> {
   public static BaseViewModel2 provideBaseViewModel2(BaseViewModel2Module module, BaseViewModel2Factory factory) {
      BaseViewModel2 viewModel = module.provideBaseViewModel2(factory);
      // A null from the module fails here with a NullPointerException, so it never reaches the
      // injected caller.
      Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
      return viewModel;
   }
}
