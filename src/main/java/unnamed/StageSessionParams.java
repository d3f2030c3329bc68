/*
 * Holds a stage session's start and end times, its ids and uuids, and the fragment showing it. It
 * creates the screen's two view models: MainViewModel is scoped to the fragment's activity, so it
 * is shared with other fragments there, while StageViewModel is scoped to the fragment alone.
 * toParams copies every field except the fragment into the session factory's params.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;
import online.solvomex.ui.screen.protocol.assigned.simple.stage.stages.stage.StageFragment;

public final class StageSessionParams {
    public final long endTime;
    public final StageFragment fragment;
    public final long sessionId;
    public final String daySessionUuid;
    public final long startTime;
    public final String sessionUuid;

    public StageSessionParams(long startTime2, long endTime2, String daySessionUuid2, long sessionId2, String sessionUuid2, StageFragment fragment2) {
        Intrinsics.checkNotNullParameter(daySessionUuid2, "daySessionUuid");
        Intrinsics.checkNotNullParameter(sessionUuid2, "sessionUuid");
        Intrinsics.checkNotNullParameter(fragment2, "fragment");
        this.startTime = startTime2;
        this.endTime = endTime2;
        this.daySessionUuid = daySessionUuid2;
        this.sessionId = sessionId2;
        this.sessionUuid = sessionUuid2;
        this.fragment = fragment2;
    }

    public final MainViewModel createMainViewModel(AuthViewModelFactory viewModelFactory) {
        Intrinsics.checkNotNullParameter(viewModelFactory, "viewModelFactory");
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        ViewModel viewModelProvider = new ViewModelProvider(this.fragment.requireActivity(), viewModelFactory).get(MainViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModelProvider, "ViewModelProvider(fragme\u2026ainViewModel::class.java)");
        return (MainViewModel) viewModelProvider;
    }

    public final StageViewModel createStageViewModel(SessionViewModelFactory2 viewModelFactory) {
        Intrinsics.checkNotNullParameter(viewModelFactory, "viewModelFactory");
        // Scoped to the fragment, so it is cleared together with that fragment.
        ViewModel viewModelProvider = new ViewModelProvider(this.fragment, viewModelFactory).get(StageViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModelProvider, "ViewModelProvider(fragme\u2026ageViewModel::class.java)");
        return (StageViewModel) viewModelProvider;
    }

    public final SessionViewModelFactory2.Params toParams() {
        return new SessionViewModelFactory2.Params(this.startTime, this.endTime, this.daySessionUuid, this.sessionId, this.sessionUuid);
    }
}
