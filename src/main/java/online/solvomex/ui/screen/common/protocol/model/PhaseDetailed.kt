package online.solvomex.ui.screen.common.protocol.model

/**
 * Detail bundle for one phase. The lists default to empty and the DTT and VCD settings default to
 * null, so a phase built without them carries none instead of failing.
 */
data class PhaseDetailed(
    /**
     * Phase related to this detail
     */
    val phase: Phase,
    /**
     * Phase Type for current Phase
     */
    val type: PhaseType,
    val checklist: Checklist,

    /**
     * Prompts related to Phase
     */
    val prompts: List<Prompt> = emptyList(),

    /**
     * Stimuli related to phase
     */
    val stimuli: List<StimulusDetailed> = emptyList(),

    /**
     * Intervals related to Phase
     */
    val intervals: List<IntervalDetailed> = emptyList(),

    /**
     * DTT settings related to Phase
     */
    val dttSettings: DTTPhaseSettings? = null,

    /**
     * DTT mastering condition related to Phase
     */
    val dttMasteringCondition: DTTPhaseMasteringCondition? = null,

    /**
     * VCD mastering condition related to Phase
     */
    val vcdMasteringCondition: VCDPhaseMasteringCondition? = null,
)
