/*
 * A stateless state reducer for StageViewState2. It returns a copy of the given state with one set
 * replaced by an empty set and one flag cleared, leaving every other field as it was.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import java.util.LinkedHashSet;

public final class SyncStateReset extends Lambda<StageViewState2> implements Function1<StageViewState2, StageViewState2> {
    /**
     * A single shared instance is enough, because the reducer holds no state of its own.
     */
    public static final SyncStateReset INSTANCE = new SyncStateReset();

    @Override
    public final StageViewState2 invoke(StageViewState2 receiver) {
        // invoke is the Function1 entry point and simply delegates to n.
        return n(receiver);
    }

    /**
     * Each call creates a new LinkedHashSet, so successive states never share one mutable set.
     * Arguments whose bit is set in the mask are placeholders; copy$default takes those values
     * from the receiver instead.
     */
    public final StageViewState2 n(StageViewState2 receiver) {
        // The bit mask keeps every field except the emptied set and one cleared flag.
        return StageViewState2.copy$default(receiver, null, 0L, null, null, null, null, null, null, 0L, null, null,
                new LinkedHashSet<>(), false, false, false, false, false, null, null, null, null, null, null, null,
                null, 0L, null, null, null, false, 1073674239, null);
    }

    public SyncStateReset() {
        // The 1 passed to the parent is the arity of this one-argument function.
        super(1);
    }
}
