/*
 * Links a shaping session condition to one protocol, stage and answers list.
 */
package online.solvomex.data.protocol.model

import unnamed.Identifiable

/**
 * The id defaults to 0.
 */
data class ShapingMasteringCondition(
    override val id: Long = 0,
    val protocolId: Long,
    val stageId: Long,
    val answers: List<Long>,
    val condition: ShapingSessionCondition
) : Identifiable
