/*
 * One request record: id, uuid, creation instant, Type and completion flag.
 */
package online.solvomex.ui.screen.common.synchronization.model

import org.threeten.bp.Instant

data class Request(
    val id: Long,
    val uuid: String,
    val createdAt: Instant,
    val type : Type,
    val isCompleted: Boolean = false,
) {
}
