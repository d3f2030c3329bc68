package online.solvomex.domain.protocol.assigned.measuring.shaping.model

import unnamed.b95
import unnamed.hj1

data class DayMensuration(
    val id: Long,
    val protocolId: Long,
    val assignedProtocolId: Long,
    val stageId: Long,
    val date: b95,
    val data: String = "",
    val serverData: String = ""
) {
    /**
     * Computed once at construction from id. Zero is the only id counted as new.
     */
    val isNew = id == 0L

    /**
     * serverData defaults to empty, so a record built without it counts as device-only.
     */
    val isCalculatedByDeviceOnly = serverData.isEmpty()

    data class Stimulus(
        @field:hj1("globalId") val globalId: Long?,
        @field:hj1("globalUuid") val globalUuid: String?,
        @field:hj1("description") val description: String,
        @field:hj1("answers") val answers: List<Answer>,
    ) {
        data class Answer(
            @field:hj1("count") val count: Long?,
            @field:hj1("answer") val answer: Long,
            @field:hj1("percent") val percent: Float?,
            @field:hj1("isPrompt") val isPrompt: Boolean,
            @field:hj1("isHimself") val isHimself: Boolean,
            @field:hj1("promptLevel") val promptLevel: Long?,
        )
    }
}
