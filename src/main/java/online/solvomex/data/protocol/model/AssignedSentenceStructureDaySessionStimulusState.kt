package online.solvomex.data.protocol.model

import unnamed.Identifiable
import org.threeten.bp.OffsetDateTime

/**
 * AssignedSentenceStructureDaySessionStimulusState - stimulus state in a day session
 * @param id database id
 * @param assignedDaySessionUuid uuid of the assigned day session
 * @param stimulusUuid uuid of SentenceStructureStimulus
 * @param isMastered is stimulus mastered in session?
 * @param answers last answers in calculation
 */
data class AssignedSentenceStructureDaySessionStimulusState(
        override val id: Long = 0,
        val assignedDaySessionUuid: String,
        val stimulusUuid: String,
        val isMastered: Boolean = false,
        val isOutdated: Boolean = false,
        val answers: List<Long> = emptyList(),
        val createdAt: OffsetDateTime,
) : Identifiable
