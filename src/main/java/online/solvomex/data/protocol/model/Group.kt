/*
 * Places a group in a protocol level, found by levelUuid and ordered by index; isDestroyed
 * defaults to false.
 */
package online.solvomex.data.protocol.model

import unnamed.Identifiable

data class Group(
    override val id: Long = 0L,
    val sid: Long,
    val uuid: String,
    val protocolId: Long,
    val levelUuid: String,
    val index: Long,
    val isDestroyed: Boolean = false,
) : Identifiable
