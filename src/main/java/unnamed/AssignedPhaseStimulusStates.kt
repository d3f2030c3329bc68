package unnamed

import online.solvomex.data.protocol.model.AssignedVCDSession
import online.solvomex.data.protocol.model.AssignedVCDSessionBlock

/**
 * A VCD session read with its blocks.
 */
data class AssignedPhaseStimulusStates(
    val vcdSession: AssignedVCDSession,
    val blocks: List<AssignedVCDSessionBlock>,
)
