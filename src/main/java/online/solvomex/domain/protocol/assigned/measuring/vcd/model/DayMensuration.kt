package online.solvomex.domain.protocol.assigned.measuring.vcd.model

import unnamed.b95
import unnamed.hj1

data class DayMensuration(
    /**
     * Локально замер может не быть выполнен вообще
     */
    val id: Long,
    val protocolId: Long,
    val assignedProtocolId: Long,
    val stageId: Long,
    val date: b95,
    /**
     * Данные, рассчитанные на устройстве
     */
    val data: String = "",
    /**
     * Данные, рассчитанные на сервере
     */
    val serverData: String = "",
) {

    /**
     * Only an id of exactly 0 marks a new mensuration; any other value counts as existing.
     */
    val isNew
        get() = id == 0L
    /**
     * True whenever serverData is empty, which is also its default, so a freshly built instance
     * counts as device-only; whether data is filled is not checked.
     */
    val isCalculatedByDeviceOnly
        get() = serverData.isEmpty()

    /**
     * Keys differ from property names here: checklist is read under "taskType" and phaseTypeId
     * under "phaseType".
     */
    data class Phase(
        @hj1("phaseType")
        val phaseTypeId: Long,
        @hj1("answers")
        val answers: List<ChecklistAnswer>,
        @hj1("taskType")
        val checklist: Checklist,
        @hj1("stimuli")
        val stimuli: List<Stimulus>
    ) {
        data class Checklist(
            @hj1("id")
            val id: Long,
            @hj1("title")
            val title: String,
            @hj1("description")
            val description: String,
            @hj1("answers")
            val answers: List<ChecklistAnswer>
        )

        // The flag is keyed "himself", unlike "isHimself" in Stimulus.Answer.
        data class ChecklistAnswer(
            @hj1("id")
            val id: Long,
            @hj1("title")
            val title: String,
            @hj1("description")
            val description: String,
            @hj1("color")
            val color: String,
            @hj1("himself")
            val isHimself: Boolean,
            @hj1("isPrompt")
            val isPrompt: Boolean,
            @hj1("level")
            val level: Long?,
            @hj1("index")
            val index: Long?
        )

        data class Stimulus(
            @hj1("globalUuid")
            val globalUuid: String?,
            @hj1("description")
            val description: String,
            @hj1("totalCount")
            val totalCount: Long,
            @hj1("himselfCount")
            val himselfCount: Long,
            @hj1("promptCount")
            val promptCount: Long,
            @hj1("answers")
            val answers: List<Answer>
        ) {
            data class Answer(
                @hj1("count")
                val count: Long?,
                @hj1("answer")
                val answer: Long,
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
}
