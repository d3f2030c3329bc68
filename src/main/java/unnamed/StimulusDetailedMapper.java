/*
 * Builds a StimulusDetailed from PhaseExtras by mapping its stimulus entity through the injected
 * mapper and wrapping the result. No other part of the extras is read.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.data.protocol.model.Stimulus;
import online.solvomex.domain.common.protocol.model.StimulusDetailed;

public final class StimulusDetailedMapper implements Mapper<PhaseExtras, StimulusDetailed>
{
    public final Mapper<Stimulus, online.solvomex.domain.common.protocol.model.Stimulus> stimulusMapper;

    public StimulusDetailedMapper(
            Mapper<Stimulus,
                    online.solvomex.domain.common.protocol.model.Stimulus>
                    stimulusEntityToStimulusModelMapper
    )
    {
        // The injected mapper is required, so a null one fails at construction rather than on the
        // first map.
        Intrinsics.checkNotNullParameter(stimulusEntityToStimulusModelMapper, "stimulusEntityToStimulusModelMapper");
        this.stimulusMapper = stimulusEntityToStimulusModelMapper;
    }

    @Override
    public StimulusDetailed map(PhaseExtras from)
    {
        Intrinsics.checkNotNullParameter(from, "from");
        return new StimulusDetailed(this.stimulusMapper.map(from.getStimulus()));
    }
}
