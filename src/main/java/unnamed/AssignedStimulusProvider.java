/*
 * Dagger factory that supplies the mapper from the domain AssignedStimulus to the UI
 * AssignedStimulus. It delegates to ProtocolMapperFactory through the static provide method, which
 * the generated graph can also call directly.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import online.solvomex.domain.common.protocol.model.AssignedStimulus;

public final class AssignedStimulusProvider implements Factory<Mapper<AssignedStimulus, online.solvomex.ui.screen.common.protocol.model.AssignedStimulus>> {
  public final ProtocolMapperFactory instance;

  public AssignedStimulusProvider(ProtocolMapperFactory instance) {
    this.instance = instance;
  }

  @Override
  public Mapper<AssignedStimulus, online.solvomex.ui.screen.common.protocol.model.AssignedStimulus> get() {
    return provideAssignedStimulus(instance);
  }

  public static Mapper<AssignedStimulus, online.solvomex.ui.screen.common.protocol.model.AssignedStimulus> provideAssignedStimulus(
      ProtocolMapperFactory instance) {
    Mapper<AssignedStimulus, online.solvomex.ui.screen.common.protocol.model.AssignedStimulus> mapper = instance.assignedStimulusModelToUiModelMapper();
    // Throws NullPointerException with this message if the module returns null.
    Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
    return mapper;
  }
}
