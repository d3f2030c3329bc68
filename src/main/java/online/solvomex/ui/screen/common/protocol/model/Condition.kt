/*
 * Immutable value pairing a percent, as a Float, with a block count.
 */
package online.solvomex.ui.screen.common.protocol.model

data class Condition(
    val percent: Float,
    val blockCount: Long
)
