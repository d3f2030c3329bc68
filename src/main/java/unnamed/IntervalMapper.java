/*
 * Copies a domain Interval into the UI Interval, passing id, sid, protocol id, phase id, type id
 * and iteration count in that order, after rejecting a null source.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.protocol.model.Interval;

public final class IntervalMapper implements Mapper<Interval, online.solvomex.ui.screen.common.protocol.model.Interval> {
    @Override
    public online.solvomex.ui.screen.common.protocol.model.Interval map(Interval from) {
        Intrinsics.checkNotNullParameter(from, "from");

        return new online.solvomex.ui.screen.common.protocol.model.Interval(from.getId(), from.getSid(),
                from.getProtocolId(), from.getPhaseId(), from.getTypeId(), from.getIterationCount());
    }
}
