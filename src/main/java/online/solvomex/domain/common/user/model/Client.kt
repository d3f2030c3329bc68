package online.solvomex.domain.common.user.model

import unnamed.m95

/**
 * createdAt defaults to construction time in epoch milliseconds; copy() keeps it unchanged.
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
    val timeZone: m95,
    val createdAt: Long = System.currentTimeMillis(),
)
