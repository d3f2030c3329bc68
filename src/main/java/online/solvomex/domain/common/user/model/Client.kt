/*
 * Holds one client's identity, hour counters, clinical center, user link and time zone.
 */
package online.solvomex.domain.common.user.model

import org.threeten.bp.ZoneId

/**
 * createdAt defaults to System.currentTimeMillis(), evaluated at each construction.
 */
data class Client(
    val id: Long,
    val username: String = "",
    val displayName: String = "",
    val code: String = "",
    val hash: String = "",
    val hoursWithTherapist: Long = 0,
    val hoursWithParents: Long = 0,
    val entitiesUpdatedAt: Long = 0L,
    val clinicalCenterId: Long,
    val userId: Long,
    val timeZone: ZoneId,
    val createdAt: Long = System.currentTimeMillis(),
)
