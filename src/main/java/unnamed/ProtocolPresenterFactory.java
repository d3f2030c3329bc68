/*
 * Dagger factory that builds a new GetProtocolById from a protocol repository and a protocol
 * mapper, each taken from its own provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import online.solvomex.data.protocol.model.Protocol;

public final class ProtocolPresenterFactory implements Factory<GetProtocolById> {
    public final Provider<ProtocolRepository2> repositoryProvider;
    public final Provider<Mapper<Protocol, online.solvomex.domain.common.protocol.model.Protocol>> mapperProvider;

    public ProtocolPresenterFactory(Provider<ProtocolRepository2> repositoryProvider, Provider<Mapper<Protocol, online.solvomex.domain.common.protocol.model.Protocol>> mapperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public GetProtocolById get() {
        // Both providers are asked on every call, and a new GetProtocolById is constructed each
        // time.
        return newInstance(
                this.repositoryProvider.get(),
                this.mapperProvider.get()
        );
    }

    /**
     * Static entry point that only wraps the two providers; nothing is fetched from them until
     * get() runs.
     */
    public static ProtocolPresenterFactory create(Provider<ProtocolRepository2> repositoryProvider, Provider<Mapper<Protocol, online.solvomex.domain.common.protocol.model.Protocol>> mapperProvider) {
        return new ProtocolPresenterFactory(repositoryProvider, mapperProvider);
    }

    /**
     * Builds the use case straight from dependencies the caller already holds, without going
     * through any provider.
     */
    public static GetProtocolById newInstance(ProtocolRepository2 repository, Mapper<Protocol, online.solvomex.domain.common.protocol.model.Protocol> mapper) {
        return new GetProtocolById(repository, mapper);
    }
}
