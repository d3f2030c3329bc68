/*
 * Minimal undesirable-behavior entity. Its id and type must both appear in decoded input, but
 * either may be null.
 */
package online.solvomex.network.entity.request.undesirablebehavior

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable
import online.solvomex.network.entity.request.undesirablebehavior.common.EntityInterface

@Serializable
data class Entity(
        @Required override var id: String? = null,
        @Required override var type: String? = null
): EntityInterface
