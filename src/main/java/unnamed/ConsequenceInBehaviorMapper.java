/*
 * Maps the domain ConsequenceInBehavior to the data-layer class of the same name by copying its
 * undesirable-behavior id and type id into a new instance; a null input throws before any copying.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.undesirablebehavior.model.ConsequenceInBehavior;

public final class ConsequenceInBehaviorMapper implements Mapper<ConsequenceInBehavior, online.solvomex.data.undesirablebehavior.model.ConsequenceInBehavior> {
   @Override
   public online.solvomex.data.undesirablebehavior.model.ConsequenceInBehavior map(ConsequenceInBehavior from) {
      Intrinsics.checkNotNullParameter(from, "from");
      return new online.solvomex.data.undesirablebehavior.model.ConsequenceInBehavior(from.getUndesirableBehaviorId(), from.getTypeId());
   }
}
