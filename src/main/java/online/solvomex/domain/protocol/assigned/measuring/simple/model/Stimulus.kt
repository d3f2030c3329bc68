/*
 * Gives the simple measuring package its own Gson-mapped stimulus type, so the same JSON keys
 * parse into a type from this package.
 */
package online.solvomex.domain.protocol.assigned.measuring.simple.model

import com.google.gson.annotations.SerializedName

/**
 * Mirrors DayMensuration.Stimulus field for field, SerializedName keys included.
 */
data class Stimulus(
    @field:SerializedName("globalId") val globalId: Long?,
    @field:SerializedName("globalUuid") val globalUuid: String?,
    @field:SerializedName("description") val description: String,
    @field:SerializedName("answers") val answers: List<Answer>,
) {
    /**
     * Nullable count, percent and promptLevel stay null when their keys are absent; Gson sets
     * fields reflectively, so a missing answer key leaves 0 and missing flags stay false.
     */
    data class Answer(
        @field:SerializedName("count") val count: Long?,
        @field:SerializedName("answer") val answer: Long,
        @field:SerializedName("percent") val percent: Float?,
        @field:SerializedName("isPrompt") val isPrompt: Boolean,
        @field:SerializedName("isHimself") val isHimself: Boolean,
        @field:SerializedName("promptLevel") val promptLevel: Long?,
    )
}
