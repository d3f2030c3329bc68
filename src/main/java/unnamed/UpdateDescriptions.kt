/*
 * Passes a phase id and its descriptions to the repository, spreading the list as varargs.
 */
package unnamed

class UpdateDescriptions(
    private val repository: ProtocolRepository
) {
    suspend fun updateDescriptions(params: Params) {
        repository.updateDescriptions(params.phaseId, *params.descriptions.toTypedArray())
    }

    data class Params(
        val phaseId: Long,
        val descriptions: List<String>
    )
}
