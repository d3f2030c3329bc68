/*
 * Abstract curator-client data access that adds a suspending page fetch taking a cursor and an
 * offset.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import online.solvomex.data.user.model.ClientCurator;

public abstract class ClientCuratorQuery extends EntityDao<ClientCurator> {

    public abstract Object fetchPage(long cursor, long offset, Continuation<? super ClientCurator> $completion);
}
