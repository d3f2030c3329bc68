/*
 * Dagger factory that supplies the mapper from data-layer Phase to domain Phase. It takes that
 * mapper from the module's phaseEntityToModelMapper on every get call, so if the module builds
 * fresh objects, each call gets a new mapper.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import online.solvomex.data.protocol.model.Phase;

public final class PhaseMapperFactory2 implements Factory<Mapper<Phase, online.solvomex.domain.common.protocol.model.Phase>> {
    /**
     * Module kept from construction; get reads it each time instead of caching the mapper it
     * returns.
     */
    public final ProtocolMapperFactory module;

    public PhaseMapperFactory2(ProtocolMapperFactory protocolMapperFactory) {
        this.module = protocolMapperFactory;
    }

    /**
     * Builds a new factory on every call; factory instances are not cached.
     */
    public static PhaseMapperFactory2 create(ProtocolMapperFactory protocolMapperFactory) {
        return new PhaseMapperFactory2(protocolMapperFactory);
    }

    /**
     * Static form, usable without a provider instance. The module's mapper is passed to
     * Preconditions.checkNotNull and then returned as given.
     */
    public static Mapper<Phase, online.solvomex.domain.common.protocol.model.Phase> providePhaseMapper(ProtocolMapperFactory protocolMapperFactory) {
        Mapper<Phase, online.solvomex.domain.common.protocol.model.Phase> mapper = protocolMapperFactory.phaseEntityToModelMapper();
        Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
        return mapper;
    }

    @Override
    public Mapper<Phase, online.solvomex.domain.common.protocol.model.Phase> get() {
        return providePhaseMapper(this.module);
    }
}
