/*
 * Copies a domain AssignedDaySession into the UI model field by field: id, uuid, protocol id,
 * assigned stage id and date, in constructor order. A null source fails the Kotlin parameter
 * check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.protocol.model.AssignedDaySession;

public final class AssignedDaySessionMapper implements Mapper<AssignedDaySession, online.solvomex.ui.screen.common.protocol.model.AssignedDaySession> {

    @Override
    public online.solvomex.ui.screen.common.protocol.model.AssignedDaySession map(AssignedDaySession from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return new online.solvomex.ui.screen.common.protocol.model.AssignedDaySession(from.getId(), from.getUuid(),
                from.getProtocolId(), from.getAssignedStageId(), from.getDate());
    }
}
