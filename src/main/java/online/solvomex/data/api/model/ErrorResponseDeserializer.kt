package online.solvomex.data.api.model

import java.lang.reflect.Type
import unnamed.CompositeValue
import unnamed.JsonDeserializationContext
import unnamed.JsonDeserializer
import com.google.gson.JsonElement
import unnamed.JsonPrimitiveValue
import unnamed.ObjectNode

/**
 * A missing or non-primitive status or message becomes "Error", and code becomes 0.
 */
class ErrorResponseDeserializer : JsonDeserializer<ErrorResponse> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): ErrorResponse {
        val mapErrors: MutableMap<String, List<ErrorResponseInvalidAttribute>> = mutableMapOf<String, List<ErrorResponseInvalidAttribute>>()
        val errors: ObjectNode? = json?.asObject()?.getAsObject("errors")

        if (errors != null) {
            for (error in errors.keySet()) {
                val errorElem: JsonElement? = errors.get(error)
                // Plain string entries keyed "error" or "hint" are kept out of the field map.
                if (errorElem is JsonPrimitiveValue && !listOf("error", "hint").contains(error)) {
                    mapErrors[error] = listOf(ErrorResponseInvalidAttribute(errorElem.asString()))
                }
                // For arrays, each element's "message" is collected; the key is mapped even if the
                // list ends up empty. {"email":[{"message":"taken"}]} gives email to ["taken"].
                if (errorElem is CompositeValue) {
                    val invalidAttributes: MutableList<ErrorResponseInvalidAttribute> = mutableListOf<ErrorResponseInvalidAttribute>()
                    for (attribute: JsonElement in errorElem) {
                        val message: JsonElement? = attribute.asObject().get("message")
                        if (message is JsonPrimitiveValue) {
                            invalidAttributes.add(ErrorResponseInvalidAttribute(message.asString()))
                        }
                    }
                    mapErrors[error] = invalidAttributes
                }
                // A single object contributes its "message" only when present.
                if (errorElem is ObjectNode) {
                    val errorMessage: JsonElement? = errorElem.get("message")
                    if (errorMessage != null) {
                        mapErrors[error] = listOf(ErrorResponseInvalidAttribute(errorMessage.asString()))
                    }
                }
            }
        }

        val status: String = json?.asObject()?.get("status")?.let {
            if (it is JsonPrimitiveValue) {
                it.asString()
            } else {
                "Error"
            }
        } ?: "Error"

        val code: Int = json?.asObject()?.get("code")?.let {
            if (it is JsonPrimitiveValue) {
                it.asInt()
            } else {
                0
            }
        } ?: 0

        val message: String = json?.asObject()?.get("message")?.let {
            if (it is JsonPrimitiveValue) {
                it.asString()
            } else {
                "Error"
            }
        } ?: "Error"

        return ErrorResponse(status, code, message, mapErrors)
    }

}
