/*
 * Gson-mapped payload that carries only the userType string from the JSON key of the same name.
 */
package online.solvomex.data.auth.api.model

import com.google.gson.annotations.SerializedName

class Forgot(
    @SerializedName("userType") val userType: String
)
