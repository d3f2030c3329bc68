package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collection;

import online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.maintenance.model.Stimulus;

/**
 * View state for a DTT stage. Each setter stores its value first, then calls g with a number fixed
 * for that field.
 */
public final class DttStageViewModel extends androidx.databinding.BaseObservable {
    public boolean availableStimuli;
    public boolean contentAvailable;
    /**
     * Text fields start as empty strings. bindState replaces a null title with an empty string, so
     * these fields never hold null.
     */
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

    public final void setAvailableStimuli(boolean z) {
        this.availableStimuli = z;
        notifyPropertyChanged(60);
    }

    public final void setContentAvailable(boolean z) {
        this.contentAvailable = z;
        notifyPropertyChanged(50);
    }

    public final void setFinished(boolean z) {
        this.finished = z;
        notifyPropertyChanged(31);
    }

    public final void setRandomized(boolean z) {
        this.randomized = z;
        notifyPropertyChanged(44);
    }

    public final void setResultsAvailable(boolean z) {
        this.resultsAvailable = z;
        notifyPropertyChanged(32);
    }

    public final void setUnavailableStimuli(boolean z) {
        this.unavailableStimuli = z;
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

    public final void bindState(MaintenancePhaseViewState phaseViewState2) {
        Intrinsics.checkNotNullParameter(phaseViewState2, "state");
        String daySessionUuidTitle = phaseViewState2.getDaySessionUuidTitle();
        if (daySessionUuidTitle == null) {
            daySessionUuidTitle = "";
        }
        setName(daySessionUuidTitle);
        String sessionUuidTitle = phaseViewState2.getSessionUuidTitle();
        if (sessionUuidTitle == null) {
            sessionUuidTitle = "";
        }
        setDescription(sessionUuidTitle);
        String sessionTitle = phaseViewState2.getSessionTitle();
        if (sessionTitle == null) {
            sessionTitle = "";
        }
        setNotes(sessionTitle);
        setRandomized(phaseViewState2.isProtocolRunningExpanded());
        // True when either the answers or the base stimuli are non-empty. It is false only when
        // both are empty.
        setContentAvailable(!phaseViewState2.getAssignedAnswers().isEmpty() || !phaseViewState2.getBaseStimuli().isEmpty());
        setResultsAvailable(phaseViewState2.isProtocolMaintenanceStimuliExpanded());
        // The same stimuli are filtered twice. Both flags can be true together when available and
        // unavailable stimuli are mixed. Both are false when there are no stimuli.
        Iterable<Stimulus> stimuli = SessionStimuliKt.getStimuli(phaseViewState2);
        Collection arrayList = new ArrayList();
        for (Object obj : stimuli) {
            if (((Stimulus) obj).isAvailable()) {
                arrayList.add(obj);
            }
        }
        setAvailableStimuli(!arrayList.isEmpty());
        Collection arrayList2 = new ArrayList();
        for (Object t : stimuli) {
            if (!((Stimulus) t).isAvailable()) {
                arrayList2.add(t);
            }
        }
        setUnavailableStimuli(!arrayList2.isEmpty());
        setFinished(phaseViewState2.isLoading());
    }

    public final void setDescription(String str) {
        this.description = str;
        notifyPropertyChanged(45);
    }

    public final void setName(String str) {
        this.name = str;
        notifyPropertyChanged(41);
    }

    public final void setNotes(String str) {
        this.notes = str;
        notifyPropertyChanged(43);
    }
}
