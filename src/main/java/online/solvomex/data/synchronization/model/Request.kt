/*
 * Immutable request with a uuid, a Type, a completion flag that starts false, and createdAt
 * defaulting to construction time.
 */
package online.solvomex.data.synchronization.model

import unnamed.Identifiable
import org.threeten.bp.Instant

data class Request(
    override val id: Long,
    val uuid: String,
    val createdAt: Instant = Instant.now(),
    val type: Type,
    val isCompleted: Boolean = false,
) : Identifiable
