/*
 * Marks assigned sessions as synchronized in the repository, by their uuids.
 */
package unnamed

class MarkAssignedSessionsAsSynchronizedByUuids(
    private val protocolRepository: ProtocolRepository
) {

    data class Params(val uuids: List<String>)

    suspend operator fun invoke(params: Params) {
        /**
         * An empty list returns early, so the repository is not called.
         */
        val uuids = params.uuids.takeIf{it.isNotEmpty()} ?: return
        return protocolRepository.markAssignedSessionsAsSynchronized(uuids)
    }

}
