/*
 * Declares the read-only fields shared by assigned PECS stimulus records, so code can handle the
 * sentence-structure and without-discrimination records through one type.
 */
package online.solvomex.domain.common.protocol.model.pecs

import org.threeten.bp.OffsetDateTime

interface AssignedPECSStimulusState {
    val id: Long
    val protocolId: Long
    val stageId: Long
    val stimulusUuid: String
    val stimulusGlobalUuid: String
    val assignedStageId: Long
    val isMastered: Boolean
    val createdAt: OffsetDateTime
}
