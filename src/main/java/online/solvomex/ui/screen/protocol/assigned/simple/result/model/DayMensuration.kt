/*
 * Mirrors the shaping result model for the simple protocol screen: one day's measurement for a
 * stage, with optional stimuli and their answers mapped by Gson keys.
 */
package online.solvomex.ui.screen.protocol.assigned.simple.result.model

import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDate

data class DayMensuration(
    val id: Long,
    val protocolId:Long,
    val assignedProtocolId:Long,
    val stageId:Long,
    val date: LocalDate,
    val data: List<Stimulus>? = null
){
    /**
     * Both globalId and globalUuid are nullable, so a stimulus may carry either identifier or
     * neither.
     */
    data class Stimulus(
            @SerializedName("globalId") val globalId : Long?,
        @SerializedName("globalUuid") val globalUuid : String?,
        @SerializedName("description") val description : String,
        @SerializedName("answers") val answers: List<Answer>,
    ){
        /**
         * PromptLevel may be null even though isPrompt is always present.
         */
        data class Answer(
            @SerializedName("count") val count: String?,
            @SerializedName("answer") val answer: String,
            @SerializedName("percent") val percent: Float?,
            @SerializedName("isPrompt") val isPrompt:Boolean,
            @SerializedName("isHimself") val isHimself:Boolean,
            @SerializedName("promptLevel") val promptLevel:Long?
        )
    }
}
