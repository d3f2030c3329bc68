/*
 * Converts a domain BehaviorType into the data-layer BehaviorType by passing its id, text,
 * creation and deletion times, synchronized flag and client id to the constructor in that order; a
 * null input is rejected.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.undesirablebehavior.model.BehaviorType;

public final class BehaviorTypeMapper implements Mapper<BehaviorType, online.solvomex.data.undesirablebehavior.model.BehaviorType>{
  @Override public online.solvomex.data.undesirablebehavior.model.BehaviorType map(BehaviorType from) {
    Intrinsics.checkNotNullParameter((from), "from");
    online.solvomex.data.undesirablebehavior.model.BehaviorType result = new online.solvomex.data.undesirablebehavior.model.BehaviorType(((from.getId())), ((from.getText())), ((from.getCreatedAt())), ((from.getDeletedAt())), ((from.isSynchronized())), ((from.getClientId())));
    return result;
  }

}
