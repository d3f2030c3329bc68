/*
 * Links one client to one curator by id; id defaults to 0L.
 */
package online.solvomex.domain.common.user.model

data class ClientCurator(
    val id: Long = 0L,
    val clientId: Long,
    val curatorId: Long,
)
