/*
 * Loads a detailed assigned protocol by wrapping the id in Params and invoking the use case with
 * the caller's continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed;

public final class ProtocolDetailLoader {
    public static final Object loadAssignedProtocolDetailed(GetAssignedProtocolDetailedById useCase, long protocolId, Continuation<? super AssignedProtocolDetailed> continuation) {
        return useCase.invoke(new GetAssignedProtocolDetailedById.Params(protocolId), continuation);
    }
}
