package unnamed

import org.threeten.bp.OffsetDateTime
import online.solvomex.ui.screen.undesirablebehavior.common.model.BehaviorType

/** The behaviour type being typed on the create form, with the error its text got. */
data class UndesirableBehaviorBehaviorTypeUiModel(
    val id: String,
    var text: String? = null,
    val clientId: Long,
    var errorMessage: String? = null,
) {
    fun toBehaviorType(): BehaviorType =
        BehaviorType(id = id, text = text?.trim() ?: "", createdAt = OffsetDateTime.now(), clientId = clientId)
}
