/*
 * Request kinds, each paired with the fixed string tag it carries.
 */
package online.solvomex.data.synchronization.model

enum class Type(val tag: String) {

    FULL("full"),
    PROTOCOL("protocol"),
    BID("bid"),
    APPEAL("appeal"),
    UNDESIRABLE_BEHAVIOR("undesirable_behavior"),

}
