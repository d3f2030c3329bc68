package online.solvomex.ui.screen.protocol.assigned.mand.result.model

import unnamed.b95
import unnamed.hj1

/**
 * data defaults to null, so readers must handle a missing stimulus list apart from an empty one.
 */
data class DayMensuration(
    val id: Long,
    val protocolId: Long,
    val assignedProtocolId: Long,
    val stageId: Long,
    val date: b95,
    val data: List<Stimulus>? = null,
) {
    /**
     * Both globalId and globalUuid are nullable, so neither alone reliably identifies a stimulus.
     */
    data class Stimulus(
        @field:hj1("globalId")
        val globalId: Long?,
        @field:hj1("globalUuid")
        val globalUuid: String?,
        @field:hj1("description")
        val description: String,
        @field:hj1("answers")
        val answers: List<Answer>,
    ) {
        /**
         * count is kept as text; percent and promptLevel may be absent.
         */
        data class Answer(
            @field:hj1("count")
            val count: String?,
            @field:hj1("answer")
            val answer: String,
            @field:hj1("percent")
            val percent: Float?,
            @field:hj1("isPrompt")
            val isPrompt: Boolean,
            @field:hj1("isHimself")
            val isHimself: Boolean,
            @field:hj1("promptLevel")
            val promptLevel: Long?,
        )
    }
}
