package online.solvomex.ui.screen.common.protocol.model

import org.threeten.bp.LocalDate

// замеры стимулов за день для конкретной фазы
data class DayMensuration(
    val id: Long = 0L,
    val protocolId: Long, // ид протокола
    val assignedProtocolId: Long, // ид назначенного протокола
    val stageId: Long,
    val date: LocalDate,
    val data: String = "", // список выбранных стимулов
    val serverData: String = "" // список выбранных стимулов с сервера
)
