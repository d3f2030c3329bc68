package online.solvomex.domain.protocol.assigned.measuring.simple.model

import unnamed.hj1

/**
 * Mirrors DayMensuration.Stimulus field for field, hj1 keys included.
 */
data class Stimulus(
    @field:hj1("globalId") val globalId: Long?,
    @field:hj1("globalUuid") val globalUuid: String?,
    @field:hj1("description") val description: String,
    @field:hj1("answers") val answers: List<Answer>,
) {
    /**
     * Here count, percent and promptLevel may be null; answer may not.
     */
    data class Answer(
        @field:hj1("count") val count: Long?,
        @field:hj1("answer") val answer: Long,
        @field:hj1("percent") val percent: Float?,
        @field:hj1("isPrompt") val isPrompt: Boolean,
        @field:hj1("isHimself") val isHimself: Boolean,
        @field:hj1("promptLevel") val promptLevel: Long?,
    )
}
