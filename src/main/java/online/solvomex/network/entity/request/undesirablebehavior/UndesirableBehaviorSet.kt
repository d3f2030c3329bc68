/*
 * Wraps a list of undesirable-behavior items as one serializable body. Its interface-typed
 * elements are encoded polymorphically, so each concrete implementation needs registering.
 */
package online.solvomex.network.entity.request.undesirablebehavior

import kotlinx.serialization.Serializable
import online.solvomex.network.entity.request.undesirablebehavior.common.UndesirableBehaviorInterface
import online.solvomex.network.entity.request.undesirablebehavior.common.UndesirableBehaviorSetInterface

@Serializable
data class UndesirableBehaviorSet(override var items: List<UndesirableBehaviorInterface>) :
    UndesirableBehaviorSetInterface
