/*
 * Converts a domain mastering condition into the data-layer one. Id, protocol id, stage id and
 * answers are copied directly. The nested session condition is rebuilt as a new data object from
 * its percent, trial count and session count.
 */
package unnamed;

import online.solvomex.domain.common.protocol.model.SentenceStructureMasteringCondition;
import online.solvomex.domain.common.protocol.model.SentenceStructureSessionMasteringCondition;

/**
 * Maps the domain {@link SentenceStructureMasteringCondition} to its data model.
 */
public final class SentenceStructureConditionMapper implements Mapper<SentenceStructureMasteringCondition, online.solvomex.data.protocol.model.SentenceStructureMasteringCondition> {
  @Override
  public online.solvomex.data.protocol.model.SentenceStructureMasteringCondition map(
      SentenceStructureMasteringCondition from) {
    // If the nested condition is null, the getPercent call below throws NullPointerException
    // before any object is built.
    SentenceStructureSessionMasteringCondition condition = from.getCondition();
    return new online.solvomex.data.protocol.model.SentenceStructureMasteringCondition(from.getId(),
        from.getProtocolId(),
        from.getStageId(),
        from.getAnswers(),
        new online.solvomex.data.protocol.model.SentenceStructureSessionMasteringCondition(condition.getPercent(),
            condition.getTrialCount(),
            condition.getSessionCount()));
  }
}
