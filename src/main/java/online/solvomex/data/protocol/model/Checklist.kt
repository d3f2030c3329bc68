/*
 * Immutable checklist record with a title and description, plus companion type codes kept as Long
 * constants.
 */
package online.solvomex.data.protocol.model

import unnamed.Identifiable

data class Checklist(
    override val id: Long = 0L,

    val sid: Long,
    val title: String,
    val description: String,
) : Identifiable {
    /**
     * These codes are Long, so code comparing against them needs Long values rather than Int
     * literals.
     */
    companion object {
        const val TYPE_COLD_PROBES: Long = 1
        const val TYPE_CPE: Long = 4
        const val TYPE_COLD_PROBES_EXTENDED: Long = 5
    }
}
