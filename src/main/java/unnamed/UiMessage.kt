package unnamed

/** A text shown to the user, such as a form's validation message. */
data class UiMessage(val text: String)
