package online.solvomex.data.user.model

import unnamed.Identifiable

/**
 * Связь клиент – терапевт
 */
data class ClientTherapist(
    override val id: Long = 0L,
    val clientId: Long,
    val therapistId: Long,
) : Identifiable
