/*
 * Converts a UI synchronization Request to its domain form, copying id, uuid and creation time and
 * converting the type through an injected type mapper.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.ui.screen.common.synchronization.model.Request;
import online.solvomex.ui.screen.common.synchronization.model.Type;

public final class RequestMapper implements Mapper<Request, online.solvomex.domain.common.synchronization.model.Request> {
    public final Mapper<Type, online.solvomex.domain.common.synchronization.model.Type> typeMapper;

    /**
     * The type mapper is the only dependency and is checked for null here, so map never needs to
     * check it.
     */
    public RequestMapper(Mapper<Type, online.solvomex.domain.common.synchronization.model.Type> typeUiModelToTypeModelMapper) {
        Intrinsics.checkNotNullParameter(typeUiModelToTypeModelMapper, "typeUiModelToTypeModelMapper");
        this.typeMapper = typeUiModelToTypeModelMapper;
    }

    @Override
    public online.solvomex.domain.common.synchronization.model.Request map(Request from) {
        // A null request fails here with an exception naming the parameter, before the type mapper
        // runs.
        Intrinsics.checkNotNullParameter(from, "from");
        // isCompleted is not taken from the ui request: a mapped request starts incomplete.
        return new online.solvomex.domain.common.synchronization.model.Request(from.getId(), from.getUuid(), from.getCreatedAt(), this.typeMapper.map(from.getType()), false);
    }
}
