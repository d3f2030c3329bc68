/*
 * Maps the bid synchronization reply onto nested classes: the Response base holds status, code and
 * message, and data wraps Bid records with their status, comments and initiator.
 */
package online.solvomex.data.bid.api.model

import com.google.gson.annotations.SerializedName
import online.solvomex.data.api.model.ArrayDataResponse
import online.solvomex.data.api.model.DateResponse
import online.solvomex.data.api.model.Response

/**
 * status, code and message are not stored here but passed to the Response constructor.
 */
class BidSynchronizeResponse(
    @SerializedName("data") val data: ArrayDataResponse<Bid>,
    status: String,
    code: Int,
    message: String
) : Response(status, code, message) {
    /**
     * deletedAt is the only nullable field, and id is a String while the other ids are Long.
     */
    data class Bid(
        @SerializedName("id") val id: String,
        @SerializedName("description") val description: String,
        @SerializedName("clientId") val clientId: Long,
        @SerializedName("initiatorId") val initiatorId: Long,
        @SerializedName("index") val index: Long,
        @SerializedName("status") val status: Status,
        @SerializedName("createdAt") val createdAt: DateResponse,
        @SerializedName("updatedAt") val updatedAt: DateResponse,
        @SerializedName("deletedAt") val deletedAt: DateResponse?,
        @SerializedName("comments") val comments: Comments,
        @SerializedName("isEditable") val isEditable: Boolean,
        @SerializedName("isOverdue") val isOverdue: Boolean,
        @SerializedName("initiator") val initiator: Initiator
    ) {
        data class Status(
            @SerializedName("id") val id: Long,
            @SerializedName("name") val name: String
        )

        /**
         * count is read from its own key, not derived from the size of data.
         */
        data class Comments(
            @SerializedName("data") val data: List<Comment>,
            @SerializedName("count") val count: Long
        ) {
            /**
             * The JSON key create_date maps to the property createdAt.
             */
            data class Comment(
                @SerializedName("id") val id: Long,
                @SerializedName("text") val text: String,
                @SerializedName("create_date") val createdAt: DateResponse,
                @SerializedName("user") val user: User,
                @SerializedName("isOwn") val isOwn: Boolean
            ) {
                /**
                 * Holds the comment author's id and name.
                 */
                data class User(
                    @SerializedName("id") val id: Long,
                    @SerializedName("name") val name: String
                )
            }
        }

        /**
         * The JSON key fullName maps to the property name.
         */
        data class Initiator(
            @SerializedName("id") val id: Long,
            @SerializedName("fullName") val name: String,
            @SerializedName("isTherapist") val isTherapist: Boolean
        )
    }
}
