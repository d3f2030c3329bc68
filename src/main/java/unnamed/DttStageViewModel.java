/*
 * Observable view state for a DTT stage screen, filled from a MaintenancePhaseViewState by
 * bindState. bindState copies three titles as strings, turning null into empty, and derives six
 * booleans from the state. Every value goes through its setter so that bound views are notified,
 * and views read the values back through the getters.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collection;

import online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.maintenance.model.Stimulus;

/**
 * View state for a DTT stage. Each setter stores its value first, then calls notifyPropertyChanged
 * with a number fixed for that field.
 */
public final class DttStageViewModel extends androidx.databinding.BaseObservable {
    public boolean availableStimuli;
    public boolean contentAvailable;
    public String description = "";
    public boolean finished;
    public String name = "";
    public String notes = "";
    public boolean randomized;
    public boolean resultsAvailable;
    public boolean unavailableStimuli;

    public final String getDescription() {
        return this.description;
    }

    public final boolean isAvailableStimuli() {
        return this.availableStimuli;
    }

    public final boolean isContentAvailable() {
        return this.contentAvailable;
    }

    public final boolean isFinished() {
        return this.finished;
    }

    public final boolean isRandomized() {
        return this.randomized;
    }

    public final boolean isResultsAvailable() {
        return this.resultsAvailable;
    }

    public final boolean isUnavailableStimuli() {
        return this.unavailableStimuli;
    }

    public final void setAvailableStimuli(boolean availableStimuli) {
        this.availableStimuli = availableStimuli;
        notifyPropertyChanged(60);
    }

    public final void setContentAvailable(boolean contentAvailable) {
        this.contentAvailable = contentAvailable;
        notifyPropertyChanged(50);
    }

    public final void setFinished(boolean finished) {
        this.finished = finished;
        notifyPropertyChanged(31);
    }

    public final void setRandomized(boolean randomized) {
        this.randomized = randomized;
        notifyPropertyChanged(44);
    }

    public final void setResultsAvailable(boolean resultsAvailable) {
        this.resultsAvailable = resultsAvailable;
        notifyPropertyChanged(32);
    }

    public final void setUnavailableStimuli(boolean unavailableStimuli) {
        this.unavailableStimuli = unavailableStimuli;
        notifyPropertyChanged(33);
    }

    public final String getName() {
        return this.name;
    }

    public final String getNotes() {
        return this.notes;
    }

    public DttStageViewModel() {
    }

    /**
     * The state must be non-null, since Intrinsics throws on null. Each setter fires its own
     * notification, so one call raises nine notifications, in the order of the steps below.
     */
    public final void bindState(MaintenancePhaseViewState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Null titles become "", so this path never stores null. Name takes
        // getDaySessionUuidTitle, description takes getSessionUuidTitle, and notes takes
        // getSessionTitle; for example, a null day title gives name "".
        String daySessionUuidTitle = state.getDaySessionUuidTitle();
        if (daySessionUuidTitle == null) {
            daySessionUuidTitle = "";
        }
        setName(daySessionUuidTitle);
        String sessionUuidTitle = state.getSessionUuidTitle();
        if (sessionUuidTitle == null) {
            sessionUuidTitle = "";
        }
        setDescription(sessionUuidTitle);
        String sessionTitle = state.getSessionTitle();
        if (sessionTitle == null) {
            sessionTitle = "";
        }
        setNotes(sessionTitle);
        // The flags are copied as they stand: randomized takes isProtocolRunningExpanded,
        // resultsAvailable takes isProtocolMaintenanceStimuliExpanded, and finished takes
        // isLoading.
        setRandomized(state.isProtocolRunningExpanded());
        // Content counts as available when either list is non-empty; only two empty lists give
        // false.
        setContentAvailable(!state.getAssignedAnswers().isEmpty() || !state.getBaseStimuli().isEmpty());
        setResultsAvailable(state.isProtocolMaintenanceStimuliExpanded());
        // The same Iterable is walked twice, once for each availability, so it must allow repeated
        // iteration. With one available and one unavailable stimulus both flags become true, and
        // with no stimuli both become false.
        Iterable<Stimulus> stimuli = SessionStimuliKt.getStimuli(state);
        Collection available = new ArrayList();
        for (Stimulus stimulus : stimuli) {
            if (stimulus.isAvailable()) {
                available.add(stimulus);
            }
        }
        setAvailableStimuli(!available.isEmpty());
        Collection unavailable = new ArrayList();
        for (Stimulus stimulus : stimuli) {
            if (!stimulus.isAvailable()) {
                unavailable.add(stimulus);
            }
        }
        setUnavailableStimuli(!unavailable.isEmpty());
        setFinished(state.isLoading());
    }

    public final void setDescription(String description) {
        this.description = description;
        notifyPropertyChanged(45);
    }

    public final void setName(String name) {
        this.name = name;
        notifyPropertyChanged(41);
    }

    public final void setNotes(String notes) {
        this.notes = notes;
        notifyPropertyChanged(43);
    }
}
