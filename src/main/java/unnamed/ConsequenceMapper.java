/*
 * Converts a domain Consequence into the undesirable-behavior UI Consequence, passing the
 * undesirable behavior id and then the type id to its constructor. A null input throws at Kotlin's
 * parameter check before anything is built.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.undesirablebehavior.model.Consequence;

public final class ConsequenceMapper implements Mapper<Consequence, online.solvomex.ui.screen.undesirablebehavior.common.model.Consequence> {
    @Override
    public online.solvomex.ui.screen.undesirablebehavior.common.model.Consequence map(Consequence from) {
        Intrinsics.checkNotNullParameter(from, "from");
        online.solvomex.ui.screen.undesirablebehavior.common.model.Consequence consequence = new online.solvomex.ui.screen.undesirablebehavior.common.model.Consequence(from.getUndesirableBehaviorId(), from.getTypeId());
        return consequence;
    }
}
