package unnamed

/** The number of local changes of all clients not yet sent to the server. */
class GetUnSynchronizationCount(private val repository: SynchronizationRepository) {
    suspend operator fun invoke(): Int? = repository.countPending()
}
