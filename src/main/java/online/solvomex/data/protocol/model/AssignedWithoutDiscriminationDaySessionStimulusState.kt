/*
 * Immutable per-stimulus state in a day session; only the session uuid, stimulus uuid and
 * createdAt are required, while both flags default to false and answers to an empty list.
 */
package online.solvomex.data.protocol.model

import unnamed.Identifiable
import org.threeten.bp.OffsetDateTime

data class AssignedWithoutDiscriminationDaySessionStimulusState(
    override val id: Long = 0L,
    val assignedDaySessionUuid: String,
    val stimulusUuid: String,
    val isMastered: Boolean = false,
    val isOutdated: Boolean = false,
    val answers: List<Long> = emptyList(),
    val createdAt: OffsetDateTime
) : Identifiable
