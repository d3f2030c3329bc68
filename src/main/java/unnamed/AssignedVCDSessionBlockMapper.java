/*
 * Converts a UI-layer VCD session block into the domain-layer model, copying every field without
 * change.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.ui.screen.common.protocol.model.AssignedVCDSessionBlock;

public final class AssignedVCDSessionBlockMapper implements Mapper<AssignedVCDSessionBlock, online.solvomex.domain.common.protocol.model.AssignedVCDSessionBlock> {
   @Override
   public online.solvomex.domain.common.protocol.model.AssignedVCDSessionBlock map(AssignedVCDSessionBlock from) {
      Intrinsics.checkNotNullParameter(from, "from");
      // The ten values are matched by position, so the argument order here must follow the domain
      // constructor's parameter order.
      return new online.solvomex.domain.common.protocol.model.AssignedVCDSessionBlock(from.getId(), from.getUuid(), from.getProtocolId(), from.getIndex(), from.getSessionUuid(), from.getTargetStimulusUuid(), from.getSelectedStimulusUuid(), from.isHimself(), from.isPrompt(), from.getAnswerId());
   }
}
