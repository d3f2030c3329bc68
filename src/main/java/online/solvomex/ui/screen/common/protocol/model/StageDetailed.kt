/*
 * Bundles one stage with its optional checklist, prompts, stimuli, phases and three mastering or
 * target settings; every part except the stage defaults to null or an empty list.
 */
package online.solvomex.ui.screen.common.protocol.model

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
