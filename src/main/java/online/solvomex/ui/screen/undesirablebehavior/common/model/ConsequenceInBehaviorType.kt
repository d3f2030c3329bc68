package online.solvomex.ui.screen.undesirablebehavior.common.model

import org.threeten.bp.OffsetDateTime

/** Represents a consequence type during the behavior with synchronization and selection state.
 * @property id Unique identifier
 * @property text Display text of the consequence
 * @property createdAt Creation timestamp
 * @property deletedAt Deletion timestamp (null if not deleted)
 * @property isSynchronized Synchronization status
 * @property clientId Client identifier
 * @property selected Selection state
 */
data class ConsequenceInBehaviorType(
    override val id: String,
    override var text: String,
    override val createdAt: OffsetDateTime,
    override var deletedAt: OffsetDateTime? = null,
    override var isSynchronized: Boolean = false,
    override val clientId: Long,
    override var selected: Boolean = false
) : UnitType {
    /** Checks if the consequence is currently selected.
     * @return True if selected, false otherwise */
    fun isSelected(): Boolean = selected
}
