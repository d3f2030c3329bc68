/*
 * Serializable data class pairing a clientId with a list of TypeInterface entries, which Type or
 * any other implementation can fill.
 */
package online.solvomex.network.entity.request.appeal

import kotlinx.serialization.Serializable
import online.solvomex.network.entity.request.appeal.common.TypeInterface
import online.solvomex.network.entity.request.appeal.common.TypeSetInterface

@Serializable
data class TypeSet(
    override var clientId: Long,
    override var types: List<TypeInterface>,
) : TypeSetInterface
