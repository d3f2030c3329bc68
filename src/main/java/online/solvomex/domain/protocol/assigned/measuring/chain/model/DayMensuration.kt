/*
 * Models one day's measurement for a stage of an assigned protocol, with device data and server
 * data held as strings; the nested Stimulus and Answer types carry Gson names equal to their
 * property names.
 */
package online.solvomex.domain.protocol.assigned.measuring.chain.model

import org.threeten.bp.LocalDate
import com.google.gson.annotations.SerializedName

data class DayMensuration (
    val id: Long,
    val protocolId: Long,
    val assignedProtocolId: Long,
    val stageId: Long,
    val date: LocalDate,
    val data: String = "",
    val serverData: String = ""
) {

    /**
     * Only an id of exactly 0 counts as new; any other value, negatives included, does not.
     */
    val isNew: Boolean get() = id == 0L
    /**
     * True while serverData is still its empty default, whatever data holds.
     */
    val isCalculatedByDeviceOnly: Boolean get() = serverData.isEmpty()

    data class Stimulus(
        @SerializedName("globalId") val globalId: Long?,
        @SerializedName("globalUuid") val globalUuid: String?,
        @SerializedName("description") val description: String,
        @SerializedName("answers") val answers: List<Answer>,
    ) {

        data class Answer(
            @SerializedName("count") val count: Long?,
            @SerializedName("answer") val answer: Long,
            @SerializedName("percent") val percent: Float?,
            @SerializedName("isPrompt") val isPrompt: Boolean,
            @SerializedName("isHimself") val isHimself: Boolean,
            @SerializedName("promptLevel") val promptLevel: Long?,
        )
    }

}
