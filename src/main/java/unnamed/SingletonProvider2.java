/*
 * Shared Provider2 with no state. INSTANCE and getInstance hand out the one object, and its get
 * calls InstanceFactory.create on every call.
 */
package unnamed;

public final class SingletonProvider2 implements Provider2 {
    public static final SingletonProvider2 INSTANCE = new SingletonProvider2();

    public static Provider2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return InstanceFactory.create();
    }
}
