/*
 * Holds the session page's state in fields that each setter stores and then announces through
 * notifyChanged with that field's id. A setter announces only when the new value differs, so
 * observers redraw on real changes alone. Several getters read a field under another name:
 * getValueText returns the mastering text, isContainerVisible the progress flag, and
 * isSecondButtonEnabled the answers flag. Both isValueExpanded and isExpanded return the expanded
 * flag.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import online.solvomex.ui.screen.protocol.assigned.sentencestructure.stage.stages.model.Stage;

/**
 * What the sentence-structure session page shows, observed by its binding (ProtocolStatusBinding)
 * and its fragment under the binding ids they read: the protocol's title (45) and client (42), the
 * mastering condition (43), the running sync (31), whether answers wait to be saved (50), whether
 * the condition is expanded (44) and the stages (56).
 */
public class AssignedProtocolSessionUiState extends ObservableBase {
    /**
     * The strings and the list start non-null because the setters call equals on their argument.
     * Passing null to any of the object-typed setters throws NullPointerException.
     */
    private String title = "";
    private String subtitle = "";
    private String masteringText = "";
    private boolean progress;
    private boolean hasAnswers;
    private boolean expanded;
    private List<Stage> stages = Collections.emptyList();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        if (!title.equals(this.title)) {
            this.title = title;
            notifyChanged(45);
        }
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        if (!subtitle.equals(this.subtitle)) {
            this.subtitle = subtitle;
            notifyChanged(42);
        }
    }

    public String getValueText() {
        return masteringText;
    }

    public void setMasteringText(String masteringText) {
        if (!masteringText.equals(this.masteringText)) {
            this.masteringText = masteringText;
            notifyChanged(43);
        }
    }

    public boolean isContainerVisible() {
        return progress;
    }

    public void setProgress(boolean progress) {
        if (progress != this.progress) {
            this.progress = progress;
            notifyChanged(31);
        }
    }

    public boolean isSecondButtonEnabled() {
        return hasAnswers;
    }

    public void setHasAnswers(boolean hasAnswers) {
        if (hasAnswers != this.hasAnswers) {
            this.hasAnswers = hasAnswers;
            notifyChanged(50);
        }
    }

    public boolean isValueExpanded() {
        return expanded;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        if (expanded != this.expanded) {
            this.expanded = expanded;
            notifyChanged(44);
        }
    }

    public List<Stage> getStages() {
        return stages;
    }

    public void setStages(List<Stage> stages) {
        // List.equals compares element by element, so handing in a new list with equal stages in
        // the same order sends no notification.
        if (!stages.equals(this.stages)) {
            this.stages = stages;
            notifyChanged(56);
        }
    }
}
