/*
 * Converts a domain interval type into the UI interval type by copying its id, sid and name. A
 * null input fails the parameter check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.protocol.model.IntervalType;

public final class IntervalTypeMapper implements Mapper<IntervalType, online.solvomex.ui.screen.common.protocol.model.IntervalType> {
   @Override
   public online.solvomex.ui.screen.common.protocol.model.IntervalType map(IntervalType from) {
      Intrinsics.checkNotNullParameter(from, "from");
      return new online.solvomex.ui.screen.common.protocol.model.IntervalType(from.getId(), from.getSid(), from.getName());
   }
}
