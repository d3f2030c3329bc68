/*
 * Saves a batch of AssignedVCDSessionBlock rows in one write, after reading the stored rows for
 * the same uuids in a single query and merging each incoming block onto its stored match.
 */
package unnamed

import online.solvomex.data.protocol.model.AssignedVCDSessionBlock

class AssignedVCDSessionBlockLocalDataSource(
    private val dao: AssignedVCDSessionBlockDao,
) {

    suspend fun save(blocks: Array<AssignedVCDSessionBlock>) {
        val storedBlocks = dao.getByUuids(*blocks.map { it.uuid }.toTypedArray()).associateBy { it.uuid }
        val blocksToSave = blocks.map { block ->
            storedBlocks[block.uuid].mergeBlockField(block)
        }.toTypedArray()
        dao.insertOrUpdateAll(*blocksToSave)
    }

    /**
     * A block with no stored row is copied from itself; otherwise stored fields not listed here
     * are kept.
     */
    private fun AssignedVCDSessionBlock?.mergeBlockField(block: AssignedVCDSessionBlock): AssignedVCDSessionBlock =
        (this ?: block).copy(
            protocolId = block.protocolId,
            index = block.index,
            sessionUuid = block.sessionUuid,

            targetStimulusUuid = block.targetStimulusUuid,
            selectedStateUuid = block.selectedStateUuid,

            isHimself = block.isHimself,
            isPrompt = block.isPrompt,
        )
}
