/*
 * Copies a domain Stage field by field into the UI-layer Stage, rebuilding its optional generate
 * settings as a StageGenerate.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.protocol.model.Stage;
import online.solvomex.ui.screen.common.protocol.model.StageGenerate;

public final class StageUiMapper implements Mapper<Stage, online.solvomex.ui.screen.common.protocol.model.Stage> {
    @Override
    public online.solvomex.ui.screen.common.protocol.model.Stage map(Stage stage) {
        StageGenerate stageGenerate;
        Intrinsics.checkNotNullParameter(stage, "from");
        long id = stage.getId();
        String uuid = stage.getUuid();
        long protocolId = stage.getProtocolId();
        long index = stage.getIndex();
        String title = stage.getTitle();
        String description = stage.getDescription();
        // These boxed values are copied as they are, so a null on the domain side stays null on
        // the UI side.
        Long attemptCount = stage.getAttemptCount();
        Long checklistId = stage.getChecklistId();
        Boolean isPromptEnabled = stage.isPromptEnabled();
        boolean isClosed = stage.isClosed();
        // When the domain stage has no generate settings, the UI stage gets null rather than an
        // empty StageGenerate.
        if (stage.getGenerate() != null) {
            stageGenerate = new StageGenerate(stage.getGenerate().getChecklistId(), stage.getGenerate().getAnswerId(), stage.getGenerate().getAttemptCount());
        } else {
            stageGenerate = null;
        }
        return new online.solvomex.ui.screen.common.protocol.model.Stage(id, uuid, protocolId, index, title, description, attemptCount, checklistId, isPromptEnabled, isClosed, stageGenerate);
    }
}
