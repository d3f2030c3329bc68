/*
 * Dagger factory that builds a SavePhaseTypes from a protocol repository and a mapper from domain
 * phase types to data-layer phase types.
 */
package unnamed;

import dagger.internal.Factory;
import online.solvomex.domain.common.protocol.model.PhaseType;

public final class PhaseMapperFactory implements Factory<SavePhaseTypes> {
    public final Provider<ProtocolRepository2> repositoryProvider;

    public final Provider<Mapper<PhaseType, online.solvomex.data.protocol.model.PhaseType>> mapperProvider;

    public PhaseMapperFactory(Provider<ProtocolRepository2> repositoryProvider, Provider<Mapper<PhaseType, online.solvomex.data.protocol.model.PhaseType>> mapperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public SavePhaseTypes get() {
        // Both providers are resolved on every call, so each get() returns a new SavePhaseTypes.
        return newInstance(repositoryProvider.get(), mapperProvider.get());
    }

    /**
     * Wraps the two providers without resolving them; nothing is created until get is called.
     */
    public static PhaseMapperFactory create(Provider<ProtocolRepository2> repositoryProvider, Provider<Mapper<PhaseType, online.solvomex.data.protocol.model.PhaseType>> mapperProvider) {
        return new PhaseMapperFactory(repositoryProvider, mapperProvider);
    }

    /**
     * Builds directly from dependencies that are already resolved; get uses it, and it needs no
     * provider.
     */
    public static SavePhaseTypes newInstance(ProtocolRepository2 repository, Mapper<PhaseType, online.solvomex.data.protocol.model.PhaseType> mapper) {
        return new SavePhaseTypes(repository, mapper);
    }
}
