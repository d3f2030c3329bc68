/*
 * Gson type token capturing List<? extends DayMensuration.Stimulus> so that fromJson can build
 * typed stimulus lists.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import java.util.List;

import online.solvomex.ui.screen.protocol.assigned.shaping.result.model.DayMensuration;

public final class StimulusListToken extends TypeToken<List<? extends DayMensuration.Stimulus>> {
}
