/*
 * Declares two suspend reads, all target stimulus states of one protocol and the single state for
 * one day session and target stimulus, beside the insert and update that EntityDao declares.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import online.solvomex.data.protocol.model.AssignedShapingTargetStimulusState;

/**
 * The target stimulus states of the shaping day sessions; AssignedShapingTargetStimulusStateDao_Impl holds the queries.
 */
public abstract class AssignedShapingTargetStimulusStateDao extends EntityDao<AssignedShapingTargetStimulusState> {
    /**
     * Resolves to a list, which is empty when no row matches.
     */
    public abstract Object findByProtocolId(long protocolId, Continuation<? super List<AssignedShapingTargetStimulusState>> continuation);

    /**
     * Resolves to null when no row matches the pair.
     */
    public abstract Object findByDaySessionAndTargetStimulusUuid(String assignedDaySessionUuid, String targetStimulusUuid, Continuation<? super AssignedShapingTargetStimulusState> continuation);
}
