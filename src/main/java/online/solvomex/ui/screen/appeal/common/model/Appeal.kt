/*
 * One appeal record: client, type id, creation time and sync flag.
 */
package online.solvomex.ui.screen.appeal.common.model

import org.threeten.bp.OffsetDateTime

data class Appeal(
	val id: String,
	val clientId: Long,
	val typeId: String,
	val createdAt: OffsetDateTime,
	val isSynchronized: Boolean = false
)
