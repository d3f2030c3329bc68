/*
 * Builds a RecoveryComponent for one RecoveryFragment from the application-wide component and a
 * module that wraps the fragment, then injects the fragment's dependencies. A new component is
 * built on every call.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import online.solvomex.SolvomexApplication;
import online.solvomex.ui.screen.auth.recovery.RecoveryFragment;

public final class RecoveryFragmentInjector {
   public static final void inject(@NotNull RecoveryFragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      RecoveryComponent.Builder builder = RecoveryComponent.builder();
      builder.appComponent(SolvomexApplication.Companion.getComponent());
      builder.recoveryModule(new RecoveryFragmentModule(fragment));
      // Both the app component and the module must be set before build().
      RecoveryComponent component = builder.build();
      component.inject(fragment);
   }
}
