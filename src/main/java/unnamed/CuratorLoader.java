package unnamed;

import kotlin.coroutines.Continuation;
import online.solvomex.data.user.model.Curator;

/**
 * fetchCurator returns Object because it may hand back the suspension marker instead of a Curator.
 */
public abstract class CuratorLoader extends EntityDao<Curator> {

    /**
     * Loads the curator with the given id.
     */
    public abstract Object fetchCurator(final long curatorId, Continuation<? super Curator> $completion);

}
