package unnamed

import online.solvomex.domain.common.user.model.Client

/**
 * The forms in which the simple and without-discrimination protocol syncers call their use cases
 * (the use cases are written with other method names).
 */
suspend operator fun GetStimulusByStageAndGlobalUuid.invoke(params: GetStimulusByStageAndGlobalUuid.GetStimulusParams) = fetchStimulus(params)

/** The stored client of this id (its time zone decides the day of a session), or null. */
suspend fun getClient(getClientById: GetClientById, clientId: Long): Client? =
    getClientById.fetchClient(GetClientById.GetClientParams(clientId))

suspend fun GetClientById.fetchClient(clientId: Long) = fetchClient(GetClientById.GetClientParams(clientId))

suspend operator fun ProtocolStatusUpdater.invoke(params: ProtocolStatusUpdater.Params) = updateStatus(params)

suspend operator fun ProtocolSaver.invoke(params: ProtocolSaver.Params) = saveProtocol(params)

suspend operator fun SaveSkillFieldUseCase.invoke(params: SaveSkillFieldUseCase.SaveSkillFieldParams) = saveSkillField(params)

suspend operator fun SaveMasteringConditionsUseCase.invoke(params: SaveMasteringConditionsUseCase.Params) = saveConditions(params)

/** The data of a successful repository call; the error of a failed one is thrown. */
fun <T> DataResult<T>.body(): T = when (this) {
    is DataResult.Success -> data
    is DataResult.Error -> throw exception
}
