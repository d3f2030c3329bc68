package online.solvomex.domain.protocol.assigned.measuring.dtt.model

import unnamed.b95
import unnamed.hj1

data class DayMensuration(
    val id: Long,
    val protocolId: Long,
    val assignedProtocolId: Long,
    val stageId: Long,
    val date: b95,
    val data: String = "",
    val serverData: String = "",
) {
    /**
     * A zero id is the marker for a record that has no assigned id yet.
     */
    val isNew: Boolean = id == 0L
    /**
     * Derived once at construction, so copy() recomputes it. Like isNew, it is declared in the
     * body and so is left out of equals, hashCode and toString. With the default empty serverData
     * it is true.
     */
    val isCalculatedByDeviceOnly: Boolean = serverData.isEmpty()

    /**
     * The hj1 keys differ from the property names: checklist is read from "taskType" and
     * phaseTypeId from "phaseType".
     */
    data class Phase(
        @hj1("phaseType")
        val phaseTypeId: Long,
        @hj1("answers")
        val answers: List<ChecklistAnswer>,
        @hj1("taskType")
        val checklist: Checklist,
        @hj1("stimuli")
        val stimuli: List<Stimulus>,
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

        // The key here is "himself", while Stimulus.Answer uses "isHimself".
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
