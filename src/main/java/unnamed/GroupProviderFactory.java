/*
 * Dagger factory that supplies the group mapper taken from ProtocolMapperFactory. Both get and
 * direct callers go through the static provideGroup, so the same null check applies on every path.
 * The module is held in a field and asked again on every request.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import online.solvomex.domain.common.protocol.model.Group;

public final class GroupProviderFactory implements Factory<Mapper<Group, online.solvomex.data.protocol.model.Group>> {
    public final ProtocolMapperFactory module;

    public GroupProviderFactory(ProtocolMapperFactory protocolMapperFactory) {
        this.module = protocolMapperFactory;
    }

    public static GroupProviderFactory create(ProtocolMapperFactory protocolMapperFactory) {
        return new GroupProviderFactory(protocolMapperFactory);
    }

    public static Mapper<Group, online.solvomex.data.protocol.model.Group> provideGroup(ProtocolMapperFactory protocolMapperFactory) {
        Mapper<Group, online.solvomex.data.protocol.model.Group> groupModelToEntityMapper = protocolMapperFactory.groupModelToEntityMapper();
        // A null from the module fails here, with this message, instead of reaching an injection
        // site.
        Preconditions.checkNotNull(groupModelToEntityMapper, "Cannot return null from a non-@Nullable @Provides method");
        return groupModelToEntityMapper;
    }

    @Override
    public Mapper<Group, online.solvomex.data.protocol.model.Group> get() {
        // Nothing is cached, so each get returns whatever the module gives at that moment.
        return provideGroup(this.module);
    }
}
