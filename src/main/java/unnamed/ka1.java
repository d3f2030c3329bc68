package unnamed;

/**
 * Runnable that captures a wa1 and a yg1 and, when run, passes both to ma1.l.
 */
public final class ka1 implements Runnable {
    public final wa1 f;
    public final yg1 g;

    public ka1(wa1 target, yg1 listener) {
        this.f = target;
        this.g = listener;
    }

    /**
     * Static factory that returns the captured pair typed as a plain Runnable.
     */
    public static Runnable a(wa1 target, yg1 listener) {
        return new ka1(target, listener);
    }

    @Override
    public void run() {
        ma1.l(f, g);
    }
}
