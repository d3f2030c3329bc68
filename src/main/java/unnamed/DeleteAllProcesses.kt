/*
 * Suspends on the synchronisation repository's clearLogs and returns its result.
 */
package unnamed

class DeleteAllProcesses(private val repository: SynchronizationRepository) {
    suspend fun execute() = repository.clearLogs()
}
