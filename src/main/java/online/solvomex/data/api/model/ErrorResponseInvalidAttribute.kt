package online.solvomex.data.api.model

import unnamed.JsonKey

/**
 * Nullable; ErrorResponse.toString drops null messages.
 */
class ErrorResponseInvalidAttribute(@JsonKey("message")
                                    val message: String?)
