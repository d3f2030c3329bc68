/*
 * Suspend data access for without-discrimination session stimulus states, built on the generic
 * entity DAO and queried by protocol.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import java.util.List;

import online.solvomex.data.protocol.model.AssignedWithoutDiscriminationSessionStimulusState;

public abstract class AssignedWithoutDiscriminationSessionStimulusStateDao extends EntityDao<AssignedWithoutDiscriminationSessionStimulusState> {

    /**
     * Returns one state for a protocol and stimulus pair, delivered through the continuation.
     */
    public abstract Object findByProtocolAndStimulus(
            String protocolId,
            String stimulusUuid,
            Continuation<? super AssignedWithoutDiscriminationSessionStimulusState> $completion
    );

    public abstract Object findAllByProtocolId(
            String protocolId,
            Continuation<? super List<AssignedWithoutDiscriminationSessionStimulusState>> $completion
    );
}
