/*
 * Dagger factory producing the mapper that turns a StimulusPair into a GroupStimulusDetailed. Each
 * get call pulls the group stimulus mapper and the stimulus mapper from their providers. It then
 * has the ProtocolMapperFactory module build the combined mapper from them, so the result depends
 * on what those providers return at that moment.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
import online.solvomex.data.protocol.model.GroupStimulus;
import online.solvomex.data.protocol.model.Stimulus;
import online.solvomex.domain.common.protocol.model.GroupStimulusDetailed;

public final class GroupStimulusDetailedFactory implements Factory<Mapper<StimulusPair, GroupStimulusDetailed>> {
    public final ProtocolMapperFactory mapperFactory;
    /**
     * Provider of the mapper from data GroupStimulus to domain GroupStimulus; it is read only
     * inside get.
     */
    public final Provider<Mapper<GroupStimulus, online.solvomex.domain.common.protocol.model.GroupStimulus>> groupStimulusMapperProvider;
    public final Provider<Mapper<Stimulus, online.solvomex.domain.common.protocol.model.Stimulus>> stimulusMapperProvider;

    public GroupStimulusDetailedFactory(ProtocolMapperFactory mapperFactory, Provider<Mapper<GroupStimulus, online.solvomex.domain.common.protocol.model.GroupStimulus>> groupStimulusMapperProvider, Provider<Mapper<Stimulus, online.solvomex.domain.common.protocol.model.Stimulus>> stimulusMapperProvider) {
        this.mapperFactory = mapperFactory;
        this.groupStimulusMapperProvider = groupStimulusMapperProvider;
        this.stimulusMapperProvider = stimulusMapperProvider;
    }

    @Override
    public Mapper<StimulusPair, GroupStimulusDetailed> get() {
        // Both providers are resolved on every call, and their results go straight to the module
        // with no null check of their own.
        return provideGroupStimulusDetailed(mapperFactory, groupStimulusMapperProvider.get(), stimulusMapperProvider.get());
    }

    public static Mapper<StimulusPair, GroupStimulusDetailed> provideGroupStimulusDetailed(
            ProtocolMapperFactory mapperFactory,
            Mapper<GroupStimulus, online.solvomex.domain.common.protocol.model.GroupStimulus> groupStimulusMapper,
            Mapper<Stimulus, online.solvomex.domain.common.protocol.model.Stimulus> stimulusMapper
    ) {
        Mapper<StimulusPair, GroupStimulusDetailed> mapper = mapperFactory.groupStimulusDetailedResultModelToModelMapper(
                groupStimulusMapper,
                stimulusMapper
        );
        // If the module returns null, the call fails here instead of handing null to callers.
        Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
        return mapper;
    }
}
