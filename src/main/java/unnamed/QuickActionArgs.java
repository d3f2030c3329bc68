/*
 * Holds the quick-action screen's ids, uuids and hosting fragment, and builds the screen's view
 * model factory and view model from them. createQuickActionViewModelFactory passes the protocol
 * id, stage id, session uuid and phase uuid, together with the given auth, pager and dispatcher
 * dependencies, into a new factory. createQuickActionViewModel hands the fragment and a factory to
 * ViewModelProviderUtil and requests a QuickActionViewModel from the provider it returns.
 */
package unnamed;

import online.solvomex.ui.screen.quickaction.QuickActionFragment;

public final class QuickActionArgs {
   public final long protocolId;

   /**
    * Unlike protocolId, this may be null, and it is passed to the factory unchanged.
    */
   public final Long stageId;

   public final String sessionUuid;

   public final String phaseUuid;

   public final QuickActionFragment fragment;

   public QuickActionArgs(long protocolId, Long stageId, String sessionUuid, String phaseUuid, QuickActionFragment fragment) {
      super();
      this.protocolId = protocolId;
      this.stageId = stageId;
      this.sessionUuid = sessionUuid;
      this.phaseUuid = phaseUuid;
      this.fragment = fragment;
   }

   public final QuickActionViewModel createQuickActionViewModel(QuickActionViewModelFactory quickActionViewModelFactory) {
      return ViewModelProviderUtil.getViewModelProvider(this.fragment, quickActionViewModelFactory).get(QuickActionViewModel.class);
   }

   public final QuickActionViewModelFactory createQuickActionViewModelFactory(AuthManager auth, AssignedProtocolPager observePagedQuickAssignedProtocols, DispatcherProvider dispatcherProvider) {
      return new QuickActionViewModelFactory(this.protocolId, this.stageId, this.sessionUuid, this.phaseUuid, auth, observePagedQuickAssignedProtocols, dispatcherProvider);
   }
}
