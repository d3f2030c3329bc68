/*
 * Dagger factory that supplies the client domain-to-UI mapper by asking the stored ClientComponent
 * for clientUiMapper on each get call.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import online.solvomex.domain.common.user.model.Client;

public final class ClientMapperProvider2 implements Factory<Mapper<Client, online.solvomex.ui.screen.common.user.model.Client>> {
    public final ClientComponent clientComponent;

    public ClientMapperProvider2(ClientComponent clientComponent) {
        this.clientComponent = clientComponent;
    }

    @Override
    public Mapper<Client, online.solvomex.ui.screen.common.user.model.Client> get() {
        // get only passes the stored component on; the static method can also be called directly
        // without a factory instance.
        return provideClientMapper(clientComponent);
    }

    public static Mapper<Client, online.solvomex.ui.screen.common.user.model.Client> provideClientMapper(ClientComponent clientComponent) {
        Mapper<Client, online.solvomex.ui.screen.common.user.model.Client> mapper = clientComponent.clientUiMapper();
        // A null from the component fails here with a NullPointerException carrying this message,
        // so it is never injected.
        Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
        return mapper;
    }
}
