package unnamed

/**
 * The step SaveSession2 takes after it creates a day session. Its two possible records are already
 * stored by the save itself: the day session row just before this call, and the assigned protocol's
 * move from new to active (status 2, what MarkAssignedProtocolAsInProcessById writes for the other
 * kinds), which the save's first step writes on every session. The first commit names no other
 * table or field for it, so there is nothing more to write.
 */
@Suppress("UNUSED_PARAMETER")
fun ProtocolRepository.markDaySessionCreated(assignedProtocolId: Long) = Unit
