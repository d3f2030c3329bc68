package online.solvomex.ui.screen.appeal.common.model

import unnamed.Date2

/**
 * isSynchronized defaults to false, so a newly built appeal starts unsynchronized.
 */
data class Appeal(
	val id: String,
	val clientId: Long,
	val typeId: String,
	val createdAt: Date2,
	val isSynchronized: Boolean = false
)
