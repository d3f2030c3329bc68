package unnamed;

import dagger.internal.Preconditions;
import online.solvomex.data.protocol.model.Group;
import online.solvomex.domain.common.protocol.model.AssignedDaySessionDetailed;
import online.solvomex.domain.common.protocol.model.GroupDetailed;
import online.solvomex.domain.common.protocol.model.GroupStimulusDetailed;

public final class ProvideGroupDetailedFactory implements Factory<Mapper<GroupDetailedResultModel, GroupDetailed>> {
  /**
   * The three element mappers are passed to the component, which builds the group mapper from
   * them. This factory does no mapping of its own.
   */
  public static Mapper<GroupDetailedResultModel, GroupDetailed> provideGroupDetailed(
      ProtocolComponent instance,
      Mapper<AssignedDaySessionResult, AssignedDaySessionDetailed> assignedDaySessionDetailedMapper,
      Mapper<Group, online.solvomex.domain.common.protocol.model.Group> groupMapper,
      Mapper<StimulusPair, GroupStimulusDetailed> groupStimulusDetailedMapper) {
    Mapper<GroupDetailedResultModel, GroupDetailed> mapper = instance.groupFromEntityToModelMapper(assignedDaySessionDetailedMapper, groupMapper, groupStimulusDetailedMapper);
    Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
    return mapper;
  }
}
