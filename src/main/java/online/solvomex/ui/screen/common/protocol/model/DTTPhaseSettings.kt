package online.solvomex.ui.screen.common.protocol.model

// настройки одной фазы для протокола
data class DTTPhaseSettings(
    val id: Long = 0L,
    val protocolId: Long,
    val phaseId: Long,
    val isFieldsEnabled: Boolean,
    val minFieldCount: Long,
    val maxFieldCount: Long,
    val executionSecondsLimit: Long? = null,
)
