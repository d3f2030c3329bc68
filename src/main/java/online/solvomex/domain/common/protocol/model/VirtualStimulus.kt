/*
 * Immutable record linking one stimulus to a virtual stage and a protocol by id.
 */
package online.solvomex.domain.common.protocol.model

data class VirtualStimulus(
        val id: Long = 0,
        val virtualStageId: Long,
        val stimulusId: Long,
        val protocolId: Long,
)
