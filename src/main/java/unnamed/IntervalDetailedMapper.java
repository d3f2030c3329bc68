/*
 * Converts a domain detailed interval into its UI counterpart by delegating to three injected
 * mappers: one for the interval itself, one for its type, and one for the list of interval
 * stimuli. The class keeps no state apart from these final mapper references, so map depends only
 * on its input and on what the delegates return. A failure in any delegate propagates out of map,
 * and no partial UI object is built.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.protocol.model.Interval;
import online.solvomex.domain.common.protocol.model.IntervalDetailed;
import online.solvomex.domain.common.protocol.model.IntervalStimulusDetailed;
import online.solvomex.domain.common.protocol.model.IntervalType;

public final class IntervalDetailedMapper implements Mapper<IntervalDetailed, online.solvomex.ui.screen.common.protocol.model.IntervalDetailed> {
    public final Mapper<Interval, online.solvomex.ui.screen.common.protocol.model.Interval> intervalMapper;
    public final Mapper<IntervalType, online.solvomex.ui.screen.common.protocol.model.IntervalType> intervalTypeMapper;
    public final Mapper<IntervalStimulusDetailed, online.solvomex.ui.screen.common.protocol.model.IntervalStimulusDetailed> intervalStimulusDetailedMapper;

    /**
     * All three mappers must be non-null or construction fails, so map needs no null checks of its
     * own on them.
     */
    public IntervalDetailedMapper(Mapper<Interval, online.solvomex.ui.screen.common.protocol.model.Interval> intervalModelToIntervalUiModelMapper, Mapper<IntervalType, online.solvomex.ui.screen.common.protocol.model.IntervalType> intervalTypeModelToIntervalTypeUiModelMapper, Mapper<IntervalStimulusDetailed, online.solvomex.ui.screen.common.protocol.model.IntervalStimulusDetailed> intervalStimulusDetailedModelToIntervalStimulusDetailedUiModelMapper) {
        Intrinsics.checkNotNullParameter(intervalModelToIntervalUiModelMapper, "intervalModelToIntervalUiModelMapper");
        Intrinsics.checkNotNullParameter(intervalTypeModelToIntervalTypeUiModelMapper, "intervalTypeModelToIntervalTypeUiModelMapper");
        Intrinsics.checkNotNullParameter(intervalStimulusDetailedModelToIntervalStimulusDetailedUiModelMapper, "intervalStimulusDetailedModelToIntervalStimulusDetailedUiModelMapper");
        this.intervalMapper = intervalModelToIntervalUiModelMapper;
        this.intervalTypeMapper = intervalTypeModelToIntervalTypeUiModelMapper;
        this.intervalStimulusDetailedMapper = intervalStimulusDetailedModelToIntervalStimulusDetailedUiModelMapper;
    }

    @Override
    public online.solvomex.ui.screen.common.protocol.model.IntervalDetailed map(IntervalDetailed from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // The stimuli go through mapList, which takes the whole domain list and returns a UI list.
        // Arguments follow the UI constructor's order: interval, then type, then stimuli.
        return new online.solvomex.ui.screen.common.protocol.model.IntervalDetailed(this.intervalMapper.map(from.getInterval()), this.intervalTypeMapper.map(from.getIntervalType()), this.intervalStimulusDetailedMapper.mapList(from.getIntervalStimuli()));
    }
}
