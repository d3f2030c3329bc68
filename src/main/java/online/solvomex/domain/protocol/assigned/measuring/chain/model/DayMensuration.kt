package online.solvomex.domain.protocol.assigned.measuring.chain.model

import unnamed.b95
import unnamed.hj1

data class DayMensuration (
    val id: Long,
    val protocolId: Long,
    val assignedProtocolId: Long,
    val stageId: Long,
    val date: b95,
    val data: String = "",
    val serverData: String = ""
) {

    /**
     * Only an id of exactly zero counts as new; any other value, including a negative one, does
     * not.
     */
    val isNew: Boolean get() = id == 0L
    /**
     * True for the default empty serverData; a whitespace-only string counts as server data.
     */
    val isCalculatedByDeviceOnly: Boolean get() = serverData.isEmpty()

    data class Stimulus(
        @hj1("globalId") val globalId: Long?,
        @hj1("globalUuid") val globalUuid: String?,
        @hj1("description") val description: String,
        @hj1("answers") val answers: List<Answer>,
    ) {

        data class Answer(
            @hj1("count") val count: Long?,
            @hj1("answer") val answer: Long,
            @hj1("percent") val percent: Float?,
            @hj1("isPrompt") val isPrompt: Boolean,
            @hj1("isHimself") val isHimself: Boolean,
            @hj1("promptLevel") val promptLevel: Long?,
        )
    }

}
