package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import online.solvomex.data.protocol.model.PhaseType;

/**
 * Phase types of the protocol_phase_types table; PhaseTypeDaoImpl holds the queries.
 */
public abstract class PhaseTypeDao extends EntityDao<PhaseType> {
    public abstract Object getByIds(long[] ids, Continuation<? super List<PhaseType>> continuation);

    public abstract Flow<List<PhaseType>> observeAll();
}
