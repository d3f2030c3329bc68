/*
 * A Dagger Factory that gets a WorkManager from WorkManagerModule, using the Context taken from
 * foreProvider. get() resolves the Context on each call and passes it on. create wraps a module
 * and provider in a new factory.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;
import androidx.work.WorkManager;

public final class WorkManagerModuleProvideFactory implements Factory<WorkManager> {
  public final WorkManagerModule module;

  public final Provider<Context> foreProvider;

  public WorkManagerModuleProvideFactory(WorkManagerModule module, Provider<Context> foreProvider) {
    this.module = module;
    this.foreProvider = foreProvider;
  }

  @Override
  public WorkManager get() {
    return provideWorkManager(module, foreProvider.get());
  }

  public static WorkManagerModuleProvideFactory create(WorkManagerModule module,
      Provider<Context> foreProvider) {
    return new WorkManagerModuleProvideFactory(module, foreProvider);
  }

  public static WorkManager provideWorkManager(WorkManagerModule module, Context fore) {
    WorkManager workManager = module.provideWorkManager(fore);
    // If the module returns null, NullPointerException is thrown here and no null is returned.
    Preconditions.checkNotNull(workManager, "Cannot return null from a non-@Nullable @Provides method");
    return workManager;
  }
}
