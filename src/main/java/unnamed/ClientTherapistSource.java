/*
 * DAO for ClientTherapist rows that adds fetchRange, a Kotlin suspend function keyed by client id
 * and therapist id.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import online.solvomex.data.user.model.ClientTherapist;

public abstract class ClientTherapistSource extends EntityDao<ClientTherapist> {
    public abstract Object fetchRange(long clientId, long therapistId, Continuation<? super ClientTherapist> continuation);
}
