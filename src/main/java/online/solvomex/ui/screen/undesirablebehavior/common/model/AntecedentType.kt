/*
 * Antecedent type implementing UnitType, with editable text, a soft-delete time, a sync flag and a
 * selection state.
 */
package online.solvomex.ui.screen.undesirablebehavior.common.model

import org.threeten.bp.OffsetDateTime

data class AntecedentType(
        override val id: String,
        override var text: String,
        override val createdAt: OffsetDateTime,
        override var deletedAt: OffsetDateTime? = null,
        override var isSynchronized: Boolean = false,
        override val clientId: Long,
        override var selected: Boolean = false
) : UnitType {
    /**
     * Function form of the mutable selected flag.
     */
    fun isSelected() = selected
}
