/*
 * Holds the protocol id, stage id and StageFragment for one stage screen. From these it supplies
 * the arguments for StageViewModelFactory and a StageViewModel5 scoped to that fragment.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;
import online.solvomex.ui.screen.protocol.assigned.withoutdiscrimination.stage.stage.StageFragment;

public final class StageViewModelProvider {
    public final long protocolId;
    public final long stageId;
    public final StageFragment fragment;

    public StageViewModelProvider(long protocolId, long stageId, StageFragment stageFragment) {
        Intrinsics.checkNotNullParameter(stageFragment, "fragment");
        this.protocolId = protocolId;
        this.stageId = stageId;
        this.fragment = stageFragment;
    }

    public final StageViewModel5 getViewModel(StageViewModelFactory stageViewModelFactory) {
        Intrinsics.checkNotNullParameter(stageViewModelFactory, "viewModelFactory");
        // ViewModelProvider keeps the view model in the fragment's store, so repeated calls for
        // the same fragment return the existing instance, and the factory runs only when none
        // exists yet.
        ViewModel viewModel = new ViewModelProvider(this.fragment, stageViewModelFactory).get(StageViewModel5.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(fragme\u2026ageViewModel::class.java)");
        return (StageViewModel5) viewModel;
    }

    public final StageViewModelFactory.FactoryArgs createFactoryArgs() {
        // Passes the ids in the order protocol id, then stage id.
        return new StageViewModelFactory.FactoryArgs(this.protocolId, this.stageId);
    }
}
