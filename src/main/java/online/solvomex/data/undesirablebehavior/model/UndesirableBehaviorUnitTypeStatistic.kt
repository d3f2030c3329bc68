/*
 * Count for one integer type; title defaults to empty and count to zero.
 */
package online.solvomex.data.undesirablebehavior.model

data class UndesirableBehaviorUnitTypeStatistic(
    val type: Int,
    val title: String = "",
    val count: Long = 0L,
)
