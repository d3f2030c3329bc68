/*
 * Bundles a Phase with its resolved PhaseType and Checklist; prompts, stimuli and intervals
 * default to empty, and the DTT and VCD settings default to null.
 */
package online.solvomex.domain.common.protocol.model

data class PhaseDetailed(
    val phase: Phase,
    val type: PhaseType,
    val checklist: Checklist,
    val prompts: List<Prompt> = emptyList(),
    val stimuli: List<StimulusDetailed> = emptyList(),
    val intervals: List<IntervalDetailed> = emptyList(),
    val dttSettings: DTTPhaseSettings? = null,
    val dttMasteringCondition: DTTPhaseMasteringCondition? = null,
    val vcdMasteringCondition: VCDPhaseMasteringCondition? = null
)
