/*
 * Builds Request values with defaults, so a caller must supply only a Type.
 */
@file:JvmName("RequestKt")

package online.solvomex.ui.screen.common.synchronization.model

import java.util.UUID
import org.threeten.bp.Instant

/**
 * Each call without explicit values gets a fresh random UUID string and the current instant.
 */
fun createRequest(id: Long = 0,uuid: String = UUID.randomUUID().toString(), createdAt: Instant = Instant.now(), type: Type,isCompleted : Boolean = false,): Request {
    return Request(id = id,uuid = uuid, createdAt = createdAt, type = type, isCompleted = isCompleted,)
}
