package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.data.protocol.api.model.chain.AssignedProtocolResponse;
import online.solvomex.domain.common.protocol.model.GlobalStimulus;

public final class AssignedGlobalStimulusMapper implements Mapper<AssignedProtocolResponse.AssignedProtocol.GlobalStimulus, GlobalStimulus> {
    @Override
    public GlobalStimulus map(AssignedProtocolResponse.AssignedProtocol.GlobalStimulus from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // Only id, uuid, index, title and description come from the response. Both 0L slots are
        // fixed.
        return new GlobalStimulus(0L, Long.valueOf(from.getId()), from.getUuid(), 0L, from.getIndex(), from.getTitle(), from.getDescription());
    }
}
