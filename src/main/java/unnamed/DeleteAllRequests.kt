/*
 * Suspends on the synchronisation repository's flushPending and returns its result.
 */
package unnamed

class DeleteAllRequests(private val repository: SynchronizationRepository) {
    suspend fun execute() = repository.flushPending()
}
