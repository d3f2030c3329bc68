package online.solvomex.data.protocol.model

/**
 * A VCD mastering condition as stored (JSON in its column): the share of correct answers in
 * percent over a number of blocks.
 */
data class VCDMasteringCondition(
    val percent: Float,
    val blockCount: Long,
)
