package unnamed

/** Stores a new local version on the protocol of the assigned protocol with this server id (none stored: nothing). */
class UpdateProtocolLocalVersionByAssignedProtocolSId(private val repository: ProtocolRepository) {
    suspend operator fun invoke(params: Params) {
        val assignedProtocol = repository.getProtocolBySid(params.assignedProtocolSId) ?: return
        repository.updateProtocolLocalVersionByAssignedProtocolId(assignedProtocol.id, params.localVersion)
    }

    data class Params(val assignedProtocolSId: Long, val localVersion: String)
}
