/*
 * A Dagger factory that supplies the mapper from shaping assigned-protocol Protocol responses to
 * domain Protocol objects through ProtocolModule. get forwards to provideProtocolMapper, which
 * asks the module and throws with the given message on a null result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import online.solvomex.data.protocol.api.model.shaping.AssignedProtocolResponse;
import online.solvomex.domain.common.protocol.model.Protocol;

public final class ProtocolProviderFactory implements Factory<Mapper<AssignedProtocolResponse.AssignedProtocol.Protocol, Protocol>>
{
    public final ProtocolModule module;

    public ProtocolProviderFactory(ProtocolModule module)
    {
        this.module = module;
    }

    public static ProtocolProviderFactory create(ProtocolModule module)
    {
        return new ProtocolProviderFactory(module);
    }

    public static Mapper<AssignedProtocolResponse.AssignedProtocol.Protocol, Protocol> provideProtocolMapper(ProtocolModule module)
    {
        return Preconditions.checkNotNull(module.provideProtocolMapper(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Mapper<AssignedProtocolResponse.AssignedProtocol.Protocol, Protocol> get()
    {
        // Nothing is cached, so repeated calls return whatever the module builds each time.
        return provideProtocolMapper(module);
    }
}
