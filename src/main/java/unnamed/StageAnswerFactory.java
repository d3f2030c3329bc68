/*
 * Dagger factory for the mapper from the domain StageAnswer to the data-layer StageAnswer. Each
 * get asks the module's stageAnswerModelToEntityMapper again and keeps nothing here.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import online.solvomex.domain.common.protocol.model.StageAnswer;

public final class StageAnswerFactory implements Factory<Mapper<StageAnswer, online.solvomex.data.protocol.model.StageAnswer>> {
    public final ProtocolMapperFactory module;

    public StageAnswerFactory(ProtocolMapperFactory protocolMapperFactory) {
        this.module = protocolMapperFactory;
    }

    /**
     * Same as the constructor, with no checks added.
     */
    public static StageAnswerFactory create(ProtocolMapperFactory protocolMapperFactory) {
        return new StageAnswerFactory(protocolMapperFactory);
    }

    /**
     * Usable without a factory instance. A null mapper from the module makes checkNotNull throw a
     * NullPointerException with the given message rather than returning null.
     */
    public static Mapper<StageAnswer, online.solvomex.data.protocol.model.StageAnswer> provideStageAnswer(ProtocolMapperFactory protocolMapperFactory) {
        Mapper<StageAnswer, online.solvomex.data.protocol.model.StageAnswer> stageAnswer = protocolMapperFactory.stageAnswerModelToEntityMapper();
        Preconditions.checkNotNull(stageAnswer, "Cannot return null from a non-@Nullable @Provides method");
        return stageAnswer;
    }

    @Override
    public Mapper<StageAnswer, online.solvomex.data.protocol.model.StageAnswer> get() {
        return provideStageAnswer(this.module);
    }
}
