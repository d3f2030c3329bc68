package unnamed;

/**
 * This class adds no state. Both constructors only delegate to BaseAction.
 */
public class WrappedException extends BaseAction {
    /**
     * Creates an instance of the {@code WrappedException} class.
     */
    public WrappedException() {
        super();
    }

    /**
     * Creates an instance of the {@code WrappedException} class.
     */
    public WrappedException(Throwable throwable) {
        super(throwable);
    }
}
