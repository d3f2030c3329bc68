/*
 * Maps domain DTT phase settings to data-layer records and saves them in one repository call.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.DTTPhaseSettings

class SaveDttPhaseSettingsUseCase(
    private val repository: ProtocolRepository2,
    private val mapper: Mapper<DTTPhaseSettings, online.solvomex.data.protocol.model.DTTPhaseSettings>
) {
    suspend operator fun invoke(params: Params) {
        // An empty list still produces a repository call, with an empty array.
        val settings = mapper.mapList(params.settings).toTypedArray()
        repository.saveDttPhaseSettings(
            settings
        )
    }

    data class Params(
        val settings: List<DTTPhaseSettings>
    )
}
