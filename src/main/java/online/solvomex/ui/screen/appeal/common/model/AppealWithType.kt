/*
 * Pairs an appeal with its full type record for joint use.
 */
package online.solvomex.ui.screen.appeal.common.model

data class AppealWithType(
	val appeal: Appeal,
	val type: AppealType
)
