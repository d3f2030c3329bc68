/*
 * Builds a domain GroupDetailed from a result model by handing each part to an injected mapper.
 * The assigned day sessions and the group stimuli are mapped element by element through
 * ListMapper. The group itself goes through the group mapper. The class holds no state beyond the
 * three mappers.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.data.protocol.model.Group;
import online.solvomex.domain.common.protocol.model.AssignedDaySessionDetailed;
import online.solvomex.domain.common.protocol.model.GroupDetailed;
import online.solvomex.domain.common.protocol.model.GroupStimulusDetailed;

public final class GroupDetailedMapper implements Mapper<GroupDetailedResultModel, GroupDetailed> {
	public final Mapper<AssignedDaySessionResult, AssignedDaySessionDetailed> assignedDaySessionMapper;
	public final Mapper<Group, online.solvomex.domain.common.protocol.model.Group> groupMapper;
	public final Mapper<StimulusPair, GroupStimulusDetailed> groupStimulusMapper;

	public GroupDetailedMapper(
		Mapper<AssignedDaySessionResult, AssignedDaySessionDetailed> assignedDaySessionMapper,
		Mapper<Group, online.solvomex.domain.common.protocol.model.Group> groupMapper,
		Mapper<StimulusPair, GroupStimulusDetailed> groupStimulusMapper
	) {
		// These strings appear in the exception message when an argument is null, and they differ
		// from the parameter names used here.
		Intrinsics.checkNotNullParameter(assignedDaySessionMapper, "assignedDaySessionDetailedResultModelToAssignedDaySessionDetailedModelMapper");
		Intrinsics.checkNotNullParameter(groupMapper, "groupEntityToGroupModelMapper");
		Intrinsics.checkNotNullParameter(groupStimulusMapper, "groupStimulusDetailedResultModelToGroupStimulusDetailedModelMapper");
		this.assignedDaySessionMapper = assignedDaySessionMapper;
		this.groupMapper = groupMapper;
		this.groupStimulusMapper = groupStimulusMapper;
	}

	@Override
	public GroupDetailed map(GroupDetailedResultModel from) {
		Intrinsics.checkNotNullParameter(from, "from");
		// Arguments follow GroupDetailed's constructor order: sessions, then group, then stimuli.
		// Each list goes through ListMapper.mapList with its own element mapper.
		return new GroupDetailed(ListMapper.mapList(this.assignedDaySessionMapper, from.getAssignedDaySessions()), this.groupMapper.map(from.getGroup()), ListMapper.mapList(this.groupStimulusMapper, from.getGroupStimuli()));
	}
}
