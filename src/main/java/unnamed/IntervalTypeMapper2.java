package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.protocol.model.IntervalType;

/**
 * Maps an IntervalType object from the domain layer to an IntervalType object in the data layer.
 */
public final class IntervalTypeMapper2 implements Mapper<IntervalType, online.solvomex.data.protocol.model.IntervalType>
{
    @Override
    public online.solvomex.data.protocol.model.IntervalType map(IntervalType from)
    {
        Intrinsics.checkNotNullParameter(from, "from");
        // Carries id, sid and name into the data-layer type, in that constructor order.
        return new online.solvomex.data.protocol.model.IntervalType(from.getId(), from.getSid(), from.getName());
    }
}
