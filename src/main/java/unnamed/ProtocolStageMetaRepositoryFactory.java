/*
 * Dagger Factory that produces ProtocolStageMetaRepository instances wrapped around a
 * ProtocolStageMetaDao taken from the injected provider.
 */
package unnamed;

import dagger.internal.Factory;

public final class ProtocolStageMetaRepositoryFactory implements Factory<ProtocolStageMetaRepository> {
    public final Provider<ProtocolStageMetaDao> provider;

    public ProtocolStageMetaRepositoryFactory(Provider<ProtocolStageMetaDao> provider) {
        this.provider = provider;
    }

    public static ProtocolStageMetaRepositoryFactory create(Provider<ProtocolStageMetaDao> provider) {
        return new ProtocolStageMetaRepositoryFactory(provider);
    }

    public static ProtocolStageMetaRepository provide(ProtocolStageMetaDao protocolStageMetaDao) {
        return new ProtocolStageMetaRepository(protocolStageMetaDao);
    }

    /**
     * Each call fetches the dao again and builds a new repository; nothing is cached here.
     */
    @Override
    public ProtocolStageMetaRepository get() {
        return provide(provider.get());
    }
}
