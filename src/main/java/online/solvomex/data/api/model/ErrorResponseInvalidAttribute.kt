/*
 * Gson model of one error message, which may be null.
 */
package online.solvomex.data.api.model

import com.google.gson.annotations.SerializedName

class ErrorResponseInvalidAttribute(@SerializedName("message")
                                    val message: String?)
