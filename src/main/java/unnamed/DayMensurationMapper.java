/*
 * Converts a data-layer DayMensuration into the domain-layer DayMensuration by copying id,
 * protocol, assigned protocol, stage, date, data and server data one to one; a null input is
 * rejected by the Kotlin parameter check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.data.protocol.model.DayMensuration;

public final class DayMensurationMapper implements Mapper<DayMensuration, online.solvomex.domain.common.protocol.model.DayMensuration> {
    @Override
    public online.solvomex.domain.common.protocol.model.DayMensuration map(DayMensuration from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return new online.solvomex.domain.common.protocol.model.DayMensuration(from.getId(), from.getProtocolId(), from.getAssignedProtocolId(), from.getStageId(), from.getDate(), from.getData(), from.getServerData());
    }
}
