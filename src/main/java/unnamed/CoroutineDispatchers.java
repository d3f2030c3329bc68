/*
 * Static holders for coroutine dispatchers. The default and IO dispatchers are fetched once, at
 * class load, while getMainDispatcher reads m12.b on each call.
 */
package unnamed;

public final class CoroutineDispatchers {
    public static final uu1 defaultDispatcher = tu1.a();
    public static final uu1 ioDispatcher;

    static {
        wx1 instance = wx1.g;
        ioDispatcher = h22.m.c0();
    }

    public static final uu1 getDefaultDispatcher() {
        return defaultDispatcher;
    }

    public static final uu1 getIoDispatcher() {
        return ioDispatcher;
    }

    public static final bx1 getMainDispatcher() {
        return m12.b;
    }
}
