package online.solvomex.domain.common.synchronization.model

import unnamed.a95

/**
 * A synchronization request; isCompleted defaults to false unless given.
 */
data class Request(
    val id: Long,
    val uuid: String,
    val createdAt: a95,
    val type: Type,
    val isCompleted: Boolean = false,
)
