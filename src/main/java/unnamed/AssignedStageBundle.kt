package unnamed

import online.solvomex.data.protocol.model.AssignedSentenceStructureStageState
import online.solvomex.data.protocol.model.AssignedSentenceStructureStimulusState
import online.solvomex.data.protocol.model.AssignedStage
import online.solvomex.data.protocol.model.AssignedWithoutDiscriminationStimulusState

/**
 * An assigned stage read with its day sessions, its stage and the stage's stored states.
 */
data class AssignedStageBundle(
    val assignedStage: AssignedStage,
    val daySessions: List<AssignedDaySessionResult>,
    val stage: AssignedSentenceStructureStageBundle,
    val sentenceStructureStageState: AssignedSentenceStructureStageState?,
    val sentenceStructureStimulusStates: List<AssignedSentenceStructureStimulusState>,
    val withoutDiscriminationStimulusStates: List<AssignedWithoutDiscriminationStimulusState>,
)
