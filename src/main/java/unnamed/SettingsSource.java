/*
 * Adds a suspending fetch of one user's DTTPhaseSettings, by user id, to the entity DAO.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import online.solvomex.data.protocol.model.DTTPhaseSettings;

public abstract class SettingsSource extends EntityDao<DTTPhaseSettings> {

    public abstract Object fetch(long userId, Continuation<? super DTTPhaseSettings> $completion);

}
