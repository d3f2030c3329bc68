/*
 * Dagger factory for the mapper that turns the domain GroupStimulusDetailed into its UI model. The
 * module builds it from two smaller mappers, one for GroupStimulus and one for a single Stimulus,
 * which get takes from providers and passes to the static create. Unlike the create methods in the
 * other factories, this create returns the mapper itself rather than a factory.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
import online.solvomex.domain.common.protocol.model.GroupStimulus;
import online.solvomex.domain.common.protocol.model.GroupStimulusDetailed;
import online.solvomex.domain.common.protocol.model.Stimulus;

public final class GroupStimulusDetailedMapperFactory
        implements Factory<Mapper<GroupStimulusDetailed, online.solvomex.ui.screen.common.protocol.model.GroupStimulusDetailed>> {
    /**
     * Owner of groupStimulusDetailedModelToUiModelMapper, the only module method this factory
     * calls.
     */
    public final ProtocolMapperFactory module;
    /**
     * Supplies the GroupStimulus-to-UI mapper, handed to the module as its first argument.
     */
    public final Provider<Mapper<GroupStimulus, online.solvomex.ui.screen.common.protocol.model.GroupStimulus>> groupStimulusMapperProvider;
    /**
     * Supplies the Stimulus-to-UI mapper, handed to the module as its second argument.
     */
    public final Provider<Mapper<Stimulus, online.solvomex.ui.screen.common.protocol.model.Stimulus>> stimulusMapperProvider;

    public GroupStimulusDetailedMapperFactory(ProtocolMapperFactory module, Provider<Mapper<GroupStimulus, online.solvomex.ui.screen.common.protocol.model.GroupStimulus>> groupStimulusMapperProvider, Provider<Mapper<Stimulus, online.solvomex.ui.screen.common.protocol.model.Stimulus>> stimulusMapperProvider) {
        this.module = module;
        this.groupStimulusMapperProvider = groupStimulusMapperProvider;
        this.stimulusMapperProvider = stimulusMapperProvider;
    }

    /**
     * Both providers are read on every call, group mapper first, so the module is asked for a
     * detailed mapper each time.
     */
    @Override
    public Mapper<GroupStimulusDetailed,
            online.solvomex.ui.screen.common.protocol.model.GroupStimulusDetailed> get() {
        return create(module, groupStimulusMapperProvider.get(), stimulusMapperProvider.get());
    }

    /**
     * Asks the module for the detailed group mapper, wiring in the group and single stimulus
     * mappers. The result goes through Preconditions.checkNotNull with the non-null provides
     * message before it is returned.
     */
    public static Mapper<GroupStimulusDetailed,
            online.solvomex.ui.screen.common.protocol.model.GroupStimulusDetailed> create(
            ProtocolMapperFactory module,
            Mapper<GroupStimulus,
                    online.solvomex.ui.screen.common.protocol.model.GroupStimulus>
                    groupStimulusMapper,
            Mapper<Stimulus, online.solvomex.ui.screen.common.protocol.model.Stimulus> stimulusMapper) {
        Mapper<GroupStimulusDetailed, online.solvomex.ui.screen.common.protocol.model.GroupStimulusDetailed> mapper =
                module.groupStimulusDetailedModelToUiModelMapper(groupStimulusMapper, stimulusMapper);
        Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
        return mapper;
    }
}
