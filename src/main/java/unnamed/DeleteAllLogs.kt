/*
 * Suspends on the synchronisation repository's clearAll and returns its result.
 */
package unnamed

class DeleteAllLogs(private val repository: SynchronizationRepository) {
    suspend fun execute() = repository.clearAll()
}
