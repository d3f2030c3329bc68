package online.solvomex.ui.screen.protocol.assigned.simple.result.model

import unnamed.JsonField
import unnamed.LocalDate

/**
 * Same fields as the shaping DayMensuration but a distinct type; the two are not interchangeable.
 */
data class DayMensuration(
    val id: Long,
    val protocolId:Long,
    val assignedProtocolId:Long,
    val stageId:Long,
    val date: LocalDate,
    val data: List<Stimulus>? = null
){
    data class Stimulus(
            @JsonField("globalId") val globalId : Long?,
        @JsonField("globalUuid") val globalUuid : String?,
        @JsonField("description") val description : String,
        @JsonField("answers") val answers: List<Answer>,
    ){
        /**
         * isPrompt and isHimself are independent flags; nothing here keeps them exclusive.
         */
        data class Answer(
            @JsonField("count") val count: String?,
            @JsonField("answer") val answer: String,
            @JsonField("percent") val percent: Float?,
            @JsonField("isPrompt") val isPrompt:Boolean,
            @JsonField("isHimself") val isHimself:Boolean,
            @JsonField("promptLevel") val promptLevel:Long?
        )
    }
}
