/*
 * Converts a data-layer Phase into the domain Phase by reading each field and passing it to the
 * domain constructor.
 */
package unnamed;

import online.solvomex.data.protocol.model.Phase;

public final class PhaseMapper implements Mapper<Phase, online.solvomex.domain.common.protocol.model.Phase> {
   @Override
   public online.solvomex.domain.common.protocol.model.Phase map(Phase from) {
      long id = from.getId();
      long sid = from.getSid();
      long protocolId = from.getProtocolId();
      long stageId = from.getStageId();
      long typeId = from.getTypeId();
      long checklistId = from.getChecklistId();
      long index = from.getIndex();
      boolean promptEnabled = from.isPromptEnabled();
      // The constructor takes index before checklistId, the reverse of the read order, so swapping
      // these two long arguments would compile but exchange the values.
      return new online.solvomex.domain.common.protocol.model.Phase(id, sid, protocolId, stageId, typeId, index, checklistId, promptEnabled);
   }
}
