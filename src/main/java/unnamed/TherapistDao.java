package unnamed;

import kotlin.coroutines.Continuation;

import online.solvomex.data.user.model.Therapist;

/**
 * The therapists of the user_therapists table.
 */
public abstract class TherapistDao extends EntityDao<Therapist> {
    public abstract Object getById(long id, Continuation<? super Therapist> continuation);
}
