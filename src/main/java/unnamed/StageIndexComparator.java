/*
 * Orders elements by their stage's index, ascending, through compareValues. Each element must be a
 * StageDetailed, or the cast throws ClassCastException.
 */
package unnamed;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import online.solvomex.ui.screen.common.protocol.model.StageDetailed;

public final class StageIndexComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(((StageDetailed) t).getStage().getIndex(), ((StageDetailed) t2).getStage().getIndex());
    }
}
