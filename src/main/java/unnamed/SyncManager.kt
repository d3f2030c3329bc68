/*
 * Runs one synchronization pass. sync first stops any process still running, then, only while the
 * connection reports connected, picks a strategy from the current user and clientId.
 * executeSynchronization then reuses an unfinished process or creates one, saves it as started,
 * runs the strategy with its uuid, and finally stamps finishedAt. sync logs errors instead of
 * rethrowing them.
 */
package unnamed

import java.time.Instant
import kotlinx.coroutines.flow.first
import online.solvomex.domain.common.synchronization.model.createProcess

class SyncManager(
    private val auth: AuthManager,
    private val connection: ConnectionManager,
    private val selfSyncStrategy: SelfClientSyncStrategy,
    private val listSyncStrategy: ClientsSyncStrategy,
    private val singleSyncStrategy: SingleClientSyncStrategy,
    private val getLatestProcess: GetLatestProcess,
    private val getProcessByUuid: GetProcessByUuid,
    private val saveProcess: SaveProcess,
    private val clearSynchronization: ClearSynchronization,
    private val log: Logger,
) {

    suspend fun clearAll() {
        clearSynchronization.clear(
            ClearSynchronization.Params(ClearSynchronization.ClearScope.ALL),
        )
    }

    suspend fun executeSynchronization(
        strategy: ProcessParams,
        clientId: Long?,
    ) {
        // A process with finishedAt null is reused even if it was stopped; otherwise createProcess
        // supplies a fresh one.
        val latestProcess = getLatestProcess()
            ?.takeIf { it.finishedAt == null }
            ?: createProcess()
        try {
            // Clearing stoppedAt restarts a stopped run, while keeping the existing startedAt
            // preserves the time it first began.
            saveProcess(
                SaveProcess.Params(
                    latestProcess.copy(
                        stoppedAt = null,
                        startedAt = latestProcess.startedAt ?: Instant.now(),
                    ),
                ),
            )
            strategy(ProcessParams.Params(latestProcess.uuid, clientId))
        } catch (e: Throwable) {
            log.error("Synchronization error", e)
        } finally {
            // The process is marked as finished whether the synchronization succeeded or not
            getProcessByUuid(GetProcessByUuid.Params(latestProcess.uuid))?.let {
                // Re-reads the process by uuid so finishedAt lands on whatever the strategy
                // stored, not on the copy captured before it ran.
                saveProcess(
                    SaveProcess.Params(
                        it.copy(
                            finishedAt = Instant.now(),
                        ),
                    ),
                )
            }
        }
    }

    /**
     * Only the first emitted state is taken, so this is a one-time snapshot rather than a
     * subscription.
     */
    suspend fun getConnectionState(): ConnectionState = connection.observeConnectionState()
        .first()

    fun getCurrentUser() = auth.user

    suspend fun isConnectionStateConnected(): Boolean = getConnectionState() == ConnectionState.CONNECTED

    /**
     * When there is no process at all, this counts as stopped or completed, so sync has nothing to
     * stop.
     */
    suspend fun isLatestProcessStoppedOrCompleted(): Boolean =
        getLatestProcess()?.let {
            it.stoppedAt != null || it.finishedAt != null
        } ?: true

    /**
     * With no user this returns null and sync does nothing; a client user always gets
     * selfSyncStrategy, even if clientId is set.
     */
    fun selectStrategy(clientId: Long?): ProcessParams? {
        val user = getCurrentUser() ?: return null

        return when {
            user.isClient -> selfSyncStrategy
            clientId != null -> singleSyncStrategy
            else -> listSyncStrategy
        }
    }

    /**
     * stopped = true zeroes both request counts, and stoppedAt is set either way. The result is
     * whatever saveProcess returns, or null when no process exists.
     */
    suspend fun stopLatestProcess(stopped: Boolean): Long? =
        getLatestProcess()
            ?.let {
                it.copy(
                    expectedRequestCount = when {
                        stopped -> 0
                        else -> it.expectedRequestCount
                    },
                    executedRequestCount = when {
                        stopped -> 0
                        else -> it.executedRequestCount
                    },
                    stoppedAt = Instant.now(),
                )
            }
            ?.let {
                saveProcess(SaveProcess.Params(it))
            }

    suspend fun sync(clientId: Long?) {
        try {
            // For example, a process with stoppedAt and finishedAt both null is stopped with zero
            // counts. It still has no finishedAt, so executeSynchronization then resumes it.
            if (!isLatestProcessStoppedOrCompleted()) {
                stopLatestProcess(stopped = true)
            }

            if (isConnectionStateConnected()) {
                selectStrategy(clientId)?.also {
                    executeSynchronization(it, clientId)
                }
            }
        } catch (e: Throwable) {
            log.error("Synchronization error", e)
        }
    }
}
