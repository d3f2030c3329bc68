package online.solvomex.ui.screen.protocol.assigned.sentencestructure.result.model

import unnamed.hj1

/**
 * Both lists and every answer field are non-null, so empty results arrive as empty lists.
 */
data class MensurationData(
        @hj1("stimuli")
        val stimuli: List<String>,
        @hj1("data")
        val data: List<List<Answer>>
) {
    /**
     * One answer within a data row, identified by answerId.
     */
    data class Answer(
            @hj1("title")
            val title: String,
            @hj1("isCustomized")
            val isCustomized: Boolean,
            @hj1("answerId")
            val answerId: Long
    )
}
