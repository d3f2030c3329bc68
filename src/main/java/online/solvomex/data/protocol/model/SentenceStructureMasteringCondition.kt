/*
 * Binds a session mastering condition to one protocol, stage and answers list.
 */
package online.solvomex.data.protocol.model

import unnamed.Identifiable

/**
 * The id defaults to 0 and overrides Identifiable.
 */
data class SentenceStructureMasteringCondition(
    override val id: Long = 0,
    val protocolId: Long,
    val stageId: Long,
    val answers: List<Long>,
    val condition: SentenceStructureSessionMasteringCondition
) : Identifiable
