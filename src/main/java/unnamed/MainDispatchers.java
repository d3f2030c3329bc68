/*
 * Builds the main coroutine dispatcher from a factory. When creation throws, it falls back to an
 * o12 built from the failure and the factory's hint.
 */
package unnamed;

import java.util.List;

import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class MainDispatchers {
    public static final boolean ENABLE_RECOVERY = true;

    /**
     * While ENABLE_RECOVERY is true, this returns a new o12 and never throws; the other branches
     * rethrow cause or raise the missing-dispatcher error.
     */
    public static final o12 createMissingDispatcher(Throwable cause, String hintOnError) {
        if (ENABLE_RECOVERY) {
            return new o12(cause, hintOnError);
        } else if (cause != null) {
            throw sneakyThrow(cause);
        }

        throwMissingMainDispatcher();
        throw null;
    }

    /**
     * Bit 1 of mask drops cause and bit 2 drops hintOnError, setting each to null; handler is
     * ignored.
     */
    public static o12 createMissingDispatcher(Throwable cause, String hintOnError, int mask, Object handler) {
        if ((mask & 1) != 0) {
            cause = null;
        }

        if ((mask & 2) != 0) {
            hintOnError = null;
        }

        return createMissingDispatcher(cause, hintOnError);
    }

    public static final Void throwMissingMainDispatcher() {
        throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
    }

    public static final bx1 tryCreateDispatcher(MainDispatcherFactory factory, List<? extends MainDispatcherFactory> factories) {
        bx1 dispatcher;
        try {
            dispatcher = factory.createDispatcher(factories);
        } catch (Throwable e) {
            dispatcher = createMissingDispatcher(e, factory.hintOnError());
        }

        return dispatcher;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
