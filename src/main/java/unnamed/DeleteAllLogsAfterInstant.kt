/*
 * Hands the Params instant to the synchronisation repository's updateRequest and returns its
 * result.
 */
package unnamed

import org.threeten.bp.Instant

class DeleteAllLogsAfterInstant(private val repository: SynchronizationRepository) {
    suspend fun execute(params: Params) = repository.updateRequest(params.instant)

    data class Params(val instant: Instant)
}
