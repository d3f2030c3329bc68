/*
 * Decides whether a client's appeals and appeal types need synchronizing, runs the matching
 * syncers in that order, and counts each run on a stored process record. The local unsynchronized
 * counts are combined with the server's change flags, so one execute adds zero, one or two to the
 * process's executed request count.
 */
package unnamed

import unnamed.GetNotSynchronizedAppealCountByClient.GetNotSynchronizedAppealCountByClientParams

class AppealSyncModule(
  private val appealSyncer: AppealSyncer,
  private val appealTypeSyncer: AppealTypeSyncer,
  private val getProcessByUuid: GetProcessByUuid,
  private val getNotSynchronizedAppealCountByClient: GetNotSynchronizedAppealCountByClient,
  private val getNotSynchronizedAppealTypeCountByClient: GetNotSynchronizedAppealTypeCountByClient,
  private val saveProcess: SaveProcess
) : SynchronizationUseCase() {
  override suspend fun execute(parameters: Params) {
    val clientId = parameters.clientId
    val previousSyncInstant = parameters.previousSyncInstant
    val processUuid = parameters.processUuid
    val serverSynchronization = parameters.serverSynchronization

    val notSyncedAppealsCount = getNotSynchronizedAppealCountByClient(
      GetNotSynchronizedAppealCountByClientParams(clientId)
    )

    val notSyncedAppealTypesCount = getNotSynchronizedAppealTypeCountByClient(
      GetNotSynchronizedAppealTypeCountByClient.Params(clientId)
    )

    // A positive count means local changes are still waiting to be sent to the server.
    val isNotSendAppealsToServer = notSyncedAppealsCount > 0
    val isNotSendAppealTypesToServer = notSyncedAppealTypesCount > 0

    val isNeedSyncAppeals = serverSynchronization.appeals || isNotSendAppealsToServer
    if (isNeedSyncAppeals) {
      appealSyncer(
        AppealSyncer.Params(
          clientId = clientId,
          isUpdatedRemotely = serverSynchronization.appeals,
          isUpdatedLocally = isNotSendAppealsToServer,
          previousSyncTime = previousSyncInstant
        )
      )
      incProcessExecution(processUuid)
    }

    // Appeals pending locally also mark appeal types as locally updated.
    val isNeedSyncAppealTypes = serverSynchronization.appealTypes
      || isNotSendAppealTypesToServer
      || isNotSendAppealsToServer

    // isNeedSyncAppeals is added here too, so appeal types always sync whenever appeals do; e.g.
    // both server flags false with 2 pending appeals runs both syncers and adds 2 to the count.
    if (isNeedSyncAppealTypes || isNeedSyncAppeals) {
      appealTypeSyncer(
        AppealTypeSyncer.Params(
          clientId = clientId,
          isUpdatedRemotely = serverSynchronization.appealTypes,
          isUpdatedLocally = isNotSendAppealTypesToServer
            || isNotSendAppealsToServer,
          previousSyncTime = previousSyncInstant
        )
      )
      incProcessExecution(processUuid)
    }
  }

  /**
   * If no process matches the uuid, nothing is written; a null count starts from 0, so null
   * becomes 1 and 3 becomes 4.
   */
  private suspend fun incProcessExecution(processUuid: String) {
    val process = getProcessByUuid(GetProcessByUuid.Params(processUuid))
    if (process != null) saveProcess(
      SaveProcess.Params(
        process.copy(
          executedRequestCount = (process.executedRequestCount ?: 0) + 1
        )
      )
    )
  }
}
