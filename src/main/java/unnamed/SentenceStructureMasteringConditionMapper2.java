/*
 * Converts a domain SentenceStructureMasteringCondition into its UI form. It copies id, protocol
 * id, stage id and answers directly. It builds a new nested
 * SentenceStructureSessionMasteringCondition from the domain condition's percent, trial count and
 * session count. A null input fails the parameter check before any field is read.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import online.solvomex.domain.common.protocol.model.SentenceStructureMasteringCondition;

/**
 * Mapper used for transformation from {@link SentenceStructureMasteringCondition} to the
 * UI model.
 */

public final class SentenceStructureMasteringConditionMapper2
        implements Mapper<SentenceStructureMasteringCondition, online.solvomex.ui.screen.common.protocol.model.SentenceStructureMasteringCondition> {

    @Override
    public online.solvomex.ui.screen.common.protocol.model.SentenceStructureMasteringCondition map(SentenceStructureMasteringCondition from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // getCondition is called once for each of the three nested values, so all three are read
        // from whatever object it returns at each call. The argument order must match the UI
        // constructor: percent, then trial count, then session count.
        return new online.solvomex.ui.screen.common.protocol.model.SentenceStructureMasteringCondition(from.getId(), from.getProtocolId(), from.getStageId(),
                from.getAnswers(), new online.solvomex.ui.screen.common.protocol.model.SentenceStructureSessionMasteringCondition(
                from.getCondition().getPercent(),
                from.getCondition().getTrialCount(),
                from.getCondition().getSessionCount()
        ));
    }
}
