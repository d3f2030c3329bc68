/*
 * Builds a Dagger component for the undesirable behavior create screen and injects the given
 * fragment's dependencies.
 */
package unnamed;

import online.solvomex.SolvomexApplication;
import online.solvomex.ui.screen.undesirablebehavior.create.UndesirableBehaviorCreateFragment;

public final class UndesirableBehaviorCreateInjector {
    public static final void inject(long clientId, String clientGlobalUuid, String clientLocalUuid, UndesirableBehaviorCreateFragment fragment) {
        DaggerUndesirableBehaviorCreateComponent.Builder builder = DaggerUndesirableBehaviorCreateComponent.builder();
        builder.applicationComponent(SolvomexApplication.Companion.getComponent());
        // The module gets the client id, both uuids and the fragment itself, so each call builds a
        // fresh component tied to that fragment. The application component must already be
        // available when this runs.
        builder.undesirableBehaviorCreateModule(new UndesirableBehaviorCreateModule(clientId, clientGlobalUuid, clientLocalUuid, fragment));
        builder.build().inject(fragment);
    }
}
