/*
 * Dagger factory that supplies the level mapper, domain to UI, from ProtocolMapperFactory. get
 * calls the static provideLevel, which is also usable without a factory instance, so the null
 * check is done in one place.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import online.solvomex.domain.common.protocol.model.Level;

public final class LevelProviderFactory implements Factory<Mapper<Level, online.solvomex.ui.screen.common.protocol.model.Level>> {
    public final ProtocolMapperFactory protocolMapperFactory;

    public LevelProviderFactory(ProtocolMapperFactory protocolMapperFactory) {
        this.protocolMapperFactory = protocolMapperFactory;
    }

    @Override
    public Mapper<Level, online.solvomex.ui.screen.common.protocol.model.Level> get() {
        return provideLevel(protocolMapperFactory);
    }

    public static Mapper<Level, online.solvomex.ui.screen.common.protocol.model.Level> provideLevel(ProtocolMapperFactory protocolMapperFactory) {
        Mapper<Level, online.solvomex.ui.screen.common.protocol.model.Level> levelModelToUiMapper = protocolMapperFactory.levelModelToUiModelMapper();
        // A null mapper from the module fails here rather than being injected.
        Preconditions.checkNotNull(levelModelToUiMapper, "Cannot return null from a non-@Nullable @Provides method");
        return levelModelToUiMapper;
    }
}
