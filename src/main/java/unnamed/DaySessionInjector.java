package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.SolvomexApplication;
import online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.maintenance.PhaseFragment;

public final class DaySessionInjector {
    public static final void injectDaySession(long start, long end, String daySessionUuid, long sessionId, long stageId, String sessionUuid, PhaseFragment fragment) {
        Intrinsics.checkNotNullParameter(daySessionUuid, "daySessionUuid");
        Intrinsics.checkNotNullParameter(sessionUuid, "sessionUuid");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        ProtocolComponent4.Builder builder = ProtocolComponent4.builder();
        builder.setAppComponent(SolvomexApplication.Companion.getAppComponent());
        builder.setActivityModule(new ActivityModule(start, end, daySessionUuid, sessionId, stageId, sessionUuid, fragment));
        builder.build().injectPhase(fragment);
    }
}
