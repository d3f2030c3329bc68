package online.solvomex.ui.screen.appeal.common.model

import org.threeten.bp.LocalDateTime

/**
 * isSynchronized defaults to false, so a newly built appeal starts unsynchronized.
 */
data class Appeal(
	val id: String,
	val clientId: Long,
	val typeId: String,
	val createdAt: LocalDateTime,
	val isSynchronized: Boolean = false
)
