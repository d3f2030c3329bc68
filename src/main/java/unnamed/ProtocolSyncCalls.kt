package unnamed

import online.solvomex.domain.common.user.model.Client

/**
 * The forms in which the simple and without-discrimination protocol syncers call their use cases
 * (the use cases are written with other method names).
 */
suspend operator fun GetProtocolBySId.invoke(params: GetProtocolBySId.Params) = getProtocolBySId(params)

suspend operator fun GetStimulusByStageAndGlobalUuid.invoke(params: GetStimulusByStageAndGlobalUuid.GetStimulusParams) = fetchStimulus(params)

/** The stored client of this id (its time zone decides the day of a session), or null. */
suspend fun getClient(getClientById: GetClientById, clientId: Long): Client? =
    getClientById.fetchClient(GetClientById.GetClientParams(clientId))
