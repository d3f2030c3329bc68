/*
 * Member injector that writes the given StagesViewModel straight into the fragment's viewModel
 * field.
 */
package unnamed;

import online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.StagesFragment;

public final class StagesFragmentInjector {
   public static void injectViewModel(StagesFragment fragment, StagesViewModel viewModel) {
      fragment.viewModel = viewModel;
   }
}
