/*
 * DiffUtil callback for learning-phase stimuli. Two entries are the same item when their inner
 * stimulus uuids match, and their contents are unchanged when the whole Stimulus objects are
 * equal.
 */
package unnamed;
import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.learning.model.Stimulus;

public final class StimulusDiffCallback4 extends DiffUtil.ItemCallback<Stimulus>
{
    @Override
    public boolean areContentsTheSame(final Stimulus stimulus, final Stimulus stimulus2) {
        return Intrinsics.areEqual(stimulus, stimulus2);
    }
    
    @Override
    public boolean areItemsTheSame(final Stimulus stimulus, final Stimulus stimulus2) {
        // Intrinsics.areEqual treats two null uuids as equal, but getStimulus() itself must not
        // return null on either entry.
        return Intrinsics.areEqual(stimulus.getStimulus().getUuid(), stimulus2.getStimulus().getUuid());
    }
}
