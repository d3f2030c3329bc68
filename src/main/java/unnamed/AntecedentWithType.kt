package unnamed

import online.solvomex.data.undesirablebehavior.model.Antecedent
import online.solvomex.data.undesirablebehavior.model.AntecedentType

/** A record's link to a Antecedent type, with that type (as ConsequenceWithType for consequences). */
data class AntecedentWithType(
    val antecedent: Antecedent,
    val type: AntecedentType,
)
