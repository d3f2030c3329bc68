package unnamed;

import java.util.Collections;
import java.util.List;

import online.solvomex.ui.screen.protocol.assigned.withoutdiscrimination.protocol.model.Stimulus;

/**
 * The without-discrimination protocol page's state: the protocol page's fields and section flags,
 * with the first stage's stimuli. The page is locked, and its exercises closed, once the assigned
 * protocol is completed.
 */
public class ProtocolViewState extends ClientSettings {
    public static final int PROPERTY_STIMULI = 58;

    private List<Stimulus> stimuli = Collections.emptyList();

    public final List<Stimulus> getStimuli() {
        return stimuli;
    }

    public final void setStimuli(List<Stimulus> value) {
        stimuli = value;
        notifyChanged(PROPERTY_STIMULI);
    }

    public final boolean isLocked() {
        return isEnabled();
    }
}
