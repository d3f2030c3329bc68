/*
 * Carries the identifiers of one learning phase together with the fragment that shows it, and
 * turns them into the view models and factory arguments that screen needs. The learning view model
 * is scoped to the fragment's activity, so fragments of that activity share one instance. The
 * phase view model is scoped to the fragment itself and lives as long as the fragment's own store.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;
import online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.learning.PhaseFragment;

public final class PhaseParams {
    public final long stageId;
    public final long phaseId;
    public final String daySessionUuid;
    public final long dayNumber;
    public final long sessionNumber;
    public final String sessionUuid;
    public final PhaseFragment fragment;

    public PhaseParams(long stageId, long phaseId, String daySessionUuid, long dayNumber, long sessionNumber, String sessionUuid, PhaseFragment fragment) {
        Intrinsics.checkNotNullParameter(daySessionUuid, "daySessionUuid");
        Intrinsics.checkNotNullParameter(sessionUuid, "sessionUuid");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.stageId = stageId;
        this.phaseId = phaseId;
        this.daySessionUuid = daySessionUuid;
        this.dayNumber = dayNumber;
        this.sessionNumber = sessionNumber;
        this.sessionUuid = sessionUuid;
        this.fragment = fragment;
    }

    public final MainViewModel getLearningViewModel(AuthViewModelFactory viewModelFactory) {
        Intrinsics.checkNotNullParameter(viewModelFactory, "viewModelFactory");
        // requireActivity throws IllegalStateException if the fragment is not attached, so call
        // this only after attachment.
        ViewModel viewModel = (new ViewModelProvider(this.fragment.requireActivity(), viewModelFactory)).get(MainViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(fragme…ainViewModel::class.java)");
        return (MainViewModel)viewModel;
    }

    public final PhaseViewModel getPhaseViewModel(AssignedProtocolSessionViewModelFactory viewModelFactory) {
        Intrinsics.checkNotNullParameter(viewModelFactory, "viewModelFactory");
        // A later call with the same fragment returns the instance already held in its store, so
        // the factory only runs on the first request.
        ViewModel viewModel = (new ViewModelProvider(this.fragment, viewModelFactory)).get(PhaseViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(fragme…aseViewModel::class.java)");
        return (PhaseViewModel)viewModel;
    }

    public final AssignedProtocolSessionViewModelFactory.ProtocolSessionParams createPhaseFactoryArgs() {
        // Copies every field except the fragment, so the factory arguments hold only plain ids and
        // strings.
        return new AssignedProtocolSessionViewModelFactory.ProtocolSessionParams(this.stageId, this.phaseId, this.daySessionUuid, this.sessionNumber, this.dayNumber, this.sessionUuid);
    }
}
