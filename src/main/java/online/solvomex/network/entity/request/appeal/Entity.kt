/*
 * Serializable entity reference whose nullable id and type are @Required, so both keys must appear
 * in input.
 */
package online.solvomex.network.entity.request.appeal

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable
import online.solvomex.network.entity.request.appeal.common.EntityInterface

@Serializable
data class Entity(
    @Required override var id: String? = null,
    @Required override var type: String? = null,
) : EntityInterface
