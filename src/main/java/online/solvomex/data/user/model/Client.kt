/*
 * Holds one client's record, linked to a clinical center, a user and a time zone, with both hour
 * counters starting at zero.
 */
package online.solvomex.data.user.model

import unnamed.Identifiable
import org.threeten.bp.ZoneId

/**
 * If createdAt is omitted, it takes the construction time in epoch milliseconds, and copy() keeps
 * the existing value.
 */
data class Client(
    override val id: Long,

    val username: String,
    val displayName: String,
    val code: String = "",
    val hash: String = "",

    val hoursWithTherapist: Long = 0,
    val hoursWithParents: Long = 0,
    val entitiesUpdatedAt: Long = 0,

    val clinicalCenterId: Long,
    val userId: Long,
    val timeZone: ZoneId,

    val createdAt: Long = System.currentTimeMillis(),
) : Identifiable
