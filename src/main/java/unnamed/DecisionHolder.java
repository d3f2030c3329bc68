package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Operation whose outcome is decided once: the first proposal installed atomically wins.
 */
public abstract class DecisionHolder<T> extends AtomicDescriptor {
    // the field is looked up by name
    public static final AtomicReferenceFieldUpdater consensusUpdater = AtomicReferenceFieldUpdater.newUpdater(DecisionHolder.class, Object.class, "_consensus");
    /**
     * The Undecided marker means no decision yet. Only a CAS from the marker writes this field, so
     * once decided it never changes.
     */
    private volatile Object _consensus = Undecided.getMarker();

    @Override
    public final Object perform(Object affected) {
        // If already decided, prepare is skipped. complete still runs on every call, with the same
        // decision.
        Object decision = _consensus; // volatile read
        if (decision == Undecided.getMarker()) {
            decision = tryDecide(prepare((T) affected));
        }
        complete((T) affected, decision);
        return decision;
    }

    public final Object tryDecide(Object proposal) {
        // The marker cannot be a proposal, because installing it would leave the holder looking
        // undecided.
        if (Assertions.isEnabled() && proposal == Undecided.getMarker()) throw new AssertionError();

        // make decision on behalf of the first proposed result atomically
        Object current = _consensus;
        if (current != Undecided.getMarker()) return current;
        if (consensusUpdater.compareAndSet(this, Undecided.getMarker(), proposal)) return proposal;
        // The CAS lost, so another proposal won; a fresh read returns the winner.
        return _consensus;
    }

    public final boolean isDecided() {
        return _consensus != Undecided.getMarker();
    }

    @Override
    public DecisionHolder<?> getDecisionHolder() {
        return this;
    }

    /**
     * Called with the agreed decision.
     */
    public abstract void complete(T affected, Object decision);

    public long getOpSequence() {
        return 0L;
    }

    /**
     * Returns the proposal for this decision.
     */
    public abstract Object prepare(T affected);
}
