/*
 * Models one day's recorded results for a stage of an assigned protocol, optionally listing
 * stimuli with their answers; the nested Stimulus and Answer fields carry Gson SerializedName keys
 * identical to their property names.
 */
package online.solvomex.ui.screen.protocol.assigned.mand.result.model

import org.threeten.bp.LocalDate
import com.google.gson.annotations.SerializedName

/**
 * The data list is nullable and defaults to null, so a day without stimuli is distinct from one
 * with an empty list.
 */
data class DayMensuration(
    val id: Long,
    val protocolId: Long,
    val assignedProtocolId: Long,
    val stageId: Long,
    val date: LocalDate,
    val data: List<Stimulus>? = null,
) {
    data class Stimulus(
        @field:SerializedName("globalId")
        val globalId: Long?,
        @field:SerializedName("globalUuid")
        val globalUuid: String?,
        @field:SerializedName("description")
        val description: String,
        @field:SerializedName("answers")
        val answers: List<Answer>,
    ) {
        /**
         * count is held as a String while percent is a Float; either may be null.
         */
        data class Answer(
            @field:SerializedName("count")
            val count: String?,
            @field:SerializedName("answer")
            val answer: String,
            @field:SerializedName("percent")
            val percent: Float?,
            @field:SerializedName("isPrompt")
            val isPrompt: Boolean,
            @field:SerializedName("isHimself")
            val isHimself: Boolean,
            @field:SerializedName("promptLevel")
            val promptLevel: Long?,
        )
    }
}
