package unnamed;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

import online.solvomex.ui.screen.common.protocol.model.AssignedStageDetailed;

/**
 * Sorts in ascending order of the nested stage index. Every element must be an
 * AssignedStageDetailed, or the cast fails.
 */
public final class StageComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t1, T t2) {
        return ComparisonsKt.compareValues(((AssignedStageDetailed) t1).getStage().getStage().getIndex(), ((AssignedStageDetailed) t2).getStage().getStage().getIndex());
    }
}
