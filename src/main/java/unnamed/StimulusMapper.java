/*
 * Converts a data-layer Stimulus into the domain Stimulus by copying all thirteen fields
 * unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.data.protocol.model.Stimulus;

public final class StimulusMapper implements Mapper<Stimulus, online.solvomex.domain.common.protocol.model.Stimulus> {

  public StimulusMapper() {

  }

  @Override
  public online.solvomex.domain.common.protocol.model.Stimulus map(Stimulus from) {
    // A null source fails at once, with an exception that names from.
    Intrinsics.checkNotNullParameter(from, "from");
    long id = from.getId();
    String uuid = from.getUuid();
    // The nullable values stay boxed, so a missing server id, global id, phase id, active flag or
    // field index passes through as null.
    Long serverId = from.getSid();
    Long globalId = from.getGlobalId();
    String globalUuid = from.getGlobalUuid();
    long protocolId = from.getProtocolId();
    long stageId = from.getStageId();
    Long phaseId = from.getPhaseId();
    long index = from.getIndex();
    String title = from.getTitle();
    String description = from.getDescription();
    Boolean active = from.isActive();
    Long fieldIndex = from.getFieldIndex();
    // The domain constructor takes fieldIndex before active, which is the reverse of the order
    // they are read above. Keep this argument order when either class changes.
    return new online.solvomex.domain.common.protocol.model.Stimulus(id, uuid, serverId, globalId, globalUuid, protocolId, stageId, phaseId, index, title, description, fieldIndex, active);
  }
}
