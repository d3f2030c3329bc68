/*
 * Both fields default to null, so an entity may carry neither id nor type.
 */
package online.solvomex.data.undesirablebehavior.model

data class UndesirableBehaviorEntity(
    val id: String? = null,
    val type: String? = null,
)
