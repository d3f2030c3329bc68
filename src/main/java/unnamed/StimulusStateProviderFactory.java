/*
 * Dagger factory that creates a new GetAssignedWithoutDiscriminationSessionStimulusStatesUseCase
 * on each get. It supplies the use case with the protocol repository and a mapper between the
 * data-layer and domain-layer stimulus state types. create stores the two providers, while
 * newInstance builds the use case straight from concrete instances.
 */
package unnamed;
import dagger.internal.Factory;

import online.solvomex.data.protocol.model.AssignedWithoutDiscriminationSessionStimulusState;

public final class StimulusStateProviderFactory implements Factory<GetAssignedWithoutDiscriminationSessionStimulusStatesUseCase> {
  public final Provider<ProtocolRepository> dataProvider;

  /**
   * The mapper's target type shares its simple name with the imported data-layer type, so it has
   * to be written fully qualified.
   */
  public final Provider<Mapper<AssignedWithoutDiscriminationSessionStimulusState, online.solvomex.domain.common.protocol.model.AssignedWithoutDiscriminationSessionStimulusState>> stateProvider;

  public StimulusStateProviderFactory(Provider<ProtocolRepository> dataProvider,
      Provider<Mapper<AssignedWithoutDiscriminationSessionStimulusState, online.solvomex.domain.common.protocol.model.AssignedWithoutDiscriminationSessionStimulusState>> stateProvider) {
    this.dataProvider = dataProvider;
    this.stateProvider = stateProvider;
  }

  public static StimulusStateProviderFactory create(Provider<ProtocolRepository> dataProvider,
      Provider<Mapper<AssignedWithoutDiscriminationSessionStimulusState, online.solvomex.domain.common.protocol.model.AssignedWithoutDiscriminationSessionStimulusState>> stateProvider) {
    return new StimulusStateProviderFactory(dataProvider, stateProvider);
  }

  public static GetAssignedWithoutDiscriminationSessionStimulusStatesUseCase newInstance(
      ProtocolRepository data,
      Mapper<AssignedWithoutDiscriminationSessionStimulusState, online.solvomex.domain.common.protocol.model.AssignedWithoutDiscriminationSessionStimulusState> state) {
    return new GetAssignedWithoutDiscriminationSessionStimulusStatesUseCase(data, state);
  }

  @Override
  public GetAssignedWithoutDiscriminationSessionStimulusStatesUseCase get() {
    // Each call reads both providers again and returns a fresh use case.
    return newInstance(dataProvider.get(), stateProvider.get());
  }
}
