/*
 * Puts the view model straight into the fragment's public field, with no null check.
 */
package unnamed;

import online.solvomex.ui.screen.protocol.assigned.sentencestructure.stage.stages.StagesFragment;

public final class StagesFragmentBinder {
	public static void setViewModel(StagesFragment fragmentBinding, SentenceStructureStagesViewModel viewModel) {
		fragmentBinding.viewModel = viewModel;
	}
}
