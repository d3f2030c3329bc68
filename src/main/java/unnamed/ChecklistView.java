/*
 * Declares a checklist screen's read and write access to checklist answers and day mensurations,
 * on top of the inherited ProtocolSessionService contract.
 */
package unnamed;

import java.util.List;

import online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer;
import online.solvomex.ui.screen.common.protocol.model.DayMensuration;

public interface ChecklistView extends ProtocolSessionService {
    List<ChecklistAnswer> getChecklistAnswers();

    void setChecklistAnswers(List<ChecklistAnswer> value);

    void setDayMensurations(List<DayMensuration> value);

    List<DayMensuration> getDayMensurations();
}
