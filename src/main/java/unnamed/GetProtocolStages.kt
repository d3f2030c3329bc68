/*
 * Loads the stages of one protocol by its id from the repository and converts each stage entity to
 * the domain stage model through the list mapper.
 */
package unnamed

import online.solvomex.data.protocol.model.Stage
import online.solvomex.domain.common.protocol.model.Stage as StageModel

class GetProtocolStages(
    private val protocolRepository: ProtocolRepository,
    private val stageEntityToStageModelMapper: Mapper<Stage, StageModel>,
) : SuspendInteractor<GetProtocolStages.Params, List<StageModel>>(){
    override suspend fun doWork(params: Params): List<StageModel> {
        val result = protocolRepository.getStages(params.protocolId)
        return ListMapper.map(stageEntityToStageModelMapper, result)
    }

    data class Params(val protocolId: Long)
}
