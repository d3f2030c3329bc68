/*
 * A single shared reference to StageState.isProtocolRunningExpanded, created once in the static
 * initializer. get casts its argument to StageState, so any other type throws ClassCastException,
 * and it returns the boolean boxed.
 */
package unnamed;

public final class IsProtocolRunningExpandedReference extends ReflectedPropertyReference {
    public static final Resolver INSTANCE;

    static {
        IsProtocolRunningExpandedReference reference = new IsProtocolRunningExpandedReference();
        INSTANCE = reference;
    }

    public IsProtocolRunningExpandedReference() {
        super(StageState.class, "isProtocolRunningExpanded", "isProtocolRunningExpanded()Z", 0);
    }

    @Override
    public Object get(Object _this) {
        return Boolean.valueOf(((StageState) _this).isProtocolRunningExpanded());
    }
}
