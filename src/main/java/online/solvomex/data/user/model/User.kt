/*
 * Holds a user's profile, time zone, role list and flags, where policy acceptance defaults to
 * false and the password hash to null.
 */
package online.solvomex.data.user.model

import unnamed.Identifiable
import org.threeten.bp.ZoneId

data class User(
    override val id: Long,

    val username: String,
    val displayName: String,
    val timezone: ZoneId,
    val isMensurationForbidden: Boolean,
    val roles: List<String>,
    val isPoliciesAccepted: Boolean = false,

    val passwordHash: String? = null,
) : Identifiable

/**
 * Plain string keys for the therapist and client roles.
 */
const val THERAPIST_ROLE_KEY = "therapist"
const val CLIENT_ROLE_KEY = "client"
