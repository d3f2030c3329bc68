/*
 * Maps a domain DayMensuration to the result-screen DayMensuration. Ids, stage and date are copied
 * directly, and the stored data string is parsed with Gson into a list of stimuli.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import org.threeten.bp.LocalDate;

import online.solvomex.domain.common.protocol.model.DayMensuration;

/**
 * This class maps the domain model objects to the UI models.
 */
public final class DayMensurationMapper5 implements Mapper<DayMensuration, online.solvomex.ui.screen.protocol.assigned.simple.result.model.DayMensuration>
{

    @Override
    public online.solvomex.ui.screen.protocol.assigned.simple.result.model.DayMensuration map(DayMensuration from)
    {
        Intrinsics.checkNotNullParameter(from, "from");

        long id = from.getId();
        long protocolId = from.getProtocolId();
        long assignedProtocolId = from.getAssignedProtocolId();
        long stageId = from.getStageId();
        LocalDate date = from.getDate();

        List stimuli;
        // Any exception from parsing leaves stimuli null instead of failing the whole mapping, so
        // callers must accept a null list.
        try {
            stimuli = (List) new Gson().fromJson(from.getData(), (new StimulusListTypeToken()).getType());
        } catch (Throwable e) {
            stimuli = null;
        }

        return new online.solvomex.ui.screen.protocol.assigned.simple.result.model.DayMensuration(id, protocolId, assignedProtocolId, stageId, date, stimuli);
    }

    /**
     * This subclass captures the full generic list type, so Gson can read the element type at
     * runtime, which a plain List class literal would lose.
     */
    public static final class StimulusListTypeToken extends TypeToken<List<? extends online.solvomex.ui.screen.protocol.assigned.simple.result.model.DayMensuration.Stimulus>> {}
}
