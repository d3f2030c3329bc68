/*
 * Immutable process record: optional expected and executed request counts, plus start, stop and
 * finish times that stay null until set; createdAt defaults to construction time.
 */
package online.solvomex.data.synchronization.model

import unnamed.Identifiable
import org.threeten.bp.Instant

data class Process(
    override val id: Long,
    val uuid: String,
    val expectedRequestCount: Int? = null,
    val executedRequestCount: Int? = null,
    val createdAt: Instant = Instant.now(),
    val startedAt: Instant? = null,
    val stoppedAt: Instant? = null,
    val finishedAt: Instant? = null,
): Identifiable
