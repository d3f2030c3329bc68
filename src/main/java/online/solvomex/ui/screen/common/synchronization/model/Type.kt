/*
 * Synchronization kinds, each carrying a lowercase string tag for its category.
 */
package online.solvomex.ui.screen.common.synchronization.model

enum class Type(val tag: String) {
	APPEAL("appeal"),
	BID("bid"),
	FULL("full"),
	PROTOCOL("protocol"),
	UNDESIRABLE_BEHAVIOR("undesirable_behavior")
}
