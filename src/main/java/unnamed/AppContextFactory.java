/*
 * Dagger factory that supplies a Context: each get() takes the application from the injected
 * provider and passes it, with the module, to provideContext. The static create and provideContext
 * let generated code build the factory or call the binding without an instance.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.content.Context;

import online.solvomex.SolvomexApplication;

public final class AppContextFactory implements Factory<Context> {
  public final AppContextModule module;

  public final Provider<SolvomexApplication> applicationProvider;

  public AppContextFactory(AppContextModule module,
      Provider<SolvomexApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, applicationProvider.get());
  }

  public static AppContextFactory create(AppContextModule module,
      Provider<SolvomexApplication> applicationProvider) {
    return new AppContextFactory(module, applicationProvider);
  }

  public static Context provideContext(AppContextModule module, SolvomexApplication application) {
    // Throws with this message if the module returns null, because the binding is not declared
    // nullable.
    return Preconditions.checkNotNull(module.provideContext(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
