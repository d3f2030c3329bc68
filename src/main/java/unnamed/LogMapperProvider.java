/*
 * Dagger factory that hands out the mapper from the domain sync Log to the data sync Log by asking
 * SyncModule for it. The static create and provideSyncLog let generated code build the factory or
 * call the provision directly.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import online.solvomex.domain.common.synchronization.model.Log;

public final class LogMapperProvider implements Factory<Mapper<Log, online.solvomex.data.synchronization.model.Log>> {
  public final SyncModule module;

  public LogMapperProvider(SyncModule module) {
    this.module = module;
  }

  @Override
  public Mapper<Log, online.solvomex.data.synchronization.model.Log> get() {
    // Each get calls the module again, and nothing here caches the result.
    return provideSyncLog(module);
  }

  public static LogMapperProvider create(SyncModule module) {
    return new LogMapperProvider(module);
  }

  public static Mapper<Log, online.solvomex.data.synchronization.model.Log> provideSyncLog(
      SyncModule instance) {
    Mapper<Log, online.solvomex.data.synchronization.model.Log> mapper = instance.provideLogMapper();
    // If provideLogMapper returns null, this throws a NullPointerException with the given message
    // instead of passing null to injection sites.
    Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
    return mapper;
  }
}
