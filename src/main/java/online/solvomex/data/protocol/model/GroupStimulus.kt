/*
 * Links a group to a global stimulus by their uuids within one protocol, giving the link its own
 * uuid and index.
 */
package online.solvomex.data.protocol.model

import unnamed.Identifiable

data class GroupStimulus(
    override val id: Long = 0L,
    val protocolId: Long,
    val stimulusUuid: String,
    val globalStimulusUuid: String,
    val groupUuid: String,
    val index: Long,
) : Identifiable
