/*
 * Gson-mapped measurement payload that holds a list of stimulus strings and a list of answer
 * lists. Each answer carries a title, a customized flag and an answer id.
 */
package online.solvomex.ui.screen.protocol.assigned.sentencestructure.result.model

import com.google.gson.annotations.SerializedName

data class MensurationData(
        @SerializedName("stimuli")
        val stimuli: List<String>,
        @SerializedName("data")
        val data: List<List<Answer>>
) {
    data class Answer(
            @SerializedName("title")
            val title: String,
            @SerializedName("isCustomized")
            val isCustomized: Boolean,
            @SerializedName("answerId")
            val answerId: Long
    )
}
