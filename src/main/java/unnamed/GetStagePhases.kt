/*
 * Fetches the phases of one stage from the repository and converts the data-layer phases to domain
 * phases with a single mapList call inside the interactor's doWork hook.
 */
package unnamed

import online.solvomex.data.protocol.model.Phase

class GetStagePhases(
    private val protocolRepository: ProtocolRepository,
    private val phaseEntityToPhaseModelMapper: Mapper<Phase, online.solvomex.domain.common.protocol.model.Phase>,
) : SuspendInteractor<GetStagePhases.Params, List<online.solvomex.domain.common.protocol.model.Phase>>() {

    override suspend fun doWork(params: Params): List<online.solvomex.domain.common.protocol.model.Phase> {
        return phaseEntityToPhaseModelMapper.mapList(protocolRepository.getStagePhases(params.stageId))
    }

    data class Params(val stageId: Long)
}
