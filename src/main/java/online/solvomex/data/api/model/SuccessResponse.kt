package online.solvomex.data.api.model

/**
 * Reply model for a successful request, holding only the shared status, code and message.
 */
class SuccessResponse(status: String, code: Int, message: String) : Response(status, code, message)
