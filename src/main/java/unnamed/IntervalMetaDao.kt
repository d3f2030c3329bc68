package unnamed

import kotlinx.coroutines.flow.Flow
import online.solvomex.data.protocol.model.Group

/**
 * The groups of the protocols' levels (protocol_groups); IntervalMetaDaoImpl holds the queries.
 */
abstract class IntervalMetaDao : EntityDao<Group>() {

    abstract suspend fun deleteByProtocolAndSids(protocolId: Long, vararg sids: Long)

    abstract fun observeByUuid(uuid: String): Flow<GroupDetailedResultModel?>

    abstract suspend fun getBySids(vararg sids: Long): List<Group>
}
