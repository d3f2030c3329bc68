/*
 * Dagger factory that supplies the mapper from assigned-protocol API responses to domain Protocol
 * objects by asking the module for it.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import online.solvomex.data.protocol.api.model.mand.AssignedProtocolResponse;
import online.solvomex.domain.common.protocol.model.Protocol;

public final class ProtocolMapperFactory2 implements Factory<Mapper<AssignedProtocolResponse.AssignedProtocol.Protocol, Protocol>> {

    public final AssignedProtocolMapperFactory2 module;

    public ProtocolMapperFactory2(AssignedProtocolMapperFactory2 module) {
        this.module = module;
    }

    public static ProtocolMapperFactory2 create(AssignedProtocolMapperFactory2 module) {
        return new ProtocolMapperFactory2(module);
    }

    /**
     * Usable without a factory instance; a null mapper from protocolMapper() is rejected with a
     * NullPointerException.
     */
    public static Mapper<AssignedProtocolResponse.AssignedProtocol.Protocol, Protocol> provideProtocolMapper(AssignedProtocolMapperFactory2 instance) {
        Mapper<AssignedProtocolResponse.AssignedProtocol.Protocol, Protocol> mapper = instance.protocolMapper();
        Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
        return mapper;
    }

    @Override
    public Mapper<AssignedProtocolResponse.AssignedProtocol.Protocol, Protocol> get() {
        // Calls the module on each get(), so whether the same mapper is reused is up to
        // protocolMapper().
        return provideProtocolMapper(module);
    }
}
