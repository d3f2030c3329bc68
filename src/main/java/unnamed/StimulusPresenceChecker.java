/*
 * Forwards an existence check to ProtocolChangeChecker.isProtocolUnchanged, packing the id and
 * version into Params; the Object result follows Kotlin's suspend-call convention.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class StimulusPresenceChecker {

    public static final Object exists(ProtocolChangeChecker checker, long protocolId, long protocolVersion, Continuation<? super Boolean> continuation) {
        return checker.isProtocolUnchanged(new ProtocolChangeChecker.Params(protocolId, protocolVersion), continuation);
    }

}
