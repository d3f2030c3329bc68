/*
 * Links one client to one therapist by id; id defaults to 0L.
 */
package online.solvomex.domain.common.user.model

data class ClientTherapist(
    val id: Long = 0L,
    val clientId: Long,
    val therapistId: Long,
)
