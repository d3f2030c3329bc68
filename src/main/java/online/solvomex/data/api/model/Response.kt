/*
 * Base reply model carrying the status, code and message shared by success and error replies.
 */
package online.solvomex.data.api.model

import com.google.gson.annotations.SerializedName

open class Response(@SerializedName("status")
                    val status: String, @SerializedName("code")
                    val code: Int, @SerializedName("message")
                    val message: String)
