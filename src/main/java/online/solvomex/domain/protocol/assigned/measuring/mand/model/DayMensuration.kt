/*
 * Holds one day's measurement record for a stage of an assigned protocol, identified by ids and a
 * date, with device and server data kept as strings. The nested Stimulus and Answer types set
 * their JSON keys through Gson's SerializedName.
 */
package online.solvomex.domain.protocol.assigned.measuring.mand.model

import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDate

data class DayMensuration(
        val id: Long,
        val protocolId: Long,
        val assignedProtocolId: Long,
        val stageId: Long,
        val date: LocalDate,
        val data: String = "",
        val serverData: String = "")
{
    /**
     * Both flags are set once at construction from the constructor values; isNew holds only for id
     * 0L.
     */
    val isNew = id == 0L
    /**
     * True whenever serverData is left at its empty default.
     */
    val isCalculatedByDeviceOnly = serverData.isEmpty()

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
        // count, percent and promptLevel are nullable, so a missing JSON key can leave them null.
        data class Answer(
                @SerializedName("count")
                val count: Long?,
                @SerializedName("answer")
                val answer: Long, // id of Answer
                @SerializedName("percent")
                val percent: Float?,
                @SerializedName("isPrompt")
                val isPrompt: Boolean,
                @SerializedName("isHimself")
                val isHimself: Boolean,
                @SerializedName("promptLevel")
                val promptLevel: Long?,
        )
    }
}
