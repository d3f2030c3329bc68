package unnamed

/** A field that a form refuses as it stands. */
enum class ValidationError {
    CLIENT_SELECTION,
    COMMENT_TEXT_LENGTH,
    STIMULUS_DESCRIPTION_LENGTH,
    STIMULUS_DESCRIPTION_REPEAT,
}
