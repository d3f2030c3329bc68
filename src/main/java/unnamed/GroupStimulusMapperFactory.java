/*
 * Dagger factory that supplies the mapper from the domain GroupStimulus to the data-layer
 * GroupStimulus, the reverse of the entity-to-model direction used for checklists. Each get call
 * asks the protocol mapper module again rather than caching the mapper.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import online.solvomex.domain.common.protocol.model.GroupStimulus;

public final class GroupStimulusMapperFactory implements Factory<Mapper<GroupStimulus, online.solvomex.data.protocol.model.GroupStimulus>> {
  public final ProtocolMapperFactory module;

  public GroupStimulusMapperFactory(ProtocolMapperFactory module) {
    this.module = module;
  }

  public static GroupStimulusMapperFactory create(ProtocolMapperFactory module) {
    return new GroupStimulusMapperFactory(module);
  }

  public static Mapper<GroupStimulus, online.solvomex.data.protocol.model.GroupStimulus> provideGroupStimulusMapper(
      ProtocolMapperFactory instance) {
    Mapper<GroupStimulus, online.solvomex.data.protocol.model.GroupStimulus> mapper = instance.groupStimulusModelToEntityMapper();
    // A null from the module's method throws NullPointerException here with this message, so
    // callers never receive a null mapper.
    Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
    return mapper;
  }

  @Override
  public Mapper<GroupStimulus, online.solvomex.data.protocol.model.GroupStimulus> get() {
    return provideGroupStimulusMapper(module);
  }
}
