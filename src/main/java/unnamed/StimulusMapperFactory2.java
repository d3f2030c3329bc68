/*
 * Dagger factory that hands out the module's mapper from assigned-protocol response stimuli to
 * domain Stimulus objects. get forwards to the static proxyGetStimulusMapper, which calls
 * getStimulusMapper on the module each time. It holds no provider and caches nothing.
 */
package unnamed;

import dagger.internal.Factory;
import online.solvomex.data.protocol.api.model.chain.AssignedProtocolResponse;
import online.solvomex.domain.common.protocol.model.Stimulus;

public final class StimulusMapperFactory2 implements Factory<Mapper<AssignedProtocolResponse.AssignedProtocol.Stimulus, Stimulus>> {
    public final StimulusMapperModule module;

    public StimulusMapperFactory2(StimulusMapperModule module) {
        this.module = module;
    }

    @Override
    public Mapper<AssignedProtocolResponse.AssignedProtocol.Stimulus, Stimulus> get() {
        return proxyGetStimulusMapper(module);
    }

    public static StimulusMapperFactory2 create(StimulusMapperModule module) {
        return new StimulusMapperFactory2(module);
    }

    public static Mapper<AssignedProtocolResponse.AssignedProtocol.Stimulus, Stimulus> proxyGetStimulusMapper(StimulusMapperModule instance) {
        Mapper<AssignedProtocolResponse.AssignedProtocol.Stimulus, Stimulus> mapper = instance.getStimulusMapper();
        // The mapper goes through Preconditions2.checkNotNull with the non-@Nullable @Provides
        // message before it is returned.
        Preconditions2.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
        return mapper;
    }
}
