package unnamed;

import java.util.List;

import online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer;
import online.solvomex.ui.screen.common.protocol.model.DayMensuration;

/**
 * A ChecklistView over the store it holds: reads go to the store, and each write is stored there
 * and then raises a new version, which reaches the listeners, as the protocol reads and writes of
 * DelegatingProtocolRepository do.
 */
public abstract class BaseStore<T extends ChecklistView> extends DelegatingProtocolRepository<T> implements ChecklistView {

    public final boolean isInitialized() {
        return hasSubject();
    }

    public final void setStore(T store) {
        setSubject(store);
    }

    @Override
    public List<ChecklistAnswer> getChecklistAnswers() {
        return requireSubject().getChecklistAnswers();
    }

    @Override
    public void setChecklistAnswers(List<ChecklistAnswer> value) {
        requireSubject().setChecklistAnswers(value);
        incrementVersion();
    }

    @Override
    public List<DayMensuration> getDayMensurations() {
        return requireSubject().getDayMensurations();
    }

    @Override
    public void setDayMensurations(List<DayMensuration> value) {
        requireSubject().setDayMensurations(value);
        incrementVersion();
    }
}
