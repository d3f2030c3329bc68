/*
 * Holds one day's measurement record for an assigned protocol stage, with raw data and serverData
 * kept as strings. The nested Phase types describe a phase's checklist, its chosen answers and
 * per-stimulus tallies, and their SerializedName keys let Gson map JSON objects onto them.
 */
package online.solvomex.domain.protocol.assigned.measuring.dtt.model

import org.threeten.bp.LocalDate
import com.google.gson.annotations.SerializedName

data class DayMensuration(
    val id: Long,
    val protocolId: Long,
    val assignedProtocolId: Long,
    val stageId: Long,
    val date: LocalDate,
    val data: String = "",
    val serverData: String = "",
) {
    /**
     * Set once from id when the instance is built, so copy(id = 5) on a new record yields isNew
     * false because the initializer runs again.
     */
    val isNew: Boolean = id == 0L
    /**
     * Also true when serverData is left at its default "".
     */
    val isCalculatedByDeviceOnly: Boolean = serverData.isEmpty()

    /**
     * The SerializedName keys differ from the property names: checklist is read from "taskType" and
     * phaseTypeId from "phaseType".
     */
    data class Phase(
        @SerializedName("phaseType")
        val phaseTypeId: Long,
        @SerializedName("answers")
        val answers: List<ChecklistAnswer>,
        @SerializedName("taskType")
        val checklist: Checklist,
        @SerializedName("stimuli")
        val stimuli: List<Stimulus>,
    ) {

        // Holds its own answers list, separate from Phase.answers, which holds the answers
        // recorded for the phase.
        data class Checklist(
            @SerializedName("id")
            val id: Long,
            @SerializedName("title")
            val title: String,
            @SerializedName("description")
            val description: String,
            @SerializedName("answers")
            val answers: List<ChecklistAnswer>
        )

        // The level and index fields are nullable, so they can hold null when their JSON keys are
        // absent.
        data class ChecklistAnswer(
            @SerializedName("id")
            val id: Long,
            @SerializedName("title")
            val title: String,
            @SerializedName("description")
            val description: String,
            @SerializedName("color")
            val color: String,
            @SerializedName("himself")
            val isHimself: Boolean,
            @SerializedName("isPrompt")
            val isPrompt: Boolean,
            @SerializedName("level")
            val level: Long?,
            @SerializedName("index")
            val index: Long?
        )

        // Keeps separate totals for all, himself and prompt answers for one stimulus, with each
        // answer's breakdown in answers.
        data class Stimulus(
            @SerializedName("globalUuid")
            val globalUuid: String?,
            @SerializedName("description")
            val description: String,
            @SerializedName("totalCount")
            val totalCount: Long,
            @SerializedName("himselfCount")
            val himselfCount: Long,
            @SerializedName("promptCount")
            val promptCount: Long,
            @SerializedName("answers")
            val answers: List<Answer>
        ) {
            /**
             * The answer field is a required Long, while count, percent and promptLevel may be
             * null.
             */
            data class Answer(
                @SerializedName("count")
                val count: Long?,
                @SerializedName("answer")
                val answer: Long,
                @SerializedName("percent")
                val percent: Float?,
                @SerializedName("isPrompt")
                val isPrompt: Boolean,
                @SerializedName("isHimself")
                val isHimself: Boolean,
                @SerializedName("promptLevel")
                val promptLevel: Long?
            )
        }

    }

}
