/*
 * Models one day's results for a stage of an assigned protocol: its identifiers, the date, and an
 * optional list of stimuli with their answers. The nested Stimulus and Answer types map to JSON
 * through Gson SerializedName keys.
 */
package online.solvomex.ui.screen.protocol.assigned.chain.result.model

import org.threeten.bp.LocalDate
import com.google.gson.annotations.SerializedName

data class DayMensuration(
    val id: Long,
    val protocolId: Long,
    val assignedProtocolId: Long,
    val stageId: Long,
    val date: LocalDate,
    val data: List<Stimulus>? = null
) {
    /**
     * Each SerializedName key repeats its property name, so renaming a property leaves its SerializedName key unchanged.
     */
    data class Stimulus(
        @SerializedName("globalId")
        val globalId: Long?,
        @SerializedName("globalUuid")
        val globalUuid: String?,
        @SerializedName("description")
        val description: String,
        @SerializedName("answers")
        val answers: List<Answer>
    ) {
        /**
         * Count, percent and promptLevel are nullable and may be absent, while the answer text and
         * both flags are non-null types.
         */
        data class Answer(
            @SerializedName("count")
            val count: String?,
            @SerializedName("answer")
            val answer: String,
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
