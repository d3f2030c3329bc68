package unnamed

import online.solvomex.data.undesirablebehavior.model.Behavior
import online.solvomex.data.undesirablebehavior.model.BehaviorType

/** A record's link to a Behavior type, with that type (as ConsequenceWithType for consequences). */
data class BehaviorWithType(
    val behavior: Behavior,
    val type: BehaviorType,
)
