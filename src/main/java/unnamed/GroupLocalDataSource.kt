/*
 * Keeps groups in the local store through an interval-meta DAO, keyed by sid. save loads every
 * stored group whose sid appears in the batch with one query. It lays each incoming uuid,
 * protocol, level, index and destroyed flag over the stored match, or over the group itself when
 * it is new, and upserts them all in one call.
 */
package unnamed

import online.solvomex.data.protocol.model.Group

class GroupLocalDataSource (private val dao: IntervalMetaDao) {

    suspend fun deleteByProtocolAndSids(protocolId: Long, sids: LongArray) =
        dao.deleteByProtocolAndSids(protocolId, *sids)

    fun observeByUuid(uuid: String) = dao.observeByUuid(uuid)

    fun mergeGroup(target: Group, source: Group) = target.copy(
        uuid = source.uuid,
        protocolId = source.protocolId,
        levelUuid = source.levelUuid,
        index = source.index,
        isDestroyed = source.isDestroyed
    )

    suspend fun save (groups: Array<Group>) {
        val groupsMap = dao.getBySids(*groups
            .map { it.sid }
            .toLongArray())
            .associateBy { it.sid }
        val newGroups = groups.map { source ->
            val group = groupsMap[source.sid] ?: source
            mergeGroup(group, source)
        }
        dao.insertOrUpdateAll(*newGroups.toTypedArray())
    }
}
