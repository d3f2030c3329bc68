/*
 * Bundles an assigned stage with its stage definition, day sessions and optional
 * sentence-structure and without-discrimination progress state; lists default to empty and the
 * stage state to null, so only assignedStage and stage must be given.
 */
package online.solvomex.domain.common.protocol.model

import online.solvomex.domain.common.protocol.model.pecs.sentencestructure.AssignedSentenceStructureStimulusState
import online.solvomex.domain.common.protocol.model.pecs.withoutdiscrimination.AssignedWithoutDiscriminationStimulusState

data class AssignedStageDetailed(
    val assignedStage: AssignedStage,
    val assignedDaySessions: List<AssignedDaySessionDetailed> = emptyList(),
    val stage: StageDetailed,
    val assignedSentenceStructureStageState: AssignedSentenceStructureStageState? = null,
    val assignedSentenceStructureStimulusState: List<AssignedSentenceStructureStimulusState> = emptyList(),
    val assignedWithoutDiscriminationStimulusState: List<AssignedWithoutDiscriminationStimulusState> = emptyList(),
)
