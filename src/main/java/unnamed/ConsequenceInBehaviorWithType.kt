package unnamed

import online.solvomex.data.undesirablebehavior.model.ConsequenceInBehavior
import online.solvomex.data.undesirablebehavior.model.ConsequenceInBehaviorType

/** A record's link to a ConsequenceInBehavior type, with that type (as ConsequenceWithType for consequences). */
data class ConsequenceInBehaviorWithType(
    val consequenceInBehavior: ConsequenceInBehavior,
    val type: ConsequenceInBehaviorType,
)
