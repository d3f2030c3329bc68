package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.protocol.model.StimulusState;

public final class StimulusStateMapper implements Mapper<StimulusState, online.solvomex.ui.screen.protocol.assigned.common.model.StimulusState> {
  @Override
  public online.solvomex.ui.screen.protocol.assigned.common.model.StimulusState map(StimulusState
      from) {
    Intrinsics.checkNotNullParameter(from, "from");
    // The stored answers are also the previous ones (the constructor's defaults): the attempts so
    // far and before this session are their count.
    return new online.solvomex.ui.screen.protocol.assigned.common.model.StimulusState(from.getId(), from.getProtocolId(), from.getStageId(), from.getPhaseId(), from.getStimulusId(), from.getStimulusUuid(), from.getStimulusGlobalUuid(), from.getFieldIndex(), from.isEnabled(), from.getAnswers(), from.getAnswers(), from.getAnswers().size(), from.getAnswers().size(), from.getDate());
  }
}
