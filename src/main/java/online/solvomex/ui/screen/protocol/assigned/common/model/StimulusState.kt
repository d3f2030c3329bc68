/*
 * Holds the answer state of one stimulus for a protocol stage on a given date.
 */
package online.solvomex.ui.screen.protocol.assigned.common.model

import org.threeten.bp.LocalDate

/**
 * The defaults chain: prevAnswers falls back to answers, so three answers give attemptCount 3 and
 * attemptBeforeCount 3, while an explicit null prevAnswers gives 0.
 */
data class StimulusState(
    val id: Long = 0L,
    val protocolId: Long,
    val stageId: Long,
    val phaseId: Long? = null,
    val stimulusId: Long? = null,
    val stimulusUuid: String,
    val stimulusGlobalUuid: String? = null,
    val fieldIndex: Long? = null,
    val isEnabled: Boolean? = null,
    val answers: List<Long>,
    val prevAnswers: List<Long>? = answers,
    val attemptCount: Long = answers.size.toLong(),
    val attemptBeforeCount: Long = prevAnswers?.size?.toLong() ?: 0L,
    val date: LocalDate
)
