/*
 * Injects a QuickActionFragment by building a QuickActionComponent from the application component
 * and a screen module. The module carries the protocol id, an optional session id, the stimulus
 * and addition uuids, and the fragment itself. A new component is built on each call.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.SolvomexApplication;
import online.solvomex.ui.screen.quickaction.QuickActionFragment;

public final class QuickActionLauncher {
    public static final void showQuickAction(long protocolId, Long assignedSessionId, String targetStimulusUuid, String additionUuid, QuickActionFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        QuickActionComponent.Builder builder = QuickActionComponent.builder();
        builder.appDependency(SolvomexApplication.Companion.getComponent());
        builder.screenModule(new QuickActionArgs(protocolId, assignedSessionId, targetStimulusUuid, additionUuid, fragment));
        QuickActionInjector component = builder.build();
        component.inject(fragment);
    }
}
