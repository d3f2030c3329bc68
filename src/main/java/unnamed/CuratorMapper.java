/*
 * Maps a domain Curator to the data-layer Curator by passing the id, username and display name
 * straight to its constructor; a null input is rejected by the Kotlin parameter check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.user.model.Curator;

public final class CuratorMapper implements Mapper<Curator, online.solvomex.data.user.model.Curator> {
    @Override
    public online.solvomex.data.user.model.Curator map(Curator from) {
        Intrinsics.checkNotNullParameter(from, "from");
        online.solvomex.data.user.model.Curator curator = new online.solvomex.data.user.model.Curator(from.getId(), from.getUsername(), from.getDisplayName());
        return curator;
    }
}
