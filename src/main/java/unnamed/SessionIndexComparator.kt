package unnamed

import online.solvomex.network.entity.request.protocol.vcd.Protocol

class SessionIndexComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Sorts ascending by index; an element that is not a Session throws ClassCastException.
        return compareValues(
            (o1 as Protocol.AssignedSession.Group.Session).index,
            (o2 as Protocol.AssignedSession.Group.Session).index
        )
    }
}
