/*
 * Supplies, through Dagger, the mapper from the data-layer AssignedDTTSessionStimulusState to the
 * domain-layer type of the same name, taken from a ProtocolMapperFactory. Both get and the static
 * provideStimulusState end in the module's assignedDttSessionStimulusStateEntityToModelMapper
 * call, so each get asks the module again.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import online.solvomex.data.protocol.model.AssignedDTTSessionStimulusState;

public final class AssignedDttStimulusStateProvider implements Factory<Mapper<AssignedDTTSessionStimulusState, online.solvomex.domain.common.protocol.model.AssignedDTTSessionStimulusState>> {
  public final ProtocolMapperFactory provider;

  public AssignedDttStimulusStateProvider(ProtocolMapperFactory provider) {
    this.provider = provider;
  }

  @Override
  public Mapper<AssignedDTTSessionStimulusState, online.solvomex.domain.common.protocol.model.AssignedDTTSessionStimulusState> get() {
    return provideStimulusState(provider);
  }

  public static AssignedDttStimulusStateProvider create(ProtocolMapperFactory provider) {
    return new AssignedDttStimulusStateProvider(provider);
  }

  public static Mapper<AssignedDTTSessionStimulusState, online.solvomex.domain.common.protocol.model.AssignedDTTSessionStimulusState> provideStimulusState(ProtocolMapperFactory provider) {
    Mapper<AssignedDTTSessionStimulusState, online.solvomex.domain.common.protocol.model.AssignedDTTSessionStimulusState> provided = provider.assignedDttSessionStimulusStateEntityToModelMapper();
    // A null mapper from the module fails here with a NullPointerException carrying this message,
    // so it never reaches an injection site.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
