/*
 * Dagger factory that hands out the mapper from domain ChecklistAnswer to data-layer
 * ChecklistAnswer. On each get call it asks the ProtocolMapperFactory module for that mapper. The
 * static provide method does the work, so get and any direct caller go through the same null
 * check.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import online.solvomex.domain.common.protocol.model.ChecklistAnswer;

public final class ChecklistAnswerMapperFactory2 implements Factory<Mapper<ChecklistAnswer, online.solvomex.data.protocol.model.ChecklistAnswer>> {
    public final ProtocolMapperFactory module;

    public ChecklistAnswerMapperFactory2(ProtocolMapperFactory protocolMapperFactory) {
        this.module = protocolMapperFactory;
    }

    public static ChecklistAnswerMapperFactory2 create(ProtocolMapperFactory protocolMapperFactory) {
        return new ChecklistAnswerMapperFactory2(protocolMapperFactory);
    }

    public static Mapper<ChecklistAnswer, online.solvomex.data.protocol.model.ChecklistAnswer> provideChecklistAnswerMapper(ProtocolMapperFactory protocolMapperFactory) {
        Mapper<ChecklistAnswer, online.solvomex.data.protocol.model.ChecklistAnswer> mapper = protocolMapperFactory.checklistAnswerModelToEntityMapper();
        // If the module returns null, the call fails here with the given message instead of
        // handing null to the caller.
        Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
        return mapper;
    }

    @Override
    public Mapper<ChecklistAnswer, online.solvomex.data.protocol.model.ChecklistAnswer> get() {
        return provideChecklistAnswerMapper(this.module);
    }
}
