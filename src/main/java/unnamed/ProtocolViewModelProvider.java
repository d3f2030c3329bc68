/*
 * Ties a protocol id to a ProtocolFragment. It builds the factory's Params from the id and fetches
 * the ProtocolViewModel scoped to that fragment.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;
import online.solvomex.ui.screen.protocol.assigned.sentencestructure.protocol.ProtocolFragment;

public final class ProtocolViewModelProvider {
   public final long protocolId;
   public final ProtocolFragment fragment;

   public ProtocolViewModelProvider(long protocolId, ProtocolFragment fragment) {
      super();
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      this.protocolId = protocolId;
      this.fragment = fragment;
   }

   public final AssignedProtocolViewModelFactory9.Params createViewModelParams() {
      return new AssignedProtocolViewModelFactory9.Params(this.protocolId);
   }

   public final ProtocolViewModel getViewModel(AssignedProtocolViewModelFactory9 viewModelFactory) {
      Intrinsics.checkNotNullParameter(viewModelFactory, "viewModelFactory");
      // The provider returns the instance already stored for the fragment if one exists; the
      // factory is asked only when none is stored.
      ViewModel viewModel = (new ViewModelProvider(this.fragment, viewModelFactory)).get(ProtocolViewModel.class);
      // Throws if the provider yields null. The cast then takes the stored model to be a
      // ProtocolViewModel.
      Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(fragme\u2026colViewModel::class.java)");
      return (ProtocolViewModel)viewModel;
   }
}
