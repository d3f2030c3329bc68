/*
 * Data access for without-discrimination mastering conditions, adding a suspend batch lookup by a
 * list of ids to the generic entity DAO.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import java.util.List;

import online.solvomex.data.protocol.model.WithoutDiscriminationMasteringCondition;

public abstract class WithoutDiscriminationMasteringConditionDao extends EntityDao<WithoutDiscriminationMasteringCondition> {

    public abstract Object getByIds(
            List<Long> ids,
            Continuation<? super List<WithoutDiscriminationMasteringCondition>> $completion
    );
}
