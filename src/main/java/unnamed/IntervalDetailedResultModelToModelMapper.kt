package unnamed

import online.solvomex.data.protocol.model.Interval as IntervalEntity
import online.solvomex.data.protocol.model.IntervalType as IntervalTypeEntity
import online.solvomex.domain.common.protocol.model.Interval
import online.solvomex.domain.common.protocol.model.IntervalDetailed
import online.solvomex.domain.common.protocol.model.IntervalStimulusDetailed
import online.solvomex.domain.common.protocol.model.IntervalType

/**
 * A stored interval read with its type and stimuli (IntervalBundle) to the domain IntervalDetailed,
 * each part through its own mapper; stimuli whose stimulus is gone are left out.
 */
class IntervalDetailedResultModelToModelMapper(
    private val intervalMapper: Mapper<IntervalEntity, Interval>,
    private val intervalTypeMapper: Mapper<IntervalTypeEntity, IntervalType>,
    private val intervalStimulusDetailedMapper: Mapper<IntervalStimulusPair, IntervalStimulusDetailed>,
) : Mapper<IntervalBundle, IntervalDetailed> {
    override fun map(from: IntervalBundle) = IntervalDetailed(
        intervalMapper.map(from.interval),
        intervalTypeMapper.map(requireNotNull(from.type)),
        from.stimuli.filter { it.stimulus != null }.map(intervalStimulusDetailedMapper::map),
    )
}
