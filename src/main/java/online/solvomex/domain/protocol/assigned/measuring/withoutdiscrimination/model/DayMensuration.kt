/*
 * Gson fills this model from the JSON keys named in each SerializedName: a list of stimulus
 * strings and a nested list of column lists.
 */
package online.solvomex.domain.protocol.assigned.measuring.withoutdiscrimination.model

import com.google.gson.annotations.SerializedName

data class DayMensuration(
    @SerializedName("stimuli")
    val stimuli: List<String>,
    @SerializedName("data")
    val data: List<List<Column>>,
) {
    /**
     * Each entry carries its title, a customization flag and an answer id.
     */
    data class Column(
        @SerializedName("title")
        val title: String,
        @SerializedName("isCustomized")
        val isCustomized: Boolean,
        @SerializedName("answerId")
        val answerId: Long,
    )
}
