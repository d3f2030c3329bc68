/*
 * Supplies the mapper from UI-layer AssignedStage models to domain AssignedStage models. On each
 * get() call it asks ProtocolMapperFactory.assignedStageUiModelToModelMapper for the mapper. A
 * null result makes provideAssignedStage throw instead of returning it.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import online.solvomex.ui.screen.common.protocol.model.AssignedStage;

public final class AssignedStageProvider implements Factory<Mapper<AssignedStage, online.solvomex.domain.common.protocol.model.AssignedStage>> {
    public final ProtocolMapperFactory component;

    public AssignedStageProvider(ProtocolMapperFactory component) {
        this.component = component;
    }

    @Override
    public Mapper<AssignedStage, online.solvomex.domain.common.protocol.model.AssignedStage> get() {
        return provideAssignedStage(component);
    }

    /**
     * Static, so code that already holds a component can get the mapper without building this
     * factory.
     */
    public static Mapper<AssignedStage, online.solvomex.domain.common.protocol.model.AssignedStage> provideAssignedStage(ProtocolMapperFactory component) {
        Mapper<AssignedStage, online.solvomex.domain.common.protocol.model.AssignedStage> mapper = component.assignedStageUiModelToModelMapper();
        Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
        return mapper;
    }
}
