/*
 * Gson deserializer that turns an error JSON object into ErrorResponse. Each key under "errors"
 * becomes a list of messages, whether its value is a string, an array of message objects or a
 * single message object. The top-level status, code and message fall back to defaults when they
 * are missing or are not primitives.
 */
package online.solvomex.data.api.model

import java.lang.reflect.Type
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonObject

class ErrorResponseDeserializer : JsonDeserializer<ErrorResponse> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): ErrorResponse {
        val mapErrors: MutableMap<String, List<ErrorResponseInvalidAttribute>> = mutableMapOf<String, List<ErrorResponseInvalidAttribute>>()
        // Null when the body has no "errors" object; the map then stays empty and
        // ErrorResponse.toString() uses the message.
        val errors: JsonObject? = json?.asJsonObject?.getAsJsonObject("errors")

        if (errors != null) {
            for (error in errors.keySet()) {
                val errorElem: JsonElement? = errors.get(error)
                // Plain strings under "error" or "hint" are left out of the map.
                if (errorElem is JsonPrimitive && !listOf("error", "hint").contains(error)) {
                    mapErrors[error] = listOf(ErrorResponseInvalidAttribute(errorElem.asString))
                }
                if (errorElem is JsonArray) {
                    val invalidAttributes: MutableList<ErrorResponseInvalidAttribute> = mutableListOf<ErrorResponseInvalidAttribute>()
                    for (attribute: JsonElement in errorElem) {
                        // Each array element must be an object, because asJsonObject throws for
                        // anything else; elements without a primitive message are skipped.
                        val message: JsonElement? = attribute.asJsonObject.get("message")
                        if (message is JsonPrimitive) {
                            invalidAttributes.add(ErrorResponseInvalidAttribute(message.asString))
                        }
                    }
                    mapErrors[error] = invalidAttributes
                }
                // An object value without "message" adds nothing for that key.
                if (errorElem is JsonObject) {
                    val errorMessage: JsonElement? = errorElem.get("message")
                    if (errorMessage != null) {
                        mapErrors[error] = listOf(ErrorResponseInvalidAttribute(errorMessage.asString))
                    }
                }
            }
        }

        // A JSON null is not a JsonPrimitive, so it also gives "Error".
        val status: String = json?.asJsonObject?.get("status")?.let {
            if (it is JsonPrimitive) {
                it.asString
            } else {
                "Error"
            }
        } ?: "Error"

        val code: Int = json?.asJsonObject?.get("code")?.let {
            if (it is JsonPrimitive) {
                // A primitive that is not numeric, such as "abc", makes asInt throw
                // NumberFormatException.
                it.asInt
            } else {
                0
            }
        } ?: 0

        val message: String = json?.asJsonObject?.get("message")?.let {
            if (it is JsonPrimitive) {
                it.asString
            } else {
                "Error"
            }
        } ?: "Error"

        return ErrorResponse(status, code, message, mapErrors)
    }

}
