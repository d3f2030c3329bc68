/*
 * Binds a protocol phase to its mastering condition, which defaults to null when none is given.
 */
package online.solvomex.data.protocol.model

import unnamed.Identifiable

data class DTTPhaseMasteringCondition(
    override val id: Long = 0L,

    val protocolId: Long,
    val phaseId: Long,

    val condition: DTTMasteringCondition? = null,
) : Identifiable
