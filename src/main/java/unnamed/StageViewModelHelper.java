/*
 * Carries a protocol id, a stage id and the stage fragment, and builds view models and factory
 * parameters from them. The stage view model is requested from a provider owned by the fragment
 * itself. The assigned protocol view model is requested from the parent fragment's provider, so
 * fragments nested under the same parent get the same instance of it.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import online.solvomex.ui.screen.protocol.assigned.vcd.stage.StageFragment;

public final class StageViewModelHelper {
   public final long protocolId;

   public final long stageId;

   public final StageFragment fragment;

   public StageViewModelHelper(long protocolId, long stageId, StageFragment fragment) {
      super();
      this.protocolId = protocolId;
      this.stageId = stageId;
      this.fragment = fragment;
   }

   public final StageViewModel2 createStageViewModelFromFactory(ProtocolViewModelFactory viewModelFactory) {
     return (new ViewModelProvider(this.fragment, viewModelFactory)).get(StageViewModel2.class);
   }

   public final AssignedProtocolViewModel createStageViewModel(AssignedProtocolViewModelFactory10 factory) {
     // requireParentFragment throws if the fragment is not nested inside another fragment.
     return (new ViewModelProvider(this.fragment.requireParentFragment(), factory)).get(AssignedProtocolViewModel.class);
   }

   /**
    * The two Params types take the ids in opposite orders: stage id first here, protocol id first
    * in the method below.
    */
   public final ProtocolViewModelFactory.Params createStageParams() {
     return new ProtocolViewModelFactory.Params(this.stageId, this.protocolId);
   }

   public final AssignedProtocolViewModelFactory10.Params createStageViewModelFactoryArgs() {
     return new AssignedProtocolViewModelFactory10.Params(this.protocolId, this.stageId);
   }
}
