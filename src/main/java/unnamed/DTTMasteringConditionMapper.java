/*
 * Maps a domain DTTMasteringCondition to its data-layer counterpart by copying the id, trial
 * count, session count and ratio in that constructor order. A null input throws.
 */
package unnamed;

import online.solvomex.domain.common.protocol.model.DTTMasteringCondition;

import kotlin.jvm.internal.Intrinsics;

public final class DTTMasteringConditionMapper implements Mapper<DTTMasteringCondition, online.solvomex.data.protocol.model.DTTMasteringCondition> {
    @Override
    public online.solvomex.data.protocol.model.DTTMasteringCondition map(DTTMasteringCondition from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return new online.solvomex.data.protocol.model.DTTMasteringCondition(from.getId(), from.getTrialCount(), from.getSessionCount(), from.getRatio());
    }
}
