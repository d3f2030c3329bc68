/*
 * Converts an assigned-protocol API checklist into the domain Checklist, copying its id, title and
 * description, and always passing 0 as the first constructor argument.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.data.protocol.api.model.vcd.AssignedProtocolResponse;
import online.solvomex.domain.common.protocol.model.Checklist;

public final class ChecklistToChecklistMapper implements Mapper<AssignedProtocolResponse.AssignedProtocol.Checklist, Checklist> {
   @Override
   public Checklist map(AssignedProtocolResponse.AssignedProtocol.Checklist from) {
      Intrinsics.checkNotNullParameter(from, "from");
      return new Checklist(0L, from.getId(), from.getTitle(), from.getDescription());
   }
}
