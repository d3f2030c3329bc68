/*
 * Maps a sentence-structure day measurement to JSON through Gson: a list of stimulus strings, plus
 * a grid made of rows, each row a list of Column entries.
 */
package online.solvomex.domain.protocol.assigned.measuring.sentencestructure.model

import com.google.gson.annotations.SerializedName

data class DayMensuration(
    @SerializedName("stimuli")
    val stimuli: List<String>,
    @SerializedName("data")
    val data: List<List<Column>>
) {
    data class Column(
        @SerializedName("title")
        val title: String,
        @SerializedName("isCustomized")
        val isCustomized: Boolean,
        @SerializedName("answerId")
        val answerId: Long
    )
}
