/*
 * Converts a domain GroupDetailed into the UI-layer GroupDetailed by composing three injected
 * mappers. The group itself goes through one mapper call, while the day sessions and the group
 * stimuli each go through ListMapper.mapList with their own element mapper. The class holds no
 * state beyond these three references, which are set once in the constructor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.protocol.model.AssignedDaySessionDetailed;
import online.solvomex.domain.common.protocol.model.Group;
import online.solvomex.domain.common.protocol.model.GroupDetailed;
import online.solvomex.domain.common.protocol.model.GroupStimulusDetailed;

public final class GroupDetailedUiMapper implements Mapper<GroupDetailed, online.solvomex.ui.screen.common.protocol.model.GroupDetailed> {
    /**
     * Held as the generic Mapper interface, so any implementation with matching domain and UI
     * types can be supplied for each part.
     */
    public final Mapper<AssignedDaySessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedDaySessionDetailed> daySessionMapper;
    public final Mapper<Group, online.solvomex.ui.screen.common.protocol.model.Group> groupMapper;
    public final Mapper<GroupStimulusDetailed, online.solvomex.ui.screen.common.protocol.model.GroupStimulusDetailed> groupStimulusMapper;

    public GroupDetailedUiMapper(
            Mapper<AssignedDaySessionDetailed,
            online.solvomex.ui.screen.common.protocol.model.AssignedDaySessionDetailed> assignedDaySessionDetailedModelToAssignedDaySessionDetailedUiModelMapper,
            Mapper<Group, online.solvomex.ui.screen.common.protocol.model.Group> groupModelToGroupUiModelMapper,
            Mapper<GroupStimulusDetailed, online.solvomex.ui.screen.common.protocol.model.GroupStimulusDetailed> groupStimulusDetailedModelToGroupStimulusDetailedUiModelMapper
    ) {
        // All three mappers are null-checked first, so a missing dependency fails at construction
        // and names the parameter, not later inside map.
        Intrinsics.checkNotNullParameter(assignedDaySessionDetailedModelToAssignedDaySessionDetailedUiModelMapper,
                "assignedDaySessionDetailedModelToAssignedDaySessionDetailedUiModelMapper");
        Intrinsics.checkNotNullParameter(groupModelToGroupUiModelMapper, "groupModelToGroupUiModelMapper");
        Intrinsics.checkNotNullParameter(groupStimulusDetailedModelToGroupStimulusDetailedUiModelMapper,
                "groupStimulusDetailedModelToGroupStimulusDetailedUiModelMapper");
        this.daySessionMapper = assignedDaySessionDetailedModelToAssignedDaySessionDetailedUiModelMapper;
        this.groupMapper = groupModelToGroupUiModelMapper;
        this.groupStimulusMapper = groupStimulusDetailedModelToGroupStimulusDetailedUiModelMapper;
    }

    @Override
    public online.solvomex.ui.screen.common.protocol.model.GroupDetailed map(GroupDetailed groupDetailed) {
        // The parameter is checked under the name from, the name the Mapper interface uses for its
        // argument.
        Intrinsics.checkNotNullParameter(groupDetailed, "from");
        // Arguments go in the UI constructor's order: sessions, group, stimuli. The UI types are
        // fully qualified because their simple names clash with the imported domain types.
        return new online.solvomex.ui.screen.common.protocol.model.GroupDetailed(ListMapper.mapList(this.daySessionMapper, groupDetailed.getDaySessions()), this.groupMapper.map(groupDetailed.getGroup()), ListMapper.mapList(this.groupStimulusMapper, groupDetailed.getGroupStimuli()));
    }
}
