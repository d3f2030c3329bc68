/*
 * Saves shaping session states keyed by assigned session uuid. It updates protocol, target
 * stimulus and mastery on a stored row and keeps its other fields.
 */
package unnamed

import online.solvomex.data.protocol.model.AssignedShapingSessionState

class AssignedShapingSessionStateLocalDataSource(private val dao: AssignedShapingSessionStateDao) {

    suspend fun findByUuid(uuid: String): AssignedShapingSessionState? = dao.findByUuid(uuid)

    private fun merge(
        localEntity: AssignedShapingSessionState,
        otherEntity: AssignedShapingSessionState
    ): AssignedShapingSessionState {
        return localEntity.copy(
            protocolId = otherEntity.protocolId,
            targetStimulusUuid = otherEntity.targetStimulusUuid,
            isMastered = otherEntity.isMastered
        )
    }

    suspend fun save(entity: AssignedShapingSessionState) {
        val foundEntity = dao.findByUuid(entity.assignedSessionUuid)

        // Without a stored row, the entity is merged with itself and written unchanged.
        dao.insertOrUpdate(merge(foundEntity ?: entity, entity))
    }
}
