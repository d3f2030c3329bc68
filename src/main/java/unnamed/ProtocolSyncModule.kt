/*
 * Reconciles a client's locally unsynchronized protocol assignments with the assignments reported
 * by the server, one teaching method at a time. Local entries are fetched once and grouped by
 * teaching method id. For each id in protocolTeachingMethods, a when picks that method's syncer
 * and server list. The server list is merged into the local entries by sid, and the syncer runs
 * only when the merged list is non-empty. An id outside 1 to 8 throws and stops the remaining
 * methods.
 */
package unnamed

import online.solvomex.data.protocol.model.protocolTeachingMethods
import online.solvomex.domain.synchronization.model.AssignedProtocol
import unnamed.GetNotSynchronizedAssignedProtocolsDetailedByClient.GetNotSynchronizedAssignedProtocolsDetailedByClientParams
import unnamed.ProcessProtocolAssignment.ProcessAssignmentParams
import unnamed.ProcessProtocolAssignment.ProcessAssignmentParams.AssignedProtocol as AssignedProtocol2

class ProtocolSyncModule(
  private val chainProtocolSyncer: ProcessProtocolAssignment,
  private val dttProtocolSyncer: ProcessProtocolAssignment,
  private val mandProtocolSyncer: ProcessProtocolAssignment,
  private val shapingProtocolSyncer: ProcessProtocolAssignment,
  private val simpleProtocolSyncer: ProcessProtocolAssignment,
  private val vcdProtocolSyncer: ProcessProtocolAssignment,
  private val sentenceStructureProtocolSyncer: ProcessProtocolAssignment,
  private val withoutDiscriminationProtocolSyncer: ProcessProtocolAssignment,
  private val getNotSynchronizedAssignedProtocolsDetailedByClient:
   GetNotSynchronizedAssignedProtocolsDetailedByClient
) : SynchronizationUseCase() {
  override suspend fun execute(parameters: Params) {
    val clientId = parameters.clientId
    val processUuid = parameters.processUuid
    val serverSynchronization = parameters.serverSynchronization
    // The key is the teaching method id, so a method with no pending local entries has no key and
    // yields null below.
    val assignedProtocolsDetailedInLocalStorage = getNotSynchronizedAssignedProtocolsDetailedByClient(
      GetNotSynchronizedAssignedProtocolsDetailedByClientParams(clientId)
    ).groupBy { p -> p.protocol.protocol.teachingMethodId }.mapValues { (_, assignedProtocolDetailed) ->
      assignedProtocolDetailed.map {
        // Local-only entries start with every flag false except the last, which the merge keeps as
        // isUpdatedLocally.
        AssignedProtocol2(it.assignedProtocol.sid, false, false, false, true)
      }
    }

    // Methods are handled one by one in the order of protocolTeachingMethods, each awaiting its
    // syncer before the next starts.
    protocolTeachingMethods.forEach { teachingMethod ->
      val (
        syncer,
        localStorageProtocols,
        serverStorageProtocols
      ) = when (teachingMethod) {
        1L -> Triple(
          dttProtocolSyncer,
          assignedProtocolsDetailedInLocalStorage[teachingMethod],
          serverSynchronization.dttAssignedProtocols
        )

        4L -> Triple(
          vcdProtocolSyncer,
          assignedProtocolsDetailedInLocalStorage[teachingMethod],
          serverSynchronization.vcdAssignedProtocols
        )

        5L -> Triple(
          chainProtocolSyncer,
          assignedProtocolsDetailedInLocalStorage[teachingMethod],
          serverSynchronization.chainAssignedProtocols
        )

        2L -> Triple(
          simpleProtocolSyncer,
          assignedProtocolsDetailedInLocalStorage[teachingMethod],
          serverSynchronization.simpleAssignedProtocols
        )

        6L -> Triple(
          shapingProtocolSyncer,
          assignedProtocolsDetailedInLocalStorage[teachingMethod],
          serverSynchronization.shapingAssignedProtocols
        )

        3L -> Triple(
          mandProtocolSyncer,
          assignedProtocolsDetailedInLocalStorage[teachingMethod],
          serverSynchronization.mandAssignedProtocols
        )

        7L -> Triple(
          sentenceStructureProtocolSyncer,
          assignedProtocolsDetailedInLocalStorage[teachingMethod],
          serverSynchronization.sentenceStructureAssignedProtocols
        )

        8L -> Triple(
          withoutDiscriminationProtocolSyncer,
          assignedProtocolsDetailedInLocalStorage[teachingMethod],
          serverSynchronization.withoutDiscriminationAssignedProtocols
        )

        else -> throw IllegalArgumentException("Unsupported teaching method")
      }

      // A missing group becomes an empty list, so server entries alone can still trigger a sync.
      val localProtocols = localStorageProtocols ?: emptyList()
      val mergedProtocols = localProtocols.toMutableList()
      // The merge edits mergedProtocols in place; its return value is that same list.
      mergeProtocols(serverStorageProtocols, mergedProtocols)
      // Methods with neither local nor server entries are skipped.
      if (mergedProtocols.isNotEmpty()) syncProtocol(
        syncer = syncer,
        parameters = ProcessAssignmentParams(processUuid, clientId, mergedProtocols)
      )
    }
  }

  /**
   * Server entries whose id matches a local sid replace that local entry, taking the server values
   * but keeping isUpdatedLocally; unmatched server entries are added with it false. All merged
   * entries get true in the fourth position; e.g. local sids [10, 11] and server ids [11, 12] give
   * [10, 11, 12].
   */
  private fun mergeProtocols(
    serverProtocols: List<AssignedProtocol>,
    localProtocols: MutableList<AssignedProtocol2>
  ): List<AssignedProtocol2> {
    serverProtocols.forEach { serverProtocol ->
      val localProtocol = localProtocols.firstOrNull {
        it.sid == serverProtocol.id
      }
      val mergedProtocol = if (localProtocol != null) {
        // Removing before the add below keeps one entry per sid and moves the merged entry to the
        // end.
        localProtocols.remove(localProtocol)
        localProtocol.copy(
          localProtocol.sid,
          serverProtocol.statusId == 4L,
          serverProtocol.deletedAt != null,
          true,
          localProtocol.isUpdatedLocally
        )
      } else AssignedProtocol2(
        serverProtocol.id,
        serverProtocol.statusId == 4L,
        serverProtocol.deletedAt != null,
        true,
        false
      )
      localProtocols.add(mergedProtocol)
    }
    return localProtocols
  }

  private suspend fun syncProtocol(
    syncer: ProcessProtocolAssignment,
    parameters: ProcessAssignmentParams
  ) {
    // Each teaching method's syncer receives the same process uuid and client id.
    syncer(parameters)
  }
}
