/*
 * Holds the protocol id, day id and fragment for the stages screen. It packs the two ids into
 * factory Params and fetches a StagesViewModel through a provider scoped to that fragment.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.ui.screen.protocol.assigned.simple.stage.stages.StagesFragment;

public final class StagesModule2 {
  public final long protocolId;
  public final long dayId;
  public final StagesFragment fragment;

  public final StagesViewModel getViewModel(AssignedProtocolViewModelFactory3 viewModelFactory) {
    Intrinsics.checkNotNullParameter(viewModelFactory, "viewModelFactory");
    // Scoped to the fragment, so repeated calls return the same view model while its store lives,
    // and the factory is used only for the first creation.
    ViewModel viewModel = new ViewModelProvider(this.fragment, viewModelFactory).get(StagesViewModel.class);
    Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(fragme\u2026gesViewModel::class.java)");
    return (StagesViewModel) viewModel;
  }

  public final AssignedProtocolViewModelFactory3.Params createFactoryArgs() {
    // The protocol id comes first and the day id second, matching the Params constructor.
    return new AssignedProtocolViewModelFactory3.Params(this.protocolId, this.dayId);
  }

  public StagesModule2(long protocolId, long dayId, StagesFragment fragment) {
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    this.protocolId = protocolId;
    this.dayId = dayId;
    this.fragment = fragment;
  }
}
