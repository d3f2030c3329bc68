/*
 * Holds the checklist answers and the day mensurations of the ChecklistView interface as two plain
 * fields, next to the assigned protocol that AssignedProtocolAccessor keeps. Both lists start
 * empty, so a read before any set gives an empty list, not null. Each setter keeps the list it is
 * given as is.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer;
import online.solvomex.ui.screen.common.protocol.model.DayMensuration;

/** An assigned protocol with the user's checklist answers and the protocol's day mensurations beside it. */
public final class ChecklistStore extends AssignedProtocolAccessor implements ChecklistView {
    private List<ChecklistAnswer> checklistAnswers = Collections.emptyList();
    private List<DayMensuration> dayMensurations = Collections.emptyList();

    @Override
    public List<ChecklistAnswer> getChecklistAnswers() {
        return checklistAnswers;
    }

    @Override
    public void setChecklistAnswers(List<ChecklistAnswer> value) {
        checklistAnswers = value;
    }

    @Override
    public List<DayMensuration> getDayMensurations() {
        return dayMensurations;
    }

    @Override
    public void setDayMensurations(List<DayMensuration> value) {
        dayMensurations = value;
    }
}
