/*
 * Bundles a Stage with its checklist, prompts, stimuli, phases and optional shaping target and
 * mastering conditions. List fields default to empty and single related objects default to null,
 * so an instance can be built from the stage alone and filled with whatever related data is at
 * hand.
 */
package online.solvomex.domain.common.protocol.model

data class StageDetailed(
    val stage: Stage,
    val checklist: Checklist? = null,
    val prompts: List<Prompt> = emptyList(),
    val stimuli: List<StimulusDetailed> = emptyList(),
    val phases: List<PhaseDetailed> = emptyList(),
    val shapingTargetStimulus: ShapingTargetStimulus? = null,
    val sentenceStructureMasteringCondition: SentenceStructureMasteringCondition? = null,
    val withoutDiscriminationMasteringCondition: WithoutDiscriminationMasteringCondition? = null,
)
