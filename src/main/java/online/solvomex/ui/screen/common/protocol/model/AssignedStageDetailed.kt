/*
 * Bundles an assigned stage with its day sessions and stage details, plus optional
 * sentence-structure and without-discrimination state.
 */
package online.solvomex.ui.screen.common.protocol.model

import online.solvomex.ui.screen.common.protocol.model.pecs.sentencestructure.AssignedSentenceStructureStimulusState
import online.solvomex.ui.screen.common.protocol.model.pecs.withoutdiscrimination.AssignedWithoutDiscriminationStimulusState

/**
 * The sentence-structure stage state is null and both stimulus-state lists are empty unless a
 * caller supplies them, so consumers must handle those defaults.
 */
data class AssignedStageDetailed(
    val assignedStage: AssignedStage,
    val assignedDaySessions: List<AssignedDaySessionDetailed>,
    val stage: StageDetailed,
    val assignedSentenceStructureStageState: AssignedSentenceStructureStageState? = null,
    val assignedSentenceStructureStimulusStates: List<AssignedSentenceStructureStimulusState> = emptyList(),
    val assignedWithoutDiscriminationStimulusStates: List<AssignedWithoutDiscriminationStimulusState> = emptyList(),
)
