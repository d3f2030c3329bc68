/*
 * Gson builds this from JSON with stimulus names and rows of answers. Each answer carries a title,
 * a customization flag and an id.
 */
package online.solvomex.ui.screen.protocol.assigned.withoutdiscrimination.result.model

import com.google.gson.annotations.SerializedName

data class MensurationData(
    @SerializedName("stimuli")
    val stimuli: List<String>,
    @SerializedName("data")
    val data: List<List<Answer>>,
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
