package online.solvomex.ui.screen.common.protocol.model

/**
 * A checklist's kind depends only on sid; any other sid matches none.
 */
fun Checklist.isColdProbes(): Boolean = sid == 1L
fun Checklist.isCPE() = sid == 4L
fun Checklist.isColdProbesExtended() = sid == 5L
