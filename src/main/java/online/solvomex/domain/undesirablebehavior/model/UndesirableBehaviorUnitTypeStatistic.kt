/*
 * Carries a titled count whose private integer type is read only through three boolean checks
 * against file-private codes.
 */
package online.solvomex.domain.undesirablebehavior.model

data class UndesirableBehaviorUnitTypeStatistic(
    private val type: Int,
    val title: String = "",
    val count: Long = 0
) {
    val isAntecedent
        get() = type == TYPE_ANTECEDENT
    val isBehavior
        get() = type == TYPE_BEHAVIOR
    val isEffect
        get() = type == TYPE_EFFECT
}

/**
 * Any type outside 1 to 3 makes all three flags false.
 */
private const val TYPE_ANTECEDENT = 1

private const val TYPE_BEHAVIOR = 2

private const val TYPE_EFFECT = 3
