package unnamed

import online.solvomex.domain.common.protocol.model.AssignedSession

/** Orders assigned sessions by their index, the order in which they are posted. */
class SessionIndexComparator : Comparator<AssignedSession> {
    override fun compare(a: AssignedSession, b: AssignedSession) = a.index.compareTo(b.index)
}
