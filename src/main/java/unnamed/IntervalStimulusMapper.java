/*
 * Converts a domain IntervalStimulus into the UI model of the same simple name by copying its
 * eleven values one for one, with no defaults or transformation.
 */
package unnamed;

import online.solvomex.domain.common.protocol.model.IntervalStimulus;

public final class IntervalStimulusMapper implements Mapper<IntervalStimulus, online.solvomex.ui.screen.common.protocol.model.IntervalStimulus> {

    @Override
    public online.solvomex.ui.screen.common.protocol.model.IntervalStimulus map(IntervalStimulus from) {
        // The arguments are positional, so their order must follow the UI constructor's parameter
        // order. Swapping two of the same type would still compile but mix up the fields.
        return new online.solvomex.ui.screen.common.protocol.model.IntervalStimulus(
                from.getId(),
                from.getProtocolId(),
                from.getPhaseId(),
                from.getStimulusUuid(),
                from.getIntervalId(),
                from.getIterationIndex(),
                from.getLastSessionAt(),
                from.getPassedDayCount(),
                from.getPassedSessionCount(),
                from.getAnswers(),
                from.isReturned()
        );
    }

}
