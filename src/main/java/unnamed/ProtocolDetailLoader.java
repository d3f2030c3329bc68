package unnamed;

import online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed;

public final class ProtocolDetailLoader {
    /**
     * Wraps protocolId in params and returns whatever invoke returns, including a suspension
     * marker.
     */
    public static final Object loadAssignedProtocolDetailed(GetAssignedProtocolDetailed useCase, long protocolId, Continuation<? super AssignedProtocolDetailed> continuation) {
        return useCase.invoke(new GetAssignedProtocolDetailed.AssignedProtocolDetailedParams(protocolId), continuation);
    }
}
