/*
 * A UI-side consequence option that the user can edit, soft-delete by setting deletedAt, mark as
 * synchronized and toggle as selected.
 */
package online.solvomex.ui.screen.undesirablebehavior.common.model

import org.threeten.bp.OffsetDateTime

data class ConsequenceType(
    override val id: String,
    override var text: String,
    override val createdAt: OffsetDateTime,
    override var deletedAt: OffsetDateTime? = null,
    override var isSynchronized: Boolean = false,
    override val clientId: Long,
    override var selected: Boolean = false,
) : UnitType {
    /**
     * A read-only view of the mutable selected flag.
     */
    val isSelected: Boolean
        get() = this.selected
}
