/*
 * DiffUtil callback for items that pair a list of strings with a list of mensuration answers. Item
 * identity needs full equality of both lists, while content sameness compares only the list sizes.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.List;

import online.solvomex.ui.screen.protocol.assigned.sentencestructure.result.model.MensurationData;

public final class MensurationDiffCallback extends DiffUtil.ItemCallback<Pair<? extends List<String>, ? extends List<MensurationData.Answer>>> {
    @Override
    public boolean areItemsTheSame(Pair<? extends List<String>, ? extends List<MensurationData.Answer>> oldItem, Pair<? extends List<String>, ? extends List<MensurationData.Answer>> newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Kotlin Pair equality compares both lists element by element, so items match only when
        // every string and every answer is equal.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(Pair<? extends List<String>, ? extends List<MensurationData.Answer>> oldItem, Pair<? extends List<String>, ? extends List<MensurationData.Answer>> newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Only sizes are compared: (2 strings, 3 answers) against (2, 3) gives true whatever the
        // elements are.
        return ((Collection) oldItem.getFirst()).size() == ((Collection) newItem.getFirst()).size() && ((Collection) oldItem.getSecond()).size() == ((Collection) newItem.getSecond()).size();
    }
}
