package unnamed;

import online.solvomex.domain.common.protocol.model.pecs.sentencestructure.AssignedSentenceStructureStimulusState;

/**
 * The stage module that SentenceStructureModule asks for the sentence-structure stimulus states'
 * mapper from the domain to the screens' model.
 */
public final class StageModule {
    public Mapper<AssignedSentenceStructureStimulusState, online.solvomex.ui.screen.common.protocol.model.pecs.sentencestructure.AssignedSentenceStructureStimulusState> sentenceStructureStimulusStateMapper() {
        return new AssignedSentenceStructureStimulusStateMapper3();
    }
}
