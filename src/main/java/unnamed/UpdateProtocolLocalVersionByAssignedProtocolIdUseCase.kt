package unnamed

/** Stores a new local version of an assigned protocol's protocol after a local change. */
class UpdateProtocolLocalVersionByAssignedProtocolIdUseCase(private val repository: ProtocolRepository2) {
    suspend operator fun invoke(assignedProtocolId: Long, localVersion: String) =
        repository.updateProtocolLocalVersionByAssignedProtocolId(assignedProtocolId, localVersion)
}
