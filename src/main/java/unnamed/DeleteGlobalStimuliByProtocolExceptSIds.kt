package unnamed

/** Removes a protocol's global stimuli whose server ids the synchronisation no longer lists. */
class DeleteGlobalStimuliByProtocolExceptSIds(private val repository: ProtocolRepository) {
    suspend operator fun invoke(params: Params) =
        repository.deleteGlobalStimuliExceptSIds(params.protocolId, params.sids.toLongArray())

    data class Params(val protocolId: Long, val sids: List<Long>)
}
