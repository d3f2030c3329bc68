package unnamed;

import java.util.Comparator;

import online.solvomex.ui.screen.common.protocol.model.StageDetailed;

public final class StageIndexComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        // Both items are cast to StageDetailed, so other types throw ClassCastException. Ordering
        // is by stage index.
        return ComparisonsKt.compareValues(((StageDetailed) a).getStage().getIndex(), ((StageDetailed) b).getStage().getIndex());
    }
}
