/*
 * Turns a failed request's raw body into an ErrorResponse using the wrapper's own Gson instance.
 */
package unnamed;

import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import online.solvomex.data.api.model.ErrorResponse;

public final class ErrorResponseKt {
    public static final ErrorResponse toErrorResponse(ErrorWrapper error) {
        Intrinsics.checkNotNullParameter(error, "$this$toErrorResponse");
        Gson gson = error.getGson();
        byte[] data = error.networkResponse.data;
        // A null body fails here, before any decoding.
        Intrinsics.checkNotNullExpressionValue(data, "networkResponse.data");
        // The whole response body is decoded as UTF-8 and parsed as a single ErrorResponse.
        Object errorResponse = gson.fromJson(new String(data, Charsets.UTF_8), ErrorResponse.class);
        // An empty body makes Gson return null, which this check turns into a NullPointerException
        // instead of a null result.
        Intrinsics.checkNotNullExpressionValue(errorResponse, "gson.fromJson(String(net\u2026rrorResponse::class.java)");
        return (ErrorResponse) errorResponse;
    }
}
