/*
 * Provides, as a Dagger Factory, the mapper from the domain ChecklistAnswer to the UI-screen
 * ChecklistAnswer. get() calls the static provider with the stored ProtocolMapperFactory, and that
 * provider can also be called without an instance. If the factory returns a null mapper,
 * checkNotNull throws instead of returning it.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import online.solvomex.domain.common.protocol.model.ChecklistAnswer;

public final class ChecklistAnswerConverterFactory implements Factory<Mapper<ChecklistAnswer, online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer>> {
    public final ProtocolMapperFactory component;

    public ChecklistAnswerConverterFactory(ProtocolMapperFactory component) {
        this.component = component;
    }

    @Override
    public Mapper<ChecklistAnswer, online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer> get() {
        return provideChecklistAnswerConverter(component);
    }


    public static Mapper<ChecklistAnswer, online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer> provideChecklistAnswerConverter(ProtocolMapperFactory component) {
        Mapper<ChecklistAnswer, online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer> mapper = component.checklistAnswerModelToUiModelMapper();
        Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
        return mapper;
    }
}
