/*
 * Client record; createdAt defaults to the current time in milliseconds when omitted.
 */
package online.solvomex.ui.screen.common.user.model

import org.threeten.bp.ZoneId

data class Client(
	val id: Long,
	val username: String = "",
	val displayName: String = "",
	val code: String = "",
	val hash: String = "",
	val hoursWithTherapist: Long = 0,
	val hoursWithParents: Long = 0,
	val entitiesUpdatedAt: Long = 0,
	val clinicalCenterId: Long,
	val userId: Long,
	val timeZone: ZoneId,
	val createdAt: Long = System.currentTimeMillis()
) {
	/**
	 * Evaluated at construction, so copy() with another code recomputes it.
	 */
	val hasClientCode = code.isNotEmpty()
}
