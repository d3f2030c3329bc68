package unnamed;

import dagger.internal.Preconditions;

/**
 * Wraps SynchronizationModule.processMapper(). Both get and provideProcessMapper ask the module
 * again on each call, with no caching.
 */
public final class ProcessMapperProvider implements Factory<Mapper<online.solvomex.data.synchronization.model.Process, online.solvomex.domain.common.synchronization.model.Process>> {
    public final SynchronizationModule module;

    public ProcessMapperProvider(SynchronizationModule module) {
        this.module = module;
    }

    @Override
    public Mapper<online.solvomex.data.synchronization.model.Process, online.solvomex.domain.common.synchronization.model.Process> get() {
        return provideProcessMapper(module);
    }

    public static ProcessMapperProvider create(SynchronizationModule module) {
        return new ProcessMapperProvider(module);
    }

    public static Mapper<online.solvomex.data.synchronization.model.Process, online.solvomex.domain.common.synchronization.model.Process> provideProcessMapper(SynchronizationModule instance) {
        Mapper<online.solvomex.data.synchronization.model.Process, online.solvomex.domain.common.synchronization.model.Process> mapper = instance.processMapper();
        // A null mapper from the module fails here with NullPointerException instead of reaching
        // ProcessRepository.
        Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
        return mapper;
    }
}
