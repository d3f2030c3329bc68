/*
 * Dagger factory for the mapper from the data-layer ChecklistAnswer to the domain ChecklistAnswer;
 * both get and the static provide method ask the module for it and refuse a null result.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import online.solvomex.data.protocol.model.ChecklistAnswer;

public final class ChecklistAnswerMapperFactory
        implements Factory<Mapper<ChecklistAnswer, online.solvomex.domain.common.protocol.model.ChecklistAnswer>> {

    public final ProtocolMapperFactory module;

    public ChecklistAnswerMapperFactory(
            ProtocolMapperFactory module) {
        this.module = module;
    }

    public static ChecklistAnswerMapperFactory create(
            ProtocolMapperFactory module) {
        return new ChecklistAnswerMapperFactory(module);
    }

    /**
     * Preconditions.checkNotNull throws a NullPointerException with the given message when the
     * module returns null, so no caller receives null from this method.
     */
    public static Mapper<ChecklistAnswer, online.solvomex.domain.common.protocol.model.ChecklistAnswer>
    provideChecklistAnswerMapper(ProtocolMapperFactory instance) {
        Mapper<ChecklistAnswer, online.solvomex.domain.common.protocol.model.ChecklistAnswer> mapper =
                instance.checklistAnswerEntityToModelMapper();
        Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
        return mapper;
    }

    @Override
    public Mapper<ChecklistAnswer, online.solvomex.domain.common.protocol.model.ChecklistAnswer> get() {
        return provideChecklistAnswerMapper(module);
    }
}
