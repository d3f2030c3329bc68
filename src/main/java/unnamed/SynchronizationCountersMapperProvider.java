/*
 * Dagger factory that asks the stored SyncModule for its synchronization counters UI mapper on
 * each get call and keeps nothing between calls. The static method can be called without a factory
 * instance, and its null check turns a null from the module into a NullPointerException with a
 * fixed message.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import online.solvomex.domain.common.synchronization.model.SynchronizationCounters;

public final class SynchronizationCountersMapperProvider
        implements Factory<Mapper<SynchronizationCounters, online.solvomex.ui.screen.common.synchronization.model.SynchronizationCounters>> {
    public final SyncModule module;

    public SynchronizationCountersMapperProvider(SyncModule module) {
        this.module = module;
    }

    @Override
    public Mapper<SynchronizationCounters, online.solvomex.ui.screen.common.synchronization.model.SynchronizationCounters> get() {
        return provideSynchronizationCountersMapper(module);
    }

    public static Mapper<SynchronizationCounters, online.solvomex.ui.screen.common.synchronization.model.SynchronizationCounters> provideSynchronizationCountersMapper(SyncModule module) {
        Mapper<SynchronizationCounters, online.solvomex.ui.screen.common.synchronization.model.SynchronizationCounters> mapper = module.synchronizationCountersUiMapper();
        Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
        return mapper;
    }
}
