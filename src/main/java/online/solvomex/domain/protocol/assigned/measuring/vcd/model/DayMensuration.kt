/*
 * Holds one day's measurement for a stage of an assigned protocol, keeping device-computed and
 * server-computed results as plain strings that both default to empty. The nested types, whose
 * property names are mapped to JSON keys by Gson's SerializedName, describe phases with checklist
 * answers and per-stimulus answer counts.
 */
package online.solvomex.domain.protocol.assigned.measuring.vcd.model

import org.threeten.bp.LocalDate
import com.google.gson.annotations.SerializedName

data class DayMensuration(
    /**
     * Локально замер может не быть выполнен вообще
     */
    val id: Long,
    val protocolId: Long,
    val assignedProtocolId: Long,
    val stageId: Long,
    val date: LocalDate,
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
     * Only an id of exactly 0 marks the record as new; any other value, negative included, counts
     * as existing.
     */
    val isNew
        get() = id == 0L
    /**
     * Because serverData defaults to an empty string, a record built without it reports true; any
     * non-empty string, even whitespace, makes this false.
     */
    val isCalculatedByDeviceOnly
        get() = serverData.isEmpty()

    /**
     * Two JSON keys differ from the property names: "phaseType" fills phaseTypeId and "taskType"
     * fills checklist.
     */
    data class Phase(
        @SerializedName("phaseType")
        val phaseTypeId: Long,
        @SerializedName("answers")
        val answers: List<ChecklistAnswer>,
        @SerializedName("taskType")
        val checklist: Checklist,
        @SerializedName("stimuli")
        val stimuli: List<Stimulus>
    ) {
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

        // The JSON key "himself" fills isHimself; level and index are declared nullable.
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

        // No relation between totalCount, himselfCount and promptCount is checked here; globalUuid
        // is nullable.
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
             * count, percent and promptLevel are declared nullable, while answer must be a Long.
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
