/*
 * Maps a checklist from the assigned-protocol API response to the domain Checklist, copying id,
 * title and description and passing 0L as the first constructor argument.
 */
package unnamed;

import online.solvomex.data.protocol.api.model.shaping.AssignedProtocolResponse;
import online.solvomex.domain.common.protocol.model.Checklist;

public final class ChecklistMapper implements Mapper<AssignedProtocolResponse.AssignedProtocol.Checklist, Checklist> {

    @Override
    public Checklist map(AssignedProtocolResponse.AssignedProtocol.Checklist from) {
        return new Checklist(0L, from.getId(), from.getTitle(), from.getDescription());
    }

}
