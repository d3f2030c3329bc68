/*
 * Kinds of synchronization request, each carrying a lowercase snake_case string tag.
 */
package online.solvomex.domain.common.synchronization.model

enum class Type(val tag: String) {

    APPEAL("appeal"),

    BID("bid"),

    FULL("full"),

    PROTOCOL("protocol"),

    UNDESIRABLE_BEHAVIOR("undesirable_behavior"),
}
