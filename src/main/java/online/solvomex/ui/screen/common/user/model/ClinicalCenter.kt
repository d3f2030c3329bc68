/*
 * Minimal clinical center reference holding only an id and a name.
 */
package online.solvomex.ui.screen.common.user.model

data class ClinicalCenter(
	val id: Long,
	val name: String
)
