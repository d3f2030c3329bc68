/*
 * Factory that exposes the SyncModule mapper from the data-layer Process to the domain-layer
 * Process. It can be used as a Factory object through create and get, or through the static
 * provideProcessMapper when no factory object is needed.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Wraps SyncModule.processMapper(). Both get and provideProcessMapper ask the module
 * again on each call, with no caching.
 */
public final class ProcessMapperProvider implements Factory<Mapper<online.solvomex.data.synchronization.model.Process, online.solvomex.domain.common.synchronization.model.Process>> {
    /**
     * Held for the whole life of the factory; get passes it to provideProcessMapper on every call.
     */
    public final SyncModule module;

    public ProcessMapperProvider(SyncModule module) {
        this.module = module;
    }

    @Override
    public Mapper<online.solvomex.data.synchronization.model.Process, online.solvomex.domain.common.synchronization.model.Process> get() {
        return provideProcessMapper(module);
    }

    public static ProcessMapperProvider create(SyncModule module) {
        return new ProcessMapperProvider(module);
    }

    public static Mapper<online.solvomex.data.synchronization.model.Process, online.solvomex.domain.common.synchronization.model.Process> provideProcessMapper(SyncModule instance) {
        Mapper<online.solvomex.data.synchronization.model.Process, online.solvomex.domain.common.synchronization.model.Process> mapper = instance.processMapper();
        // A null from processMapper throws NullPointerException here, so callers only ever receive
        // a non-null mapper.
        Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
        return mapper;
    }
}
