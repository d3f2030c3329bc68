/*
 * Level data access: a suspend fetch for a long array of values, and a Flow of detailed result
 * rows.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

import online.solvomex.data.protocol.model.Level;

public abstract class LevelDao extends EntityDao<Level> {

    public abstract Object getLevelsByIds(
            long[] patterns,
            Continuation<? super List<Level>> continuation
    );

    public abstract Flow<List<LevelDetailedResultModel>> observeByLevelId(long sessionResultId);
}
