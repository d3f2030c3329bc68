/*
 * Binds one attempt of a sentence-structure result to a row. It sets a numbered attempt title and
 * fills a nested RecyclerView with label/answer pairs. Pairs are built by walking the answer list
 * and matching each answer to the label at the same index, and a fresh adapter is attached on each
 * bind.
 */
package unnamed;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import online.solvomex.ui.screen.protocol.assigned.sentencestructure.result.model.MensurationData;

public final class IterationViewHolder extends RecyclerView.ViewHolder {

    /**
     * Generated view binding; it gives access to iterationTitle and iterationList.
     */
    public final SentenceStructureResultIterationBinding binding;

    public IterationViewHolder(SentenceStructureResultIterationBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    /**
     * i is zero-based and the label shows i + 1, so index 0 reads as attempt 1. Labels in pair.getFirst()
     * pair with answers in pair.getSecond() by position.
     */
    public final void bindIteration(int i, Pair<? extends List<String>, ? extends List<MensurationData.Answer>> pair) {
        Intrinsics.checkNotNullParameter(pair, "pair");
        SentenceStructureResultIterationBinding sentenceStructureResultIterationBinding = this.binding;
        final List<String> listA = pair.getFirst();
        final List<MensurationData.Answer> listB = pair.getSecond();
        TextView iterationLabel = sentenceStructureResultIterationBinding.iterationTitle;
        Intrinsics.checkNotNullExpressionValue(iterationLabel, "this.iterationLabel");
        iterationLabel.setText(Localization.current().translate("protocol.attempt") + " " + (i + 1));
        final RecyclerView stimuli = sentenceStructureResultIterationBinding.iterationList;
        Intrinsics.checkNotNullExpressionValue(stimuli, "this.stimuli");
        // Removing the item animator stops change animations in the nested list.
        stimuli.setItemAnimator(null);
        RecyclerView recyclerView = sentenceStructureResultIterationBinding.iterationList;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "this.stimuli");
        // A new adapter per bind, so items from an earlier bind are never reused.
        BaseListAdapter adapter = new SentenceResultAdapter();
        List listMutableListOf = new ArrayList();
        int index = 0;
        // Loops over answers, so labels beyond the answer count are ignored too.
        for (MensurationData.Answer answer : listB) {
            int nextIndex = index + 1;
            // Guards against the index wrapping past Integer.MAX_VALUE.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // An answer with no label at its index is dropped. For example, 3 answers and 2 labels
            // yield 2 pairs.
            String label = CollectionsKt.getOrNull(listA, index);
            Pair pairOf = label != null ? TuplesKt.to(label, answer) : null;
            if (pairOf != null) {
                listMutableListOf.add(pairOf);
            }
            index = nextIndex;
        }
        adapter.submitList(listMutableListOf);
        recyclerView.setAdapter(adapter);
        // Applies pending binding changes at once, before the next layout pass.
        sentenceStructureResultIterationBinding.executePendingBindings();
    }
}
