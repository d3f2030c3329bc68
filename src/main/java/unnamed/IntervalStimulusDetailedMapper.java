/*
 * Converts a domain IntervalStimulusDetailed into its UI counterpart by mapping its two parts, the
 * interval stimulus and the stimulus, through two injected mappers and pairing the results. The
 * mappers are stored unchanged at construction and are the only state, so nothing carries over
 * between calls.
 */
package unnamed;

import online.solvomex.domain.common.protocol.model.IntervalStimulus;
import online.solvomex.domain.common.protocol.model.IntervalStimulusDetailed;
import online.solvomex.domain.common.protocol.model.Stimulus;

public final class IntervalStimulusDetailedMapper implements Mapper<IntervalStimulusDetailed, online.solvomex.ui.screen.common.protocol.model.IntervalStimulusDetailed> {
    public final Mapper<IntervalStimulus, online.solvomex.ui.screen.common.protocol.model.IntervalStimulus> intervalStimulusMapper;
    public final Mapper<Stimulus, online.solvomex.ui.screen.common.protocol.model.Stimulus> stimulusMapper;

    public IntervalStimulusDetailedMapper(Mapper<IntervalStimulus, online.solvomex.ui.screen.common.protocol.model.IntervalStimulus> intervalStimulusModelToIntervalStimulusUiModelMapper, Mapper<Stimulus, online.solvomex.ui.screen.common.protocol.model.Stimulus> stimulusModelToStimulusUiModelMapper) {
        this.intervalStimulusMapper = intervalStimulusModelToIntervalStimulusUiModelMapper;
        this.stimulusMapper = stimulusModelToStimulusUiModelMapper;
    }

    @Override
    public online.solvomex.ui.screen.common.protocol.model.IntervalStimulusDetailed map(IntervalStimulusDetailed intervalStimulusDetailed) {
        // The UI constructor takes the mapped interval stimulus first and the mapped stimulus
        // second. The two map calls are independent, and an exception from either one propagates
        // before any UI object is built.
        return new online.solvomex.ui.screen.common.protocol.model.IntervalStimulusDetailed(this.intervalStimulusMapper.map(intervalStimulusDetailed.getIntervalStimulus()), this.stimulusMapper.map(intervalStimulusDetailed.getStimulus()));
    }
}
