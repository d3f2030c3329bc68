/*
 * Adds client-specific queries to the generic entity DAO: suspend delete and lookup by id, a Flow
 * of a client with its details, and a paging source factory.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import androidx.paging.DataSource;
import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;
import java.util.List;

import online.solvomex.data.user.model.Client;

public abstract class ClientDao extends EntityDao<Client> {
    public abstract Object deleteByIds(List<Long> list, Continuation<? super Unit> continuation);

    public abstract Object getClientById(long id, Continuation<? super Client> continuation);

    public abstract Flow<ClientWithDetails> observeClient(long id);

    public abstract DataSource.Factory<Integer, ClientWithDetails> getPagingSource(long id);
}
