/*
 * Immutable record tying a stimulus to a protocol stage and an assigned stage, with a mastery flag
 * and creation time.
 */
package online.solvomex.ui.screen.common.protocol.model.pecs.withoutdiscrimination

import org.threeten.bp.OffsetDateTime

/**
 * Only id has a default, zero; equality and copy cover all eight properties.
 */
data class AssignedWithoutDiscriminationStimulusState(val id: Long = 0,
                                                       val protocolId: Long,
                                                       val stageId: Long,
                                                       val stimulusUuid: String,
                                                       val stimulusGlobalUuid: String,
                                                       val assignedStageId: Long,
                                                       val isMastered:Boolean,
                                                       val createdAt: OffsetDateTime)
