/*
 * Holds one assigned sentence-structure stimulus as an immutable value that implements the shared
 * assigned-stimulus contract, with equality and copying supplied by the data class.
 */
package online.solvomex.domain.common.protocol.model.pecs.sentencestructure

import online.solvomex.domain.common.protocol.model.pecs.AssignedPECSStimulusState
import org.threeten.bp.OffsetDateTime

data class AssignedSentenceStructureStimulusState(
    override val id: Long = 0,
    override val protocolId: Long,
    override val stageId: Long,
    override val stimulusUuid: String,
    override val stimulusGlobalUuid: String,
    override val assignedStageId: Long,
    override val isMastered: Boolean,
    override val createdAt: OffsetDateTime,
) : AssignedPECSStimulusState
