/*
 * Holds a therapist's id, username and display name, with the same fields as Curator.
 */
package online.solvomex.data.user.model

import unnamed.Identifiable

data class Therapist(
    override val id: Long,

    val username: String,
    val displayName: String
) : Identifiable
