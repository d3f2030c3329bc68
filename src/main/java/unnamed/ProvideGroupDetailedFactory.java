/*
 * Dagger factory that builds the mapper from GroupDetailedResultModel to the domain GroupDetailed.
 * It holds one provider for each nested mapper: assigned day sessions, groups and group stimuli.
 * Each get call pulls a value from all three providers, in that order, and hands them to
 * ProtocolMapperFactory to compose the group mapper. The result is null-checked before it is
 * returned.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import online.solvomex.data.protocol.model.Group;
import online.solvomex.domain.common.protocol.model.AssignedDaySessionDetailed;
import online.solvomex.domain.common.protocol.model.GroupDetailed;
import online.solvomex.domain.common.protocol.model.GroupStimulusDetailed;

public final class ProvideGroupDetailedFactory implements Factory<Mapper<GroupDetailedResultModel, GroupDetailed>> {
  public final ProtocolMapperFactory instance;
  /**
   * Supplies the nested mapper for the assigned day sessions inside a group result.
   */
  public final Provider<Mapper<AssignedDaySessionResult, AssignedDaySessionDetailed>> assignedDaySessionDetailedMapperProvider;
  public final Provider<Mapper<Group, online.solvomex.domain.common.protocol.model.Group>> groupMapperProvider;
  public final Provider<Mapper<StimulusPair, GroupStimulusDetailed>> groupStimulusDetailedMapperProvider;

  public ProvideGroupDetailedFactory(ProtocolMapperFactory instance, Provider<Mapper<AssignedDaySessionResult, AssignedDaySessionDetailed>> assignedDaySessionDetailedMapperProvider, Provider<Mapper<Group, online.solvomex.domain.common.protocol.model.Group>> groupMapperProvider, Provider<Mapper<StimulusPair, GroupStimulusDetailed>> groupStimulusDetailedMapperProvider) {
    this.instance = instance;
    this.assignedDaySessionDetailedMapperProvider = assignedDaySessionDetailedMapperProvider;
    this.groupMapperProvider = groupMapperProvider;
    this.groupStimulusDetailedMapperProvider = groupStimulusDetailedMapperProvider;
  }

  @Override
  public Mapper<GroupDetailedResultModel, GroupDetailed> get() {
    // The providers are resolved on each call, not at construction, so the nested mappers are
    // looked up only when a group mapper is requested.
    return provideGroupDetailed(instance, assignedDaySessionDetailedMapperProvider.get(), groupMapperProvider.get(), groupStimulusDetailedMapperProvider.get());
  }

  public static Mapper<GroupDetailedResultModel, GroupDetailed> provideGroupDetailed(
      ProtocolMapperFactory instance,
      Mapper<AssignedDaySessionResult, AssignedDaySessionDetailed> assignedDaySessionDetailedMapper,
      Mapper<Group, online.solvomex.domain.common.protocol.model.Group> groupMapper,
      Mapper<StimulusPair, GroupStimulusDetailed> groupStimulusDetailedMapper) {
    // The three mappers are passed by position, so their order must match the parameters of the
    // module method.
    Mapper<GroupDetailedResultModel, GroupDetailed> mapper = instance.groupDetailedResultModelToModelMapper(assignedDaySessionDetailedMapper, groupMapper, groupStimulusDetailedMapper);
    Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
    return mapper;
  }
}
