/*
 * Models one undesirable-behavior record as a kotlinx.serialization request entity implementing
 * UndesirableBehaviorInterface. Its type lists and entity are typed as interfaces, which the
 * library serializes polymorphically.
 */
package online.solvomex.network.entity.request.undesirablebehavior

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import online.solvomex.network.entity.request.undesirablebehavior.common.EntityInterface
import online.solvomex.network.entity.request.undesirablebehavior.common.TypeInterface
import online.solvomex.network.entity.request.undesirablebehavior.common.UndesirableBehaviorInterface

@Serializable
data class UndesirableBehavior(
    override var id: String,
    override var clientId: Long,
    override var antecedentTypes: List<TypeInterface>,
    override var behaviorTypes: List<TypeInterface>,
    @SerialName("effectsTypes")
    override var consequenceTypes: List<TypeInterface>,
    override var consequenceInBehaviorTypes: List<TypeInterface>,
    @Required
    override var entity: EntityInterface? = null,
    override var createdAt: Long
) : UndesirableBehaviorInterface
