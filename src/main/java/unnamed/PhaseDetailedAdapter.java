/*
 * Lists PhaseDetailed items in a RecyclerView. Each row gets a PhaseViewHolder that receives the
 * shared callback2, which takes PhaseAction values. On bind the adapter reduces each item to its
 * Phase and one flag that says whether the phase still has active stimuli. The diff callback
 * passed to the base adapter decides how list updates are matched.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import online.solvomex.ui.screen.common.protocol.model.Phase;
import online.solvomex.ui.screen.common.protocol.model.PhaseDetailed;
import online.solvomex.ui.screen.common.protocol.model.Stimulus;
import online.solvomex.ui.screen.common.protocol.model.StimulusDetailed;

public final class PhaseDetailedAdapter extends BaseListAdapter<PhaseDetailed, RecyclerView.ViewHolder> {
    public final Function1<PhaseAction, Unit> callback2;

    public PhaseDetailedAdapter(Function1<? super PhaseAction, Unit> callback2) {
        super(new PhaseDetailedDiffCallback());
        this.callback2 = (Function1<PhaseAction, Unit>) callback2;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        PhaseDetailed phaseDetailed = getItem(position);
        // A missing item or a holder of another type leaves the row unbound rather than failing.
        if (phaseDetailed == null) {
            return;
        }
        final PhaseViewHolder phaseViewHolder = holder instanceof PhaseViewHolder ? (PhaseViewHolder) holder : null;
        if (phaseViewHolder == null) {
            return;
        }
        Phase phase = phaseDetailed.getPhase();
        // A generalization phase always counts as having active stimuli
        boolean hasActiveStimuli = true;
        // For other phases the stimuli are unwrapped from StimulusDetailed, and a stimulus counts
        // as active unless isActive equals false.
        if (!phaseDetailed.getPhase().isGeneralization()) {
            Iterable<StimulusDetailed> stimuli = phaseDetailed.getStimuli();
            ArrayList<Stimulus> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stimuli, 10));
            for (StimulusDetailed stimulusDetailed : stimuli) {
                mapped.add(stimulusDetailed.getStimulus());
            }
            Collection<Stimulus> active = new ArrayList<>();
            Iterator<Stimulus> iterator = mapped.iterator();
            while (iterator.hasNext()) {
                Stimulus stimulus = iterator.next();
                // A null isActive counts as active here. Only an explicit false drops the
                // stimulus.
                if (!Intrinsics.areEqual(stimulus.isActive(), Boolean.FALSE)) {
                    active.add(stimulus);
                }
            }
            // The flag becomes false only when no stimulus survives the filter, and this includes
            // a phase with no stimuli at all.
            if (active.isEmpty()) {
                hasActiveStimuli = false;
            }
        }
        phaseViewHolder.bind(phase, hasActiveStimuli);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // Inflates without attaching to parent, so that the RecyclerView can add the view itself.
        PhaseItemBinding binding = PhaseItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false /* attachToParent */);
        Intrinsics.checkNotNullExpressionValue(
                binding,
                "ProtocolAssignedDttStage\u2026      false\n            )"
        );
        // Every holder gets the same callback2.
        return new PhaseViewHolder(this.callback2, binding);
    }
}
