/*
 * Pairs a percent threshold with a block count.
 */
package online.solvomex.domain.common.protocol.model

data class VCDMasteringCondition(
    val percent: Float,
    val blockCount: Long
)
