/*
 * Abstract user data access: login and lookup by id take a Continuation and return Object, and
 * observeUser streams one user as a Flow.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import online.solvomex.data.user.model.User;

public abstract class UserDao extends EntityDao<User> {
    public abstract Object loginUser(final String login, final String password, Continuation<? super User> continuation);

    public abstract Object getUser(final long id, Continuation<? super User> continuation);

    public abstract Flow<User> observeUser(final long id);
}
