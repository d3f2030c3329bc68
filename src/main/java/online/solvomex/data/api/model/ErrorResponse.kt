/*
 * Error reply that also carries per-field error messages.
 */
package online.solvomex.data.api.model

class ErrorResponse(status: String, code: Int, message: String, val errors: Map<String, List<ErrorResponseInvalidAttribute>>) : Response(status, code, message) {

    override fun toString(): String {
        // For example, errors {email: ["taken"], name: ["short"]} gives "taken short"; null
        // messages are dropped.
        return if (errors.isNotEmpty()) {
            errors.entries.map { t -> t.value.mapNotNull { errm -> errm.message } }.flatten().joinToString(" ")
        } else {
            this.message ?: "Request error"
        }
    }
}
