/*
 * Posts a protocol's unsynchronized assigned sessions to the remote one at a time, then marks the
 * accepted ones as synchronized. getUnSynchronizedProtocols orders the sessions with
 * SessionIndexComparator and turns each into a protocol through the subclass's loadProtocol.
 * synchronizeProtocols then sends those protocols in that order, sharing one ProtocolVersionState
 * across the posts. The marking step runs in a finally block, so sessions that were already
 * accepted are recorded even if a later step fails.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.AssignedSession
import online.solvomex.network.entity.request.protocol.common.ProtocolInterface
import online.solvomex.network.error.protocol.SolvoMexProtocolAssignedSessionUuidUniqueError

abstract class BaseProtocolPostSync(
    private val getNotSynchronizedAssignedSessionsByAssignedProtocolSId: GetNotSynchronizedAssignedSessionsByAssignedProtocolSId,
    private val markAssignedSessionsAsSynchronizedByUuids: MarkAssignedSessionsAsSynchronizedByUuids,
    private val postProtocolSynchronize: PostProtocolSynchronize,
) {

    data class Params(
        val assignedProtocolSId: Long,
    )

    suspend fun getUnSynchronizedProtocols(assignedProtocolSId: Long): List<ProtocolInterface> {
        return getNotSynchronizedAssignedSessionsByAssignedProtocolSId(
            GetNotSynchronizedAssignedSessionsByAssignedProtocolSId.Params(
                assignedProtocolSId = assignedProtocolSId,
            )
        )
            .sortedWith(SessionIndexComparator())
            .filterNot { assignedSession -> assignedSession.isSynchronized }
            .map { session ->
                loadProtocol(session)
            }
    }

    /**
     * Called once per session, in sorted order, to build the payload for that session.
     */
    abstract suspend fun loadProtocol(session: AssignedSession): ProtocolInterface

    suspend fun synchronizeProtocols(params: Params) {

        // Collects the UUIDs only from posts that returned a result, so sessions whose post threw
        // stay unsynchronized.
        val unmarkedSessions = mutableListOf<String>()

        try {
            getUnSynchronizedProtocols(params.assignedProtocolSId).also { protocols ->
                val state = ProtocolVersionState()


                protocols.forEach { protocol ->

                    if (!state.sent) state.majorVersion = protocol.majorVersion
                    // Each protocol keeps its own major version until the server has accepted one
                    // post; after that, every protocol is stamped with the last version the server
                    // returned. For example, if the first protocol is sent as 3 and the server
                    // answers 4, the next protocol is sent as 4.
                    protocol.majorVersion = state.majorVersion

                    try {
                        postProtocolSynchronize(
                            PostProtocolSynchronize.Params(
                                protocol = protocol,
                            )
                        ).also { info ->

                            // Adopt the remote major version only while the exchange stays consistent
                            if (!info.isInconsistent && !state.inconsistent) {
                                state.majorVersion = info.majorVersion
                                state.sent = true
                            }
                            unmarkedSessions.addAll(
                                protocol.stageAssignedSessions.map { it.uuid }
                            )
                        }
                    } catch (e: SolvoMexProtocolAssignedSessionUuidUniqueError) {
                        // A duplicate-UUID rejection does not stop the loop, but the server's
                        // versions are no longer adopted from this point on.
                        state.inconsistent = true
                    }
                }
            }
        } catch (e: Throwable) {
            // Any other failure, including one from loading, ends the run and is wrapped together
            // with the protocol id.
            throw IllegalStateException(
                "Unable to send protocol data (${params.assignedProtocolSId}) to remote",
                e
            )
        } finally {
            runCatching {
                markAssignedSessionsAsSynchronizedByUuids(
                    MarkAssignedSessionsAsSynchronizedByUuids.Params(
                        uuids = unmarkedSessions,
                    )
                )
            }.onFailure { exception ->
                throw IllegalStateException(
                    "Unable to mark protocol data (${params.assignedProtocolSId}) as synchronized",
                    exception,
                )
            }
        }
    }
}
