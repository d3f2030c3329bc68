package online.solvomex.data.user.model

import unnamed.Identifiable

/**
 * Связь куратор – клиент
 */
data class ClientCurator(
    override val id: Long = 0L,
    val clientId: Long,
    val curatorId: Long,
) : Identifiable
