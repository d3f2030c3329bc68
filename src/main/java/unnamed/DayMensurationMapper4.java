/*
 * Maps a domain DayMensuration to its UI model, parsing the JSON string in its data field into a
 * list of stimuli with Gson.
 */
package unnamed;

import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import online.solvomex.domain.common.protocol.model.DayMensuration;

public final class DayMensurationMapper4 implements Mapper<DayMensuration, online.solvomex.ui.screen.protocol.assigned.shaping.result.model.DayMensuration> {
    @Override
    public online.solvomex.ui.screen.protocol.assigned.shaping.result.model.DayMensuration map(DayMensuration from) {
        Intrinsics.checkNotNullParameter(from, "from");
        List list = null;
        try {
            // The type token carries the generic List element type, which erasure would otherwise
            // lose, so Gson builds stimulus objects rather than untyped maps.
            list = (List) new Gson().fromJson(from.getData(), new StimulusListToken().getType());
        } catch (Throwable e) {
            // data that cannot be parsed leaves the list null
        }
        // The list is null when parsing failed or Gson returned null; the other fields are copied
        // unchanged.
        return new online.solvomex.ui.screen.protocol.assigned.shaping.result.model.DayMensuration(from.getId(), from.getProtocolId(), from.getAssignedProtocolId(), from.getStageId(), from.getDate(), list);
    }
}
