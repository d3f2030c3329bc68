/*
 * Pairs one VirtualStage with its VirtualStimulus list, which is empty when not supplied.
 */
package online.solvomex.domain.common.protocol.model

data class VirtualStageWithVirtualStimuli(
        val virtualStage: VirtualStage,
        val virtualStimuli: List<VirtualStimulus> = emptyList()
)
