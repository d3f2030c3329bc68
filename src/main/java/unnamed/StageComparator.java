/*
 * Sorts items in ascending order of their stage's inner stage index, using Kotlin compareValues;
 * despite the generic type, the items must be AssignedStageDetailed.
 */
package unnamed;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

import online.solvomex.ui.screen.common.protocol.model.AssignedStageDetailed;

public final class StageComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return ComparisonsKt.compareValues(((AssignedStageDetailed) first).getStage().getStage().getIndex(), ((AssignedStageDetailed) second).getStage().getStage().getIndex());
    }
}
