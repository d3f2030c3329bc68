/*
 * Serializable bundle of one client's type lists, split into antecedent, behavior, consequence and
 * consequence-in-behavior groups, each holding elements through TypeInterface.
 */
package online.solvomex.network.entity.request.undesirablebehavior

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import online.solvomex.network.entity.request.undesirablebehavior.common.TypeInterface
import online.solvomex.network.entity.request.undesirablebehavior.common.TypeSetInterface

/**
 * Serialization writes consequenceTypes under the key effectsTypes, while every other property
 * keeps its own name.
 */
@Serializable
data class TypeSet(
    override var clientId: Long,
    override var antecedentTypes: List<TypeInterface>,
    override var behaviorTypes: List<TypeInterface>,
    @SerialName(value = "effectsTypes")
    override var consequenceTypes: List<TypeInterface>,
    override var consequenceInBehaviorTypes: List<TypeInterface>,
) : TypeSetInterface
