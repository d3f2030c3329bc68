/*
 * Injects the dependencies of the sentence-structure stages fragment. After a null check on the
 * fragment, it passes the protocol id, stage id and fragment to the injector.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.SolvomexApplication;
import online.solvomex.ui.screen.protocol.assigned.sentencestructure.stage.stages.StagesFragment;

public final class StagesScreenLauncher {
    public static final void launch(long assignedProtocolId, long stageId, StagesFragment stagesFragment) {
        Intrinsics.checkNotNullParameter(stagesFragment, "fragment");
        SentenceStructureStagesInjectorKt.injectSentenceStructureStages(assignedProtocolId, stageId, stagesFragment);
    }
}
