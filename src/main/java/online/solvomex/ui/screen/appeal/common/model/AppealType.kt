package online.solvomex.ui.screen.appeal.common.model

import org.threeten.bp.LocalDateTime

data class AppealType(
	val id: String,
	var text: String,
	val createdAt: LocalDateTime,
	val deletedAt: LocalDateTime? = null,
	val isSynchronized: Boolean = false,
	val clientId: Long,
	val selected: Boolean = false
) {
	/**
	 * A type counts as deleted once deletedAt is set; the list observer hides such types.
	 */
	val isDeleted: Boolean
		get() = deletedAt != null

	val isSelected: Boolean
		get() = selected
}
