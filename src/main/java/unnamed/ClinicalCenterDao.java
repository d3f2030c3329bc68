package unnamed;

import kotlin.coroutines.Continuation;

import online.solvomex.data.user.model.ClinicalCenter;

/**
 * The clinical centers of the user_clinical_centers table.
 */
public abstract class ClinicalCenterDao extends EntityDao<ClinicalCenter> {
    public abstract Object getById(long id, Continuation<? super ClinicalCenter> continuation);
}
