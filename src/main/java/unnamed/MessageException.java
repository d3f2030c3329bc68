/*
 * Exception with a required message; a null message fails the Kotlin null check, which runs after
 * super.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MessageException extends BaseException {

    public MessageException(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
