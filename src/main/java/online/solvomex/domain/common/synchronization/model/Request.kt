/*
 * One synchronization request with its Type and creation time; isCompleted defaults to false.
 */
package online.solvomex.domain.common.synchronization.model

import org.threeten.bp.Instant

data class Request(
    val id: Long,
    val uuid: String,
    val createdAt: Instant,
    val type: Type,
    val isCompleted: Boolean = false,
)
