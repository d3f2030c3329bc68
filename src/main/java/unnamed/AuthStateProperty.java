/*
 * Kotlin property reference to StageViewState.authState, given by its name and JVM getter
 * signature; INSTANCE is the shared reference.
 */
package unnamed;

import androidx.annotation.Nullable;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

public final class AuthStateProperty extends PropertyReference1Impl {
   public static final KProperty1 INSTANCE = new AuthStateProperty();

   public AuthStateProperty() {
      super(StageViewState.class, "authState", "getAuthState()Lonline/solvomex/ui/screen/common/auth/model/AuthState;", 0);
   }

   @Nullable
   @Override
   public Object get(@Nullable Object receiver) {
      // Any receiver that is not a StageViewState throws ClassCastException.
      return ((StageViewState) receiver).getAuthState();
   }
}
