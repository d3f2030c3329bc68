/*
 * Maps a domain GroupStimulusDetailed, which pairs a group stimulus with a stimulus, to its UI
 * model. Each half goes through its own injected mapper, and the two results are combined in one
 * constructor call. The mapper keeps no state between calls beyond the two delegates.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.protocol.model.GroupStimulus;
import online.solvomex.domain.common.protocol.model.GroupStimulusDetailed;
import online.solvomex.domain.common.protocol.model.Stimulus;

public final class GroupStimulusDetailedMapper implements Mapper<GroupStimulusDetailed, online.solvomex.ui.screen.common.protocol.model.GroupStimulusDetailed> {
    /**
     * Maps the group part; its result becomes the first constructor argument.
     */
    public final Mapper<GroupStimulus, online.solvomex.ui.screen.common.protocol.model.GroupStimulus> groupStimulusMapper;
    /**
     * Maps the stimulus part; its result becomes the second constructor argument.
     */
    public final Mapper<Stimulus, online.solvomex.ui.screen.common.protocol.model.Stimulus> stimulusMapper;

    public GroupStimulusDetailedMapper(Mapper<GroupStimulus, online.solvomex.ui.screen.common.protocol.model.GroupStimulus> groupStimulusModelToGroupStimulusUiModelMapper,
                                       Mapper<Stimulus, online.solvomex.ui.screen.common.protocol.model.Stimulus> stimulusEntityToStimulusModelMapper) {

        // Both delegates are checked before either is stored, so construction fails at once when
        // one is missing.
        Intrinsics.checkNotNullParameter(groupStimulusModelToGroupStimulusUiModelMapper, "groupStimulusModelToGroupStimulusUiModelMapper");
        Intrinsics.checkNotNullParameter(stimulusEntityToStimulusModelMapper, "stimulusEntityToStimulusModelMapper");
        this.groupStimulusMapper = groupStimulusModelToGroupStimulusUiModelMapper;
        this.stimulusMapper = stimulusEntityToStimulusModelMapper;
    }

    @Override
    public online.solvomex.ui.screen.common.protocol.model.GroupStimulusDetailed map(GroupStimulusDetailed from) {

        // Rejects a null source before either delegate runs.
        Intrinsics.checkNotNullParameter(from, "from");

        // The group stimulus is mapped before the stimulus because Java evaluates arguments from
        // left to right; if either delegate throws, no UI object is created.
        return new online.solvomex.ui.screen.common.protocol.model.GroupStimulusDetailed(groupStimulusMapper.map(from.getGroupStimulus()),
                stimulusMapper.map(from.getStimulus()));
    }
}
