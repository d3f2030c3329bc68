package unnamed

/** One checklist answer of a stage as its stimulus rows show it on a button: ids, the shown text and its colour. */
data class AnswerViewUiModel(
    val id: Long?,
    val sid: Long?,
    val text: String?,
    val color: String?,
)
