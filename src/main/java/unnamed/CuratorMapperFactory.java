/*
 * Dagger factory that supplies the mapper from the domain Curator to the UI Curator, obtained from
 * ClientComponent. get and the static provideCurator follow the same path, so each call asks the
 * component again.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import online.solvomex.domain.common.user.model.Curator;

public final class CuratorMapperFactory implements Factory<Mapper<Curator, online.solvomex.ui.screen.common.user.model.Curator>>
{
    public final ClientComponent clientComponent;

    public CuratorMapperFactory(ClientComponent clientComponent) {
        this.clientComponent = clientComponent;
    }

    @Override
    public Mapper<Curator, online.solvomex.ui.screen.common.user.model.Curator> get() {
        return provideCurator(clientComponent);
    }

    public static Mapper<Curator, online.solvomex.ui.screen.common.user.model.Curator> provideCurator(final ClientComponent clientComponent) {
        final Mapper<Curator, online.solvomex.ui.screen.common.user.model.Curator> curatorMapper = clientComponent.createCuratorMapper();
        // Throws a NullPointerException with this message if the component returns null, stopping
        // injection at that point.
        Preconditions.checkNotNull((Object)curatorMapper, "Cannot return null from a non-@Nullable @Provides method");
        return curatorMapper;
    }
}
