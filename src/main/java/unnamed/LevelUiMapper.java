/*
 * Copies a domain Level into the UI Level field by field: id, sid, uuid, protocol id, phase id,
 * index and description, in the constructor's positional order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.protocol.model.Level;

public final class LevelUiMapper implements Mapper<Level, online.solvomex.ui.screen.common.protocol.model.Level> {
    @Override
    public online.solvomex.ui.screen.common.protocol.model.Level map(Level from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return new online.solvomex.ui.screen.common.protocol.model.Level(from.getId(), from.getSid(), from.getUuid(), from.getProtocolId(), from.getPhaseId(), from.getIndex(), from.getDescription());
    }
}
