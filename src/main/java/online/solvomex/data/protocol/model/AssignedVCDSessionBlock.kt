/*
 * Immutable record of one session block, linking protocol, session, target stimulus, selected
 * state and answer by id or uuid.
 */
package online.solvomex.data.protocol.model

import unnamed.Identifiable

data class AssignedVCDSessionBlock(
    override val id: Long = 0,
    val uuid: String,
    val protocolId: Long,
    val index: Long,
    val sessionUuid: String,
    val targetStimulusUuid: String,
    val selectedStateUuid: String,
    val isHimself: Boolean,
    val isPrompt: Boolean,
    val answerId: Long
) : Identifiable
