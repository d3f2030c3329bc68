package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.protocol.model.StimulusState;

public final class StimulusStateMapper implements Mapper<StimulusState, online.solvomex.ui.screen.protocol.assigned.common.model.StimulusState> {
  @Override
  public online.solvomex.ui.screen.protocol.assigned.common.model.StimulusState map(StimulusState
      from) {
    Intrinsics.checkNotNullParameter(from, "from");
    // The null, 0L and 0L after answers are not read from the source; the trailing 7168 and null
    // go to the constructor's mask-and-marker form.
    return new online.solvomex.ui.screen.protocol.assigned.common.model.StimulusState(from.getId(), from.getProtocolId(), from.getStageId(), from.getPhaseId(), from.getStimulusId(), from.getStimulusUuid(), from.getStimulusGlobalUuid(), from.getFieldIndex(), from.isEnabled(), from.getAnswers(), null, 0L, 0L, from.getDate(), 7168, null);
  }
}
