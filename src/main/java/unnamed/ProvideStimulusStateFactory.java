/*
 * Dagger factory that supplies the mapper turning the UI
 * AssignedWithoutDiscriminationDaySessionStimulusState into its domain counterpart. The mapper
 * comes from ProtocolMapperFactory. get delegates to the static provide method, which null-checks
 * the mapper.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import online.solvomex.ui.screen.common.protocol.model.AssignedWithoutDiscriminationDaySessionStimulusState;

public final class ProvideStimulusStateFactory implements Factory<Mapper<AssignedWithoutDiscriminationDaySessionStimulusState, online.solvomex.domain.common.protocol.model.AssignedWithoutDiscriminationDaySessionStimulusState>> {
  public final ProtocolMapperFactory instance;

  public ProvideStimulusStateFactory(ProtocolMapperFactory instance) {
    this.instance = instance;
  }

  @Override
  public Mapper<AssignedWithoutDiscriminationDaySessionStimulusState, online.solvomex.domain.common.protocol.model.AssignedWithoutDiscriminationDaySessionStimulusState> get() {
    return provideStimulusState(instance);
  }

  public static Mapper<AssignedWithoutDiscriminationDaySessionStimulusState, online.solvomex.domain.common.protocol.model.AssignedWithoutDiscriminationDaySessionStimulusState> provideStimulusState(
      ProtocolMapperFactory instance) {
    // The direction runs from the UI model to the domain model, matching the factory's type
    // arguments.
    Mapper<AssignedWithoutDiscriminationDaySessionStimulusState, online.solvomex.domain.common.protocol.model.AssignedWithoutDiscriminationDaySessionStimulusState> mapper = instance.assignedWithoutDiscriminationDaySessionStimulusStateUiModelToModelMapper();
    // A null mapper throws NullPointerException here instead of reaching the injection site.
    Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
    return mapper;
  }
}
