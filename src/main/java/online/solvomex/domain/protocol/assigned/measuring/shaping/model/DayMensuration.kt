/*
 * Holds one day's measurement for an assigned protocol stage, with separate device and server data
 * strings; the flags are derived from id and serverData when an instance is built, and the nested
 * types give Gson the stimulus JSON shape.
 */
package online.solvomex.domain.protocol.assigned.measuring.shaping.model

import org.threeten.bp.LocalDate
import com.google.gson.annotations.SerializedName

data class DayMensuration(
    val id: Long,
    val protocolId: Long,
    val assignedProtocolId: Long,
    val stageId: Long,
    val date: LocalDate,
    val data: String = "",
    val serverData: String = ""
) {
    /**
     * Set once per instance, so copy(id = 5) on a new record gives a fresh instance where this is
     * false.
     */
    val isNew = id == 0L

    /**
     * Also true when serverData is left at its empty default.
     */
    val isCalculatedByDeviceOnly = serverData.isEmpty()

    data class Stimulus(
        @field:SerializedName("globalId") val globalId: Long?,
        @field:SerializedName("globalUuid") val globalUuid: String?,
        @field:SerializedName("description") val description: String,
        @field:SerializedName("answers") val answers: List<Answer>,
    ) {
        data class Answer(
            @field:SerializedName("count") val count: Long?,
            @field:SerializedName("answer") val answer: Long,
            @field:SerializedName("percent") val percent: Float?,
            @field:SerializedName("isPrompt") val isPrompt: Boolean,
            @field:SerializedName("isHimself") val isHimself: Boolean,
            @field:SerializedName("promptLevel") val promptLevel: Long?,
        )
    }
}
