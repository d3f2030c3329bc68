/*
 * Response carrying a state under data: a Long majorVersion and an isInconsistent flag, each
 * mapped by Gson from the JSON key of the same name.
 */
package online.solvomex.data.protocol.api.model

import online.solvomex.data.api.model.Response

import com.google.gson.annotations.SerializedName
import unnamed.VersionInfo

class ProtocolSynchronizeStateResponse(
    @SerializedName("data")
    val data: State,
    status: String,
    code: Int,
    message: String
) : Response(status, code, message) {

    /**
     * Implementing VersionInfo lets this state be passed wherever that interface is expected.
     */
    data class State(
        @SerializedName("majorVersion")
        override val majorVersion: Long,
        @SerializedName("isInconsistent")
        override val isInconsistent: Boolean
    ) : VersionInfo
}
