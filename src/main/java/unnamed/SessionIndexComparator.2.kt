package unnamed

import online.solvomex.domain.common.protocol.model.AssignedSession

/**
 * Ascending index order, which fixes the order protocols are sent.
 */
internal class SessionIndexComparator : Comparator<AssignedSession> {
    override fun compare(o1: AssignedSession, o2: AssignedSession): Int {
        return compareValues(o1.index, o2.index)
    }
}
