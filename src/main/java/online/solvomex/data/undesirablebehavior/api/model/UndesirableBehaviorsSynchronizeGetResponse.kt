/*
 * Models the JSON reply of a synchronize call that returns undesirable behaviors. Each behavior
 * holds separate unit-type lists for antecedents, behaviors, consequences and consequences in
 * behaviors, plus an optional linked entity. Gson fills every field by its serialized name, and
 * the base Response takes status, code and message. Unlike the standalone unit-type response, this
 * nested UnitType keeps the raw type number but offers no predicates for it.
 */
package online.solvomex.data.undesirablebehavior.api.model

import com.google.gson.annotations.SerializedName
import online.solvomex.data.api.model.ArrayDataResponse
import online.solvomex.data.api.model.DateResponse
import online.solvomex.data.api.model.Response

class UndesirableBehaviorsSynchronizeGetResponse(
    @SerializedName("data")
    val data: ArrayDataResponse<UndesirableBehavior>,

    status: String,
    code: Int,
    message: String
): Response(
    status = status,
    code = code,
    message = message
) {

    /**
     * The consequence list is read from the JSON key effects, not consequence. Only the
     * SerializedName value decides which key Gson maps, so renaming the property leaves parsing
     * unchanged.
     */
    data class UndesirableBehavior(
        @SerializedName("id")
        val id: String,

        @SerializedName("clientId")
        val clientId: Long,

        @SerializedName("antecedents")
        val antecedents: List<UnitType>,

        @SerializedName("behaviors")
        val behaviors: List<UnitType>,

        @SerializedName("effects")
        val consequence: List<UnitType>,

        @SerializedName("consequenceInBehaviors")
        val consequenceInBehavior: List<UnitType>,

        @SerializedName("createdAt")
        val createdAt: DateResponse,

        @SerializedName("entity")
        val entity: Entity?
    ) {
        data class UnitType(
            @SerializedName("id")
            val id: String,

            @SerializedName("text")
            val text: String,

            @SerializedName("createdAt")
            val createdAt: DateResponse,

            @SerializedName("deletedAt")
            val deletedAt: DateResponse?,

            @SerializedName("type")
            val type: Int? = null
        )

        /**
         * Entity is nullable on its parent. Its type is a String, while UnitType uses an Int type.
         */
        data class Entity(
            @SerializedName("id")
            val id: String,

            @SerializedName("type")
            val type: String,
        )
    }

}
