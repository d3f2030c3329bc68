package unnamed

class BidSyncModule(
    private val bidSyncer: BidSyncer,
    private val getProcessByUuid: GetProcessByUuid,
    private val getNotSynchronizedBidCountByClient: GetNotSynchronizedBidCountByClient,
    private val saveProcess: SaveProcess
) : SynchronizationUseCase() {
    override suspend fun execute(params: Params) {
        val clientId = params.clientId
        val previousSyncInstant = params.previousSyncInstant
        val serverSynchronization = params.serverSynchronization

        // A positive count of this client's not-yet-synchronized bids is what marks local changes;
        // the server flag marks remote ones.
        val bidCount = getNotSynchronizedBidCountByClient.execute(GetNotSynchronizedBidCountByClient.Params(params.clientId))

        val isUpdatedLocally = bidCount > 0
        val isUpdatedRemotely = serverSynchronization.bids

        // When neither side changed, nothing is synced and the process's execution count is left
        // unchanged.
        if (isUpdatedRemotely.not() && isUpdatedLocally.not()) {
            return
        }

        bidSyncer.invoke(
            BidSyncer.Params(
                clientId = clientId,
                isUpdatedRemotely = isUpdatedRemotely,
                isUpdatedLocally = isUpdatedLocally,
                previousSyncTime = previousSyncInstant
            )
        )
        // This is reached only after the syncer call returns, so an exception thrown there skips
        // the increment.
        incProcessExecution(params.processUuid)
    }

    suspend fun incProcessExecution(processUuid: String) {
        // An unknown uuid returns without saving anything.
        val process = getProcessByUuid.invoke(GetProcessByUuid.Params(processUuid)) ?: return
        // A null count is treated as 0, so the first recorded execution stores 1.
        saveProcess(
            SaveProcess.Params(
                process.copy(
                    executedRequestCount = (process.executedRequestCount ?: 0) + 1
                )
            )
        )
    }
}
