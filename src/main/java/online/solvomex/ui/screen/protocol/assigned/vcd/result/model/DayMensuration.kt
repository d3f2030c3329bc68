/*
 * Holds one day's recorded results as immutable data. A day carries its ids, a LocalDate and an
 * optional list of phases. Each phase holds a checklist, the answers chosen from it, and
 * per-stimulus counts with their answers. Only the nested classes carry Gson @SerializedName keys,
 * so their JSON names can differ from the Kotlin property names. The types have no logic of their
 * own.
 */
package online.solvomex.ui.screen.protocol.assigned.vcd.result.model

import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDate

/**
 * data defaults to null, so code that reads a day must allow for one with no phases at all.
 */
data class DayMensuration (
    val id: Long,
    val protocolId: Long,
    val assignedProtocolId: Long,
    val stageId: Long,
    val date: LocalDate,
    val data: List<Phase>? = null
) {

    /**
     * The JSON key taskType is read into checklist and phaseType into phaseTypeId; answers reuse
     * ChecklistAnswer, the same type that Checklist.answers holds.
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
        /**
         * globalUuid is the only nullable field here; description and the three counts are
         * non-null.
         */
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
             * count, percent and promptLevel are nullable, so code that uses them must handle
             * null, while answer is a non-null Long.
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

        /**
         * The JSON key himself maps to isHimself, unlike Stimulus.Answer, where the key is
         * isHimself itself; level and index may be null.
         */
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
    }
}
