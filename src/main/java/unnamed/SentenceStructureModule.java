/*
 * Dagger factory that supplies the mapper from the domain AssignedSentenceStructureStimulusState
 * to the UI model of the same name. get delegates to the static provider method, which asks the
 * held StageModule for the mapper on every call, so nothing is cached here.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import online.solvomex.domain.common.protocol.model.pecs.sentencestructure.AssignedSentenceStructureStimulusState;

public final class SentenceStructureModule
        implements Factory<Mapper<AssignedSentenceStructureStimulusState, online.solvomex.ui.screen.common.protocol.model.pecs.sentencestructure.AssignedSentenceStructureStimulusState>> {
    public final StageModule stage;

    public SentenceStructureModule(StageModule stage) {
        this.stage = stage;
    }

    @Override
    public Mapper<AssignedSentenceStructureStimulusState, online.solvomex.ui.screen.common.protocol.model.pecs.sentencestructure.AssignedSentenceStructureStimulusState> get() {
        return provideSentenceStructureStimulusState(stage);
    }

    /**
     * Can be called without a factory instance. If StageModule returns null,
     * Preconditions.checkNotNull throws a NullPointerException with the given message.
     */
    public static Mapper<AssignedSentenceStructureStimulusState, online.solvomex.ui.screen.common.protocol.model.pecs.sentencestructure.AssignedSentenceStructureStimulusState> provideSentenceStructureStimulusState(StageModule stage) {
        Mapper<AssignedSentenceStructureStimulusState, online.solvomex.ui.screen.common.protocol.model.pecs.sentencestructure.AssignedSentenceStructureStimulusState> mapper = stage.sentenceStructureStimulusStateMapper();
        Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
        return mapper;
    }
}
