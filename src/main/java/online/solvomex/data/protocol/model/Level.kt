/*
 * Immutable record of a level within a protocol phase, with a uuid, an index and a description; id
 * defaults to 0L.
 */
package online.solvomex.data.protocol.model

import unnamed.Identifiable

data class Level(
    override val id: Long = 0L,
    val sid: Long,
    val uuid: String,
    val protocolId: Long,
    val phaseId: Long,
    val index: Long,
    val description: String
) : Identifiable
