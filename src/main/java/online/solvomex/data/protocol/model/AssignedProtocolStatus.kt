/*
 * Pairs an assigned-protocol status id with its name.
 */
package online.solvomex.data.protocol.model

import unnamed.Identifiable

data class AssignedProtocolStatus(
    override val id: Long,
    val name: String
) : Identifiable {
    /**
     * Status ids as constants: new is 1, active 2, maintaining 3, completed 4.
     */
    companion object{
        const val STATUS_NEW = 1L
        const val STATUS_ACTIVE = 2L
        const val STATUS_MAINTAINING = 3L
        const val STATUS_COMPLETED = 4L
    }
}
