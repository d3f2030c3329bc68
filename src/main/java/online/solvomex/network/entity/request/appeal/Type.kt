/*
 * Serializable data class giving TypeInterface its concrete form, with mutable id, text and
 * createdAt and equality by those three values.
 */
package online.solvomex.network.entity.request.appeal

import kotlinx.serialization.Serializable
import online.solvomex.network.entity.request.appeal.common.TypeInterface

@Serializable
data class Type(
    override var id: String,
    override var text: String,
    override var createdAt: Long,
) : TypeInterface
