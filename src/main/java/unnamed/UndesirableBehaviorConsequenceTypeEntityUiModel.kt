/*
 * Holds an editable consequence-type entry for the UI and converts it into a ConsequenceType,
 * stamped with the current time.
 */
package unnamed

import org.threeten.bp.OffsetDateTime
import online.solvomex.ui.screen.undesirablebehavior.common.model.ConsequenceType

data class UndesirableBehaviorConsequenceTypeEntityUiModel(
    val id: String,
    var text: String? = null,
    val clientId: Long,
    var errorMessage: String? = null,
){
    /**
     * A null text becomes an empty string, and whitespace is trimmed from both ends.
     */
    fun toConsequenceType(): ConsequenceType{
        return ConsequenceType(
            id = id,
            text = text?.trim() ?: "",
            createdAt = OffsetDateTime.now(),
            clientId = clientId
        )
    }
}
