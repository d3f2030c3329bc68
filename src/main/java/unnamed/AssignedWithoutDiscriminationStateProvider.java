/*
 * Supplies the mapper that turns domain AssignedWithoutDiscriminationSessionStimulusState models
 * into their data-layer entity form, the model-to-entity direction. get() forwards the held
 * ProtocolMapperFactory to the static provideState, which asks it for the mapper and rejects a
 * null result.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import online.solvomex.domain.common.protocol.model.AssignedWithoutDiscriminationSessionStimulusState;

public final class AssignedWithoutDiscriminationStateProvider implements Factory<Mapper<AssignedWithoutDiscriminationSessionStimulusState, online.solvomex.data.protocol.model.AssignedWithoutDiscriminationSessionStimulusState>> {
    public final ProtocolMapperFactory component;

    public AssignedWithoutDiscriminationStateProvider(ProtocolMapperFactory component) {
        this.component = component;
    }

    @Override
    public Mapper<AssignedWithoutDiscriminationSessionStimulusState, online.solvomex.data.protocol.model.AssignedWithoutDiscriminationSessionStimulusState> get() {
        return provideState(component);
    }

    /**
     * Returns exactly what the component hands back, checked only for null, so any caching or
     * sharing of the mapper is up to ProtocolMapperFactory.
     */
    public static Mapper<AssignedWithoutDiscriminationSessionStimulusState, online.solvomex.data.protocol.model.AssignedWithoutDiscriminationSessionStimulusState> provideState(ProtocolMapperFactory component) {
        Mapper<AssignedWithoutDiscriminationSessionStimulusState, online.solvomex.data.protocol.model.AssignedWithoutDiscriminationSessionStimulusState> mapper = component.assignedWithoutDiscriminationSessionStimulusStateModelToEntityMapper();
        Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
        return mapper;
    }
}
