package unnamed

import online.solvomex.data.protocol.model.Checklist
import online.solvomex.data.protocol.model.Prompt
import online.solvomex.data.protocol.model.SentenceStructureMasteringCondition
import online.solvomex.data.protocol.model.ShapingTargetStimulus
import online.solvomex.data.protocol.model.Stage
import online.solvomex.data.protocol.model.WithoutDiscriminationMasteringCondition

/**
 * A protocol's stage read with its checklist, prompts, stimuli, phases and mastering conditions.
 */
data class AssignedSentenceStructureStageBundle(
    val stage: Stage,
    val checklist: Checklist?,
    val prompts: List<Prompt>,
    val stimuli: List<PhaseExtras>,
    val phases: List<PhaseDetailed2>,
    val shapingTargetStimulus: ShapingTargetStimulus?,
    val sentenceStructureMasteringCondition: SentenceStructureMasteringCondition?,
    val withoutDiscriminationMasteringCondition: WithoutDiscriminationMasteringCondition?,
)
