package unnamed

/** Removes an assigned protocol's day mensurations. */
class DeleteDayMensurationByAssignedProtocol(private val repository: ProtocolRepository) {
    suspend operator fun invoke(assignedProtocolId: Long) = repository.deleteDayMensurations(assignedProtocolId)
}
