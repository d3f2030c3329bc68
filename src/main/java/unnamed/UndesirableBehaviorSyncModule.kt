/*
 * Runs one synchronization step for a client's undesirable behaviors and their unit types. It
 * counts local records not yet synced and combines those counts with the server's change flags.
 * Each syncer is invoked only when its side has changes. Every syncer run adds one to the executed
 * request count of the process identified by processUuid.
 */
package unnamed

class UndesirableBehaviorSyncModule(
    private val undesirableBehaviorSyncer : UndesirableBehaviorSyncer,
    private val undesirableBehaviorUnitTypeSyncer: UndesirableBehaviorUnitTypeSyncer,
    private val getProcessByUuid: GetProcessByUuid,
    private val getNotSynchronizedUndesirableBehaviorCountByClient: GetNotSynchronizedUndesirableBehaviorCountByClient,
    private val getNotSynchronizedUndesirableBehaviorUnitTypeCountByClient: GetNotSynchronizedUndesirableBehaviorUnitTypeCountByClient,
    private val saveProcess: SaveProcess
) : SynchronizationUseCase() {
    override suspend fun execute(parameters: Params) {
        val clientId = parameters.clientId
        val lastSync = parameters.previousSyncInstant
        val processUuid = parameters.processUuid
        val serverSync = parameters.serverSynchronization

        val countNotSync = getNotSynchronizedUndesirableBehaviorCountByClient(
            GetNotSynchronizedUndesirableBehaviorCountByClient.Params(clientId)
        )
        val countNotSyncType = getNotSynchronizedUndesirableBehaviorUnitTypeCountByClient(
            GetNotSynchronizedUndesirableBehaviorUnitTypeCountByClient.Params(clientId)
        )

        // Any unsynced behavior row marks behaviors as changed locally, while a count of 0 leaves
        // the local side unchanged.
        val isUpdatedLocally = countNotSync > 0
        val isUpdatedRemotely = serverSync.undesirableBehaviors
        if(isUpdatedRemotely || isUpdatedLocally) {
            undesirableBehaviorSyncer(
                UndesirableBehaviorSyncer.Params(clientId, isUpdatedRemotely, isUpdatedLocally, lastSync)
            )
            incProcessExecution(processUuid)
        }

        // Local behavior changes also count as local type changes. For example, countNotSyncType 0
        // and countNotSync 2 still give true.
        val isTypeUpdatedLocally = countNotSyncType > 0 || isUpdatedLocally
        val isTypeUpdatedRemotely =
            serverSync.undesirableBehaviorAntecedentTypes
                || serverSync.undesirableBehaviorBehaviorTypes
                || serverSync.undesirableBehaviorConsequenceTypes
                || serverSync.undesirableBehaviorConsequenceInBehaviorsTypes
        // A remote behavior change alone also triggers the type sync, although the
        // isTypeUpdatedRemotely flag passed to it can still be false in that case.
        if(isTypeUpdatedRemotely || isTypeUpdatedLocally || isUpdatedRemotely) {
            undesirableBehaviorUnitTypeSyncer(
                UndesirableBehaviorUnitTypeSyncer.Params(clientId, isTypeUpdatedRemotely, isTypeUpdatedLocally, lastSync)
            )
            incProcessExecution(processUuid)
        }
    }

    private suspend fun incProcessExecution(processUuid: String) {
        // Nothing is saved if no process matches the uuid. A null count is treated as 0, so the
        // first increment stores 1.
        getProcessByUuid(GetProcessByUuid.Params(processUuid))?.let {
            saveProcess(
                SaveProcess.Params(
                    it.copy(executedRequestCount = (it.executedRequestCount ?: 0) + 1)
                )
            )
        }
    }
}
