/*
 * Holds a curator's id, username and display name as an Identifiable value.
 */
package online.solvomex.data.user.model

import unnamed.Identifiable

data class Curator(
    override val id: Long,

    val username: String,
    val displayName: String
) : Identifiable
