/*
 * Dagger factory that obtains the client data-to-domain mapper from a client component; get
 * delegates to the static provide method.
 */
package unnamed;

import dagger.internal.Factory;

import online.solvomex.data.user.model.Client;

public final class ClientMapperFactory implements Factory<Mapper<Client, online.solvomex.domain.common.user.model.Client>> {
    /**
     * Read on every get call, so this factory caches no mapper.
     */
    public final ClientComponent module;

    public ClientMapperFactory(ClientComponent provider) {
        this.module = provider;
    }

    public static ClientMapperFactory create(ClientComponent clientComponent) {
        return new ClientMapperFactory(clientComponent);
    }

    public static Mapper<Client, online.solvomex.domain.common.user.model.Client> provideClientMapper(ClientComponent clientComponent) {
        Mapper<Client, online.solvomex.domain.common.user.model.Client> clientMapper = clientComponent.clientMapper();
        // A null mapper from the component fails here with this message, so callers never receive
        // null.
        Preconditions2.checkNotNull(clientMapper, "Cannot return null from a non-@Nullable @Provides method");
        return clientMapper;
    }

    @Override
    public Mapper<Client, online.solvomex.domain.common.user.model.Client> get() {
        return provideClientMapper(this.module);
    }
}
