/*
 * Converts a data-layer GroupStimulus into the domain GroupStimulus by copying its six fields,
 * from id through index, into the domain constructor in the same order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.data.protocol.model.GroupStimulus;

public final class GroupStimulusMapper implements Mapper<GroupStimulus,online.solvomex.domain.common.protocol.model.GroupStimulus> {
   @Override
   public online.solvomex.domain.common.protocol.model.GroupStimulus map(GroupStimulus from) {
      Intrinsics.checkNotNullParameter(from, "from");
      return new online.solvomex.domain.common.protocol.model.GroupStimulus(from.getId(), from.getProtocolId(), from.getStimulusUuid(), from.getGlobalStimulusUuid(), from.getGroupUuid(), from.getIndex());
   }
}
