package unnamed

import online.solvomex.ui.screen.appeal.common.model.AppealType

/**
 * The appeal-create form as its layout binds it: the entry being typed, the loading flag and the
 * validation message. An entry with a message is held back from the list (isSaved).
 */
data class AppealTypesUiState(
    val loading: Boolean = false,
    val message: UiMessage? = null,
    val appealType: AppealType? = null,
) {
    val isSaved: Boolean
        get() = message != null
}
