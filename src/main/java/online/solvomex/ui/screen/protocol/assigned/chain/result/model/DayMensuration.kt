package online.solvomex.ui.screen.protocol.assigned.chain.result.model

import unnamed.b95
import unnamed.hj1

/**
 * data defaults to null, not an empty list, so readers must treat a missing list apart from an
 * empty one.
 */
data class DayMensuration(
    val id: Long,
    val protocolId: Long,
    val assignedProtocolId: Long,
    val stageId: Long,
    val date: b95,
    val data: List<Stimulus>? = null
) {
    /**
     * Each hj1 key repeats its property name, so renaming a property leaves its hj1 key unchanged.
     */
    data class Stimulus(
        @hj1("globalId")
        val globalId: Long?,
        @hj1("globalUuid")
        val globalUuid: String?,
        @hj1("description")
        val description: String,
        @hj1("answers")
        val answers: List<Answer>
    ) {
        data class Answer(
            @hj1("count")
            val count: String?,
            @hj1("answer")
            val answer: String,
            @hj1("percent")
            val percent: Float?,
            @hj1("isPrompt")
            val isPrompt: Boolean,
            @hj1("isHimself")
            val isHimself: Boolean,
            @hj1("promptLevel")
            val promptLevel: Long?
        )
    }
}
