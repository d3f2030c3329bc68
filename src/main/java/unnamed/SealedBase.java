package unnamed;

public abstract class SealedBase {
    /**
     * Delegates to the no-argument constructor. The argument is ignored.
     */
    public SealedBase(gq1 marker) {
        this();
    }

    public SealedBase() {
    }
}
