/*
 * Declares one suspending search for clients by code, each returned with its details.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * ClientSearchDaoImpl holds the queries.
 */
public abstract class UserDataRepository {
    public abstract Object searchClients(String code, Continuation<? super List<ClientWithDetails>> $completion);
}
