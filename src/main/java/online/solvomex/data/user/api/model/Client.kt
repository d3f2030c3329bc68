/*
 * Holds one client record that Gson reads from a server JSON body, using the @SerializedName keys.
 * It carries the client's therapists, curators, clinical center, timezone and hour counts.
 */
package online.solvomex.data.user.api.model

import com.google.gson.annotations.SerializedName
import online.solvomex.data.api.model.DateResponse

/**
 * The JSON key hoursWithTherapists fills the property hoursWithTherapist. The hour counts, both
 * lists and entitiesUpdatedAt are nullable types, so callers must handle null.
 */
class Client(
    @SerializedName("id")
    val id: Long,
    @SerializedName("username")
    val username: String,
    @SerializedName("displayName")
    val displayName: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("hash")
    val hash: String,
    @SerializedName("hoursWithTherapists")
    val hoursWithTherapist: Long?,
    @SerializedName("hoursWithParents")
    val hoursWithParents: Long?,
    @SerializedName("therapists")
    val therapists: List<Therapist>? = emptyList(),
    @SerializedName("curators")
    val curators: List<Curator>? = emptyList(),
    @SerializedName("entitiesUpdatedAt")
    val entitiesUpdatedAt: DateResponse?,
    @SerializedName("clinicalCenter")
    val clinicalCenter: ClinicalCenter,
    @SerializedName("timezone")
    val timeZone: String
)
