package online.solvomex.data.api.model

import unnamed.JsonKey

/**
 * Common envelope for SuccessResponse and ErrorResponse.
 */
open class Response(@JsonKey("status")
                    val status: String, @JsonKey("code")
                    val code: Int, @JsonKey("message")
                    val message: String)
