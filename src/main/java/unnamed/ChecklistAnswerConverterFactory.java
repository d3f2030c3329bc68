package unnamed;

import dagger.internal.Preconditions;
import online.solvomex.domain.common.protocol.model.ChecklistAnswer;

public final class ChecklistAnswerConverterFactory implements Factory<Mapper<ChecklistAnswer, online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer>> {

    public static Mapper<ChecklistAnswer, online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer> provideChecklistAnswerConverter(ProtocolMapperFactory component) {
        Mapper<ChecklistAnswer, online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer> mapper = component.checklistAnswerModelToUiMapper();
        // A null mapper from the component fails here with a NullPointerException rather than
        // reaching callers.
        Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
        return mapper;
    }
}
