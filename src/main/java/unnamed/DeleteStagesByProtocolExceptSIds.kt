package unnamed

/** Removes a protocol's stages whose server ids the synchronisation no longer lists. */
class DeleteStagesByProtocolExceptSIds(private val repository: ProtocolRepository) {
    suspend operator fun invoke(params: Params) =
        repository.deleteStagesExceptSIds(params.protocolId, params.sids.toLongArray())

    data class Params(val protocolId: Long, val sids: List<Long>)
}
