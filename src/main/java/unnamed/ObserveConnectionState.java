/*
 * Interactor that exposes ConnectionManager's connection-state Flow. Through scope() it reports
 * the coroutine context taken from DispatcherProvider at construction. The Unit parameter carries
 * nothing and is only checked for null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class ObserveConnectionState extends BaseFlowInteractor<Unit, ConnectionState> {
   public final ConnectionManager connectionManager;
   public final CoroutineContext dispatcher;

   public ObserveConnectionState(ConnectionManager connectionManager, DispatcherProvider dispatchers) {
      super();
      Intrinsics.checkNotNullParameter(connectionManager, "connectionManager");
      Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
      this.connectionManager = connectionManager;
      // Read once here; scope() keeps returning this same context.
      this.dispatcher = dispatchers.getDispatcher();
   }

   @Override
   public Flow<ConnectionState> buildFlow(Unit params) {
      Intrinsics.checkNotNullParameter(params, "params");
      return this.connectionManager.observeConnectionState();
   }

   @Override
   public CoroutineContext scope() {
      return this.dispatcher;
   }
}
