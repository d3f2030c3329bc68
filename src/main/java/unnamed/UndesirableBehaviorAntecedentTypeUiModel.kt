/*
 * Holds an editable antecedent type for the UI: text and errorMessage can change while the id and
 * clientId stay fixed. toAntecedentType turns it into the domain model, and equality, hashing and
 * the string form all use the four values.
 */
package unnamed

import online.solvomex.ui.screen.undesirablebehavior.common.model.AntecedentType
import org.threeten.bp.OffsetDateTime

class UndesirableBehaviorAntecedentTypeUiModel(
    id: String,
    text: String? = null,
    clientId: Long,
    errorMessage: String? = null,
) {
    val entityId: String = id
    val clientId: Long = clientId

    var text: String? = text

    var errorMessage: String? = errorMessage

    fun toAntecedentType(): AntecedentType {
        // Null text becomes an empty string, other text is trimmed, and createdAt is the time of
        // this call.
        return AntecedentType(
            id = entityId,
            text = text?.trim() ?: "",
            createdAt = OffsetDateTime.now(),
            clientId = clientId,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is UndesirableBehaviorAntecedentTypeUiModel) {
            return false
        }

        return entityId == other.entityId && text == other.text && clientId == other.clientId &&
                errorMessage == other.errorMessage
    }

    /**
     * Mixes the four fields with factor 31, with null fields counting as 0. text and errorMessage
     * are var, so the hash changes when either is edited.
     */
    override fun hashCode(): Int {
        return (((entityId.hashCode() * 31 + (text?.hashCode() ?: 0)) * 31) + clientId.hashCode()) * 31 +
                (errorMessage?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "UndesirableBehaviorAntecedentTypeEntityUiModel(" +
                "id=$entityId, " +
                "text=$text, " +
                "clientId=$clientId, " +
                "errorMessage=$errorMessage" +
                ")"
    }
}
