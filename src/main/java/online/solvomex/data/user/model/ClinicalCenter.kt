/*
 * Holds a clinical center's id and name as an Identifiable value.
 */
package online.solvomex.data.user.model

import unnamed.Identifiable

data class ClinicalCenter(
    override val id: Long,
    val name: String
) : Identifiable
