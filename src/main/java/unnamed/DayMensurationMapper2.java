/*
 * Converts a domain DayMensuration into the data-layer record, copying the protocol, assigned
 * protocol and stage ids, the date, the data and the server data.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.protocol.model.DayMensuration;

public final class DayMensurationMapper2 implements Mapper<DayMensuration, online.solvomex.data.protocol.model.DayMensuration> {
    @Override
    public online.solvomex.data.protocol.model.DayMensuration map(DayMensuration from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // The id argument is always 0L rather than a value taken from the source object.
        return new online.solvomex.data.protocol.model.DayMensuration(0L, from.getProtocolId(), from.getAssignedProtocolId(), from.getStageId(), from.getDate(), from.getData(), from.getServerData());
    }
}
