/*
 * A SuspendInteractor that loads a protocol's global stimuli and maps them to domain models.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.GlobalStimulus
import online.solvomex.data.protocol.model.GlobalStimulus as GlobalStimulusDto

/** The global stimuli of a protocol (its id). */
class GetGlobalStimuliUseCase(
    private val repository: ProtocolRepository,
    private val mapper: Mapper<GlobalStimulusDto, GlobalStimulus>
) : SuspendInteractor<GetGlobalStimuliUseCase.Params, List<GlobalStimulus>>() {

    /**
     * id is the protocol's id, not a stimulus id.
     */
    data class Params(val id: Long)

    /**
     * On Error the repository's exception is thrown rather than returned, so a failure surfaces as
     * an exception from doWork instead of a DataResult.
     */
    override suspend fun doWork(params: Params): List<GlobalStimulus> =
        when (val result = repository.getGlobalStimuliByProtocol(params.id)) {
            is DataResult.Success -> mapper.mapList(result.data)
            is DataResult.Error -> throw result.exception
        }
}
