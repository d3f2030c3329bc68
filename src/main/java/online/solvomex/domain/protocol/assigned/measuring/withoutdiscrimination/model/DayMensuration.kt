package online.solvomex.domain.protocol.assigned.measuring.withoutdiscrimination.model

import unnamed.hj1

/**
 * Each inner list of data holds Column cells; nothing here ties its size to stimuli.
 */
data class DayMensuration(
    @hj1("stimuli")
    val stimuli: List<String>,
    @hj1("data")
    val data: List<List<Column>>,
) {
    data class Column(
        @hj1("title")
        val title: String,
        @hj1("isCustomized")
        val isCustomized: Boolean,
        @hj1("answerId")
        val answerId: Long,
    )
}
