/*
 * Holds one assigned without-discrimination stimulus as an immutable value with the same fields
 * and defaults as the sentence-structure record; as a separate data class, it never compares equal
 * to one.
 */
package online.solvomex.domain.common.protocol.model.pecs.withoutdiscrimination

import online.solvomex.domain.common.protocol.model.pecs.AssignedPECSStimulusState
import org.threeten.bp.OffsetDateTime

data class AssignedWithoutDiscriminationStimulusState(
    override val id: Long = 0,
    override val protocolId: Long,
    override val stageId: Long,
    override val stimulusUuid: String,
    override val stimulusGlobalUuid: String,
    override val assignedStageId: Long,
    override val isMastered: Boolean,
    override val createdAt: OffsetDateTime
) : AssignedPECSStimulusState
