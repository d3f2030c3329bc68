/*
 * Copies a domain DayMensuration's ids, stage and date into the UI model of the same name. It also
 * parses the domain object's JSON data string with Gson into a list of Stimulus objects.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.LocalDate;
import java.util.List;

import online.solvomex.domain.common.protocol.model.DayMensuration;

public final class DayMensurationMapper3 implements Mapper<DayMensuration, online.solvomex.ui.screen.protocol.assigned.chain.result.model.DayMensuration> {
   @Override
   public online.solvomex.ui.screen.protocol.assigned.chain.result.model.DayMensuration map(DayMensuration from) {
      Intrinsics.checkNotNullParameter(from, "from");
      long id = from.getId();
      long protocolId = from.getProtocolId();
      long assignedProtocolId = from.getAssignedProtocolId();
      long stageId = from.getStageId();
      LocalDate date = from.getDate();
      List stimuli = null;
      try {
         // The anonymous TypeToken subclass keeps the List<Stimulus> element type at runtime, so
         // Gson builds Stimulus objects; any exception leaves stimuli null and the model is still
         // returned.
         stimuli = (List)new Gson().fromJson(from.getData(), new TypeToken<List<online.solvomex.ui.screen.protocol.assigned.chain.result.model.DayMensuration.Stimulus>>() {}.getType());
      } catch (Throwable ignored) {
         // data that cannot be parsed leaves the stimulus list null
      }

      return new online.solvomex.ui.screen.protocol.assigned.chain.result.model.DayMensuration(id, protocolId, assignedProtocolId, stageId, date, stimuli);
   }
}
