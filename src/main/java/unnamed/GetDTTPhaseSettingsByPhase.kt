/*
 * Fetches the DTT phase settings stored for one phase id and converts them to the domain type.
 */
package unnamed

import online.solvomex.data.protocol.model.DTTPhaseSettings

class GetDTTPhaseSettingsByPhase(
    private val repository: ProtocolRepository2,
    private val mapper: Mapper<DTTPhaseSettings, online.solvomex.domain.common.protocol.model.DTTPhaseSettings>
) {
    data class Params(
        val phaseId: Long,
    )

    suspend fun getDTTPhaseSettingsByPhase(params: Params): online.solvomex.domain.common.protocol.model.DTTPhaseSettings? {
        val settings = repository.getDttPhaseSettings(params.phaseId)
        /**
         * The mapper runs only when settings exist, so a null from the repository passes straight
         * through.
         */
        return settings?.let { mapper.map(it) }
    }
}
