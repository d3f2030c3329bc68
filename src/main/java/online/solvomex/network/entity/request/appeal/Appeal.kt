/*
 * Serializable appeal record whose interface-typed type and entity properties are encoded
 * polymorphically through the serializers module.
 */
package online.solvomex.network.entity.request.appeal

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable
import online.solvomex.network.entity.request.appeal.common.AppealInterface
import online.solvomex.network.entity.request.appeal.common.EntityInterface
import online.solvomex.network.entity.request.appeal.common.TypeInterface

@Serializable
data class Appeal(
    override var id: String,
    override var clientId: Long,
    override var type: TypeInterface,
    @Required override var entity: EntityInterface? = null,
    override var createdAt: Long,
) : AppealInterface
