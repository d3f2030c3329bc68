/*
 * Kotlin reflection reference to PhaseViewState2.authState, exposed as the shared INSTANCE. get
 * casts its receiver to PhaseViewState2 and calls getAuthState.
 */
package unnamed;
import kotlin.reflect.KProperty1;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class AuthStateProperty2 extends PropertyReference1Impl {
    public static final KProperty1 INSTANCE;

    @Override
    public Object get(final Object receiver) {
        return ((PhaseViewState2) receiver).getAuthState();
    }

    static {
        INSTANCE = new AuthStateProperty2();
    }

    public AuthStateProperty2() {
        super(PhaseViewState2.class, "authState", "getAuthState()Lonline/solvomex/ui/screen/common/auth/model/AuthState;", 0);
    }
}
