/*
 * An appeal type with display text, a deletion timestamp for soft deletion, and sync and selection
 * flags.
 */
package online.solvomex.ui.screen.appeal.common.model

import org.threeten.bp.OffsetDateTime

data class AppealType(
	val id: String,
	var text: String,
	val createdAt: OffsetDateTime,
	val deletedAt: OffsetDateTime? = null,
	val isSynchronized: Boolean = false,
	val clientId: Long,
	val selected: Boolean = false
) {
	val isDeleted: Boolean
		get() = deletedAt != null

	val isSelected: Boolean
		get() = selected
}
