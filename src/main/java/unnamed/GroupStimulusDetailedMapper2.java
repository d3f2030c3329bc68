/*
 * Turns a StimulusPair into a GroupStimulusDetailed by running its group stimulus and its stimulus
 * through the two injected mappers and combining the results. Both mappers are checked for null at
 * construction and the pair at each call, so a null throws before any mapping.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.data.protocol.model.GroupStimulus;
import online.solvomex.data.protocol.model.Stimulus;
import online.solvomex.domain.common.protocol.model.GroupStimulusDetailed;

public final class GroupStimulusDetailedMapper2 implements Mapper<StimulusPair, GroupStimulusDetailed> {
	public final Mapper<GroupStimulus, online.solvomex.domain.common.protocol.model.GroupStimulus> groupStimulusMapper;
	public final Mapper<Stimulus, online.solvomex.domain.common.protocol.model.Stimulus> stimulusMapper;

	public GroupStimulusDetailedMapper2(
			final Mapper<GroupStimulus, online.solvomex.domain.common.protocol.model.GroupStimulus> groupStimulusEntityToGroupStimulusModelMapper,
			final Mapper<Stimulus, online.solvomex.domain.common.protocol.model.Stimulus> stimulusEntityToStimulusModelMapper
	) {
		Intrinsics.checkNotNullParameter(groupStimulusEntityToGroupStimulusModelMapper, "groupStimulusEntityToGroupStimulusModelMapper");
		Intrinsics.checkNotNullParameter(stimulusEntityToStimulusModelMapper, "stimulusEntityToStimulusModelMapper");
		this.groupStimulusMapper = groupStimulusEntityToGroupStimulusModelMapper;
		this.stimulusMapper = stimulusEntityToStimulusModelMapper;
	}

	@Override
	public GroupStimulusDetailed map(StimulusPair stimulusPair) {
		Intrinsics.checkNotNullParameter(stimulusPair, "from");
		// Java evaluates the arguments left to right, so the group stimulus is mapped before the
		// stimulus; if either mapper throws, no result object is built.
		return new GroupStimulusDetailed(this.groupStimulusMapper.map(stimulusPair.getGroupStimulus()), this.stimulusMapper.map(stimulusPair.getStimulus()));
	}
}
