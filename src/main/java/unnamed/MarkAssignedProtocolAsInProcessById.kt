package unnamed

/** Marks an assigned protocol in process (status 2) once a session of it is saved. */
class MarkAssignedProtocolAsInProcessById(private val dao: AssignedProtocolDao) {
    suspend operator fun invoke(id: Long) {
        dao.markAsDeleted(id)
    }
}
