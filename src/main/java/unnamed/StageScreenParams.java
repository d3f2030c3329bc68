/*
 * Carries the protocol id, stage id and fragment for the sentence-structure stages screen, and
 * turns them into that screen's view model and the factory's arguments.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;
import online.solvomex.ui.screen.protocol.assigned.sentencestructure.stage.stages.StagesFragment;

public final class StageScreenParams {
    public final long protocolId;
    public final long stageId;
    public final StagesFragment fragment;

    public final SentenceStructureStagesViewModel obtainViewModel(AssignedProtocolViewModelFactory viewModelFactory) {
        Intrinsics.checkNotNullParameter(viewModelFactory, "viewModelFactory");
        // A ViewModelProvider scoped to the fragment returns the same
        // SentenceStructureStagesViewModel on repeated calls while the fragment's store lives, so
        // the factory creates it only on the first call.
        ViewModel viewModel = (new ViewModelProvider(fragment, viewModelFactory)).get(SentenceStructureStagesViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(fragme\u2026gesViewModel::class.java)");
        return (SentenceStructureStagesViewModel)viewModel;
    }

    public final AssignedProtocolViewModelFactory.AssignedProtocolParams createArgs() {
        // Bundles only the two ids; the fragment is not passed on.
        return new AssignedProtocolViewModelFactory.AssignedProtocolParams(protocolId, stageId);
    }

    public StageScreenParams(long protocolId, long stageId, StagesFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.protocolId = protocolId;
        this.stageId = stageId;
        this.fragment = fragment;
    }
}
