/*
 * Converts the data-layer sentence-structure mastering condition into the domain class of the same
 * name. The id, protocol id, stage id and answers list are passed across as read. The nested
 * session condition is rebuilt as a domain object from its percent, trial count and session count.
 */
package unnamed;

import java.util.List;

import online.solvomex.data.protocol.model.SentenceStructureMasteringCondition;
import online.solvomex.data.protocol.model.SentenceStructureSessionMasteringCondition;

public final class SentenceStructureMasteringConditionMapper 
  implements Mapper<SentenceStructureMasteringCondition, online.solvomex.domain.common.protocol.model.SentenceStructureMasteringCondition> {
  @Override
  public online.solvomex.domain.common.protocol.model.SentenceStructureMasteringCondition map(SentenceStructureMasteringCondition from) {
    long id = from.getId();
    long protocolId = from.getProtocolId();
    long stageId = from.getStageId();
    List<Long> answers = from.getAnswers();
    // from.getCondition() must not be null, because the next statement dereferences it three
    // times.
    SentenceStructureSessionMasteringCondition sourceCondition = from.getCondition();
    online.solvomex.domain.common.protocol.model.SentenceStructureSessionMasteringCondition condition = 
      new online.solvomex.domain.common.protocol.model.SentenceStructureSessionMasteringCondition(sourceCondition.getPercent(), 
      sourceCondition.getTrialCount(), sourceCondition.getSessionCount());
    return new online.solvomex.domain.common.protocol.model.SentenceStructureMasteringCondition(id, protocolId, stageId, answers, condition);
  }
}
