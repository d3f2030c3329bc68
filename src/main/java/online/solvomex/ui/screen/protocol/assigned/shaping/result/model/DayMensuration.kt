package online.solvomex.ui.screen.protocol.assigned.shaping.result.model

import unnamed.JsonField
import unnamed.LocalDate

/**
 * data defaults to null, so a missing list differs from an empty one.
 */
data class DayMensuration(
    val id: Long,
    val protocolId:Long,
    val assignedProtocolId:Long,
    val stageId:Long,
    val date: LocalDate,
    val data: List<DayMensuration.Stimulus>? = null
){
    /**
     * globalId and globalUuid are both nullable, so neither alone is guaranteed to identify a
     * stimulus.
     */
    data class Stimulus(
        @JsonField("globalId") val globalId : Long?,
        @JsonField("globalUuid") val globalUuid : String?,
        @JsonField("description") val description : String,
        @JsonField("answers") val answers: List<DayMensuration.Stimulus.Answer>,
    ){
        data class Answer(
            @JsonField("count") val count: String?,
            @JsonField("answer") val answer: String,
            @JsonField("percent") val percent: Float?,
            @JsonField("isPrompt") val isPrompt: Boolean,
            @JsonField("isHimself") val isHimself: Boolean,
            @JsonField("promptLevel") val promptLevel: Long?
        )
    }
}
