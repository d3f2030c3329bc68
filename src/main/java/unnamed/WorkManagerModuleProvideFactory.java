package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

public final class WorkManagerModuleProvideFactory implements Factory<gm> {
  public final WorkManagerModule module;

  public final Provider<Context> foreProvider;

  public WorkManagerModuleProvideFactory(WorkManagerModule module, Provider<Context> foreProvider) {
    this.module = module;
    this.foreProvider = foreProvider;
  }

  @Override
  public gm get() {
    return provideWorkManager(module, foreProvider.get());
  }

  public static WorkManagerModuleProvideFactory create(WorkManagerModule module,
      Provider<Context> foreProvider) {
    return new WorkManagerModuleProvideFactory(module, foreProvider);
  }

  public static gm provideWorkManager(WorkManagerModule module, Context fore) {
    gm workManager = module.provideWorkManager(fore);
    Preconditions.checkNotNull(workManager, "Cannot return null from a non-@Nullable @Provides method");
    return workManager;
  }
}
