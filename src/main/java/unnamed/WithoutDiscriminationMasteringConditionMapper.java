/*
 * Maps the domain WithoutDiscriminationMasteringCondition to the UI model of the same name, so the
 * UI types are written with full package names. The ids and the answers list pass straight
 * through, while the nested session condition is rebuilt field by field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import online.solvomex.domain.common.protocol.model.WithoutDiscriminationMasteringCondition;
import online.solvomex.domain.common.protocol.model.WithoutDiscriminationSessionMasteringCondition;

public final class WithoutDiscriminationMasteringConditionMapper
        implements Mapper<WithoutDiscriminationMasteringCondition, online.solvomex.ui.screen.common.protocol.model.WithoutDiscriminationMasteringCondition> {
    @Override
    public online.solvomex.ui.screen.common.protocol.model.WithoutDiscriminationMasteringCondition map(
            WithoutDiscriminationMasteringCondition from) {
        Intrinsics.checkNotNullParameter(from, "from");
        long id = from.getId();
        long protocolId = from.getProtocolId();
        long stageId = from.getStageId();
        List<Long> answers = from.getAnswers();
        // getCondition must return non-null; its percent, trial count and session count are passed
        // into the new UI condition in that order.
        WithoutDiscriminationSessionMasteringCondition source = from.getCondition();
        online.solvomex.ui.screen.common.protocol.model.WithoutDiscriminationSessionMasteringCondition condition = new online.solvomex.ui.screen.common.protocol.model.WithoutDiscriminationSessionMasteringCondition(
                source.getPercent(), source.getTrialCount(), source.getSessionCount());
        online.solvomex.ui.screen.common.protocol.model.WithoutDiscriminationMasteringCondition result = new
                online.solvomex.ui.screen.common.protocol.model.WithoutDiscriminationMasteringCondition(id, protocolId, stageId, answers, condition);
        return result;
    }
}
