/*
 * Dagger factory supplying the domain-to-data process mapper from SyncModule; get delegates to the
 * static provideProcessMapper, which can also be called directly with a module instance.
 */
package unnamed;
import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ProcessMapperFactory implements Factory<Mapper<online.solvomex.domain.common.synchronization.model.Process, online.solvomex.data.synchronization.model.Process>> {
  public final SyncModule module;

  public ProcessMapperFactory(SyncModule module) {
    this.module = module;
  }

  @Override
  public Mapper<online.solvomex.domain.common.synchronization.model.Process, online.solvomex.data.synchronization.model.Process> get() {
    return provideProcessMapper(module);
  }

  public static ProcessMapperFactory create(SyncModule module) {
    return new ProcessMapperFactory(module);
  }

  public static Mapper<online.solvomex.domain.common.synchronization.model.Process, online.solvomex.data.synchronization.model.Process> provideProcessMapper(
      SyncModule module) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(module.createProcessMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
