/*
 * Holds one day's measurement record for a stage of an assigned protocol, nesting stimuli that
 * each carry answers, with Gson JSON keys declared on the nested types.
 */
package online.solvomex.ui.screen.protocol.assigned.shaping.result.model

import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDate

/**
 * Data defaults to null when no stimuli are given, which is a different case from an empty list.
 */
data class DayMensuration(
    val id: Long,
    val protocolId:Long,
    val assignedProtocolId:Long,
    val stageId:Long,
    val date: LocalDate,
    val data: List<DayMensuration.Stimulus>? = null
){
    data class Stimulus(
        @SerializedName("globalId") val globalId : Long?,
        @SerializedName("globalUuid") val globalUuid : String?,
        @SerializedName("description") val description : String,
        @SerializedName("answers") val answers: List<DayMensuration.Stimulus.Answer>,
    ){
        /**
         * Count is held as text while percent is a number, and either may be null.
         */
        data class Answer(
            @SerializedName("count") val count: String?,
            @SerializedName("answer") val answer: String,
            @SerializedName("percent") val percent: Float?,
            @SerializedName("isPrompt") val isPrompt: Boolean,
            @SerializedName("isHimself") val isHimself: Boolean,
            @SerializedName("promptLevel") val promptLevel: Long?
        )
    }
}
