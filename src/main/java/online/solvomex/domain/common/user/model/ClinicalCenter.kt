/*
 * Names a clinical center by id, referenced from Client.clinicalCenterId.
 */
package online.solvomex.domain.common.user.model

data class ClinicalCenter(
    val id: Long,
    val name: String,
)
