/*
 * A Dagger factory that supplies the mapper from assigned-protocol checklist responses to domain
 * Checklist objects, taken from ChainProtocolModule. get forwards to the static
 * provideChecklistMapper, which calls the module and throws with the given message if it returns
 * null.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import online.solvomex.data.protocol.api.model.chain.AssignedProtocolResponse;
import online.solvomex.domain.common.protocol.model.Checklist;

public final class ChecklistProviderFactory implements Factory<Mapper<AssignedProtocolResponse.AssignedProtocol.Checklist, Checklist>> {
    public final ChainProtocolModule module;

    public ChecklistProviderFactory(ChainProtocolModule module)
    {
        this.module = module;
    }

    public static ChecklistProviderFactory create(ChainProtocolModule module)
    {
        return new ChecklistProviderFactory(module);
    }

    public static Mapper<AssignedProtocolResponse.AssignedProtocol.Checklist, Checklist> provideChecklistMapper(ChainProtocolModule module)
    {
        return Preconditions.checkNotNull(module.provideChecklistMapper(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Mapper<AssignedProtocolResponse.AssignedProtocol.Checklist, Checklist> get()
    {
        // Nothing is cached here; each get asks the module again.
        return provideChecklistMapper(module);
    }
}
