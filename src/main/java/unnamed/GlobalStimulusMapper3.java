/*
 * Converts a data-layer global stimulus into the domain-layer class of the same name, copying id,
 * server id, uuid, protocol id, index, title and description in order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.data.protocol.model.GlobalStimulus;

public final class GlobalStimulusMapper3 implements Mapper<GlobalStimulus, online.solvomex.domain.common.protocol.model.GlobalStimulus> {
  @Override
  public online.solvomex.domain.common.protocol.model.GlobalStimulus map(GlobalStimulus from) {
    Intrinsics.checkNotNullParameter(from, "from");
    return new online.solvomex.domain.common.protocol.model.GlobalStimulus(
        from.getId(), from.getServerId(), from.getUuid(), from.getProtocolId(), from.getIndex(), from.getTitle(), from.getDescription());
  }
}
