/*
 * Holds a session id, a stage id and a fragment. It uses them to fetch the fragment-scoped result
 * view model and to build that view model's factory arguments.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import online.solvomex.ui.screen.protocol.assigned.withoutdiscrimination.result.ResultFragment;

/**
 * Provides the {@link ResultViewModel} of a {@link ResultFragment} and the arguments for its factory.
 */
public final class ResultViewModelProvider2 {
    public final long sessionId;
    public final long stageId;
    public final ResultFragment fragment;

    public ResultViewModelProvider2(long sessionId, long stageId, ResultFragment fragment) {
        this.sessionId = sessionId;
        this.stageId = stageId;
        this.fragment = fragment;
    }

    public ResultViewModel getViewModel(AssignedProtocolViewModelFactory2 viewModelFactory) {
        // The provider is scoped to the fragment, so repeated calls return the same instance while
        // the fragment's store lives; the factory is used only when no instance exists yet.
        return new ViewModelProvider(fragment, viewModelFactory).get(ResultViewModel.class);
    }

    public AssignedProtocolViewModelFactory2.Params createViewModelArgs() {
        // Arguments keep the order session id, then stage id.
        return new AssignedProtocolViewModelFactory2.Params(sessionId, stageId);
    }
}
