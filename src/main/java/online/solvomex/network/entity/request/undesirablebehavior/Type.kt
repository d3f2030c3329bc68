/*
 * Serializable record of one type entry: its id, its text and a creation time stored as a Long.
 */
package online.solvomex.network.entity.request.undesirablebehavior

import kotlinx.serialization.Serializable
import online.solvomex.network.entity.request.undesirablebehavior.common.TypeInterface

@Serializable
data class Type(
    override var id: String,
    override var text: String,
    override var createdAt: Long,
) : TypeInterface
