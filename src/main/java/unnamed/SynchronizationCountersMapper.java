/*
 * Copies each value of a domain SynchronizationCounters, unchanged, into the UI model: the client
 * id, then the counters for assigned protocols, bids, undesirable behaviors and their antecedent,
 * behavior and consequence types, and appeals and appeal types.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.synchronization.model.SynchronizationCounters;

public final class SynchronizationCountersMapper
    implements Mapper<SynchronizationCounters,
    online.solvomex.ui.screen.common.synchronization.model.SynchronizationCounters> {

  @Override
  public online.solvomex.ui.screen.common.synchronization.model.SynchronizationCounters map(
      SynchronizationCounters from) {
    Intrinsics.checkNotNullParameter(from, "from");
    // Values are passed by position, so this order alone ties each counter to its UI field.
    return new online.solvomex.ui.screen.common.synchronization.model.SynchronizationCounters(
        from.getClientId(),
        from.getAssignedProtocols(),
        from.getBids(),
        from.getUndesirableBehaviors(),
        from.getUndesirableBehaviorAntecedentTypes(),
        from.getUndesirableBehaviorBehaviorTypes(),
        from.getUndesirableBehaviorConsequencesTypes(),
        from.getUndesirableBehaviorConsequenceInBehaviorsTypes(),
        from.getAppeals(),
        from.getAppealTypes()
    );
  }
}
