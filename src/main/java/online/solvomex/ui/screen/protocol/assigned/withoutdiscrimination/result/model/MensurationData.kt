package online.solvomex.ui.screen.protocol.assigned.withoutdiscrimination.result.model

import unnamed.JsonName

/**
 * Each inner list in data becomes one result row, shown alongside the whole stimuli list.
 */
data class MensurationData(
    @JsonName("stimuli")
    val stimuli: List<String>,
    @JsonName("data")
    val data: List<List<Answer>>,
) {
    data class Answer(
        @JsonName("title")
        val title: String,
        @JsonName("isCustomized")
        val isCustomized: Boolean,
        @JsonName("answerId")
        val answerId: Long
    )
}
