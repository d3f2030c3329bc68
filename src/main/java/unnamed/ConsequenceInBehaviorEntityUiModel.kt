/*
 * Holds one editable consequence entry for the UI, with its text and an error message for that
 * text. toConsequenceInBehaviorType turns it into the domain type: it trims the text, turns null
 * text into an empty string and stamps the current time as the creation time.
 */
package unnamed

import online.solvomex.ui.screen.undesirablebehavior.common.model.ConsequenceInBehaviorType
import org.threeten.bp.OffsetDateTime

/**
 * Consequence in behavior entity UI model
 */
data class ConsequenceInBehaviorEntityUiModel(
    val id: String,
    var text: String? = null,
    val clientId: Long,

    /** Error message for the text, if any */
    var errorMessage: String? = null,
) {
    /** Converts to [ConsequenceInBehaviorType] */
    fun toConsequenceInBehaviorType(): ConsequenceInBehaviorType =
        ConsequenceInBehaviorType(
            id = this.id,
            text = this.text?.trim() ?: "",
            createdAt = OffsetDateTime.now(),
            clientId = this.clientId,
        )

    /**
     * The string shows all four properties but carries a different class name from this one.
     */
    override fun toString(): String =
        "UndesirableBehaviorConsequenceInBehaviorTypeEntityUiModel(id=$id, text=$text, clientId=$clientId, errorMessage=$errorMessage)"
}
