package unnamed

/**
 * The step SaveSession2 takes after it creates a day session. The first commit has no table or
 * field that records it apart from the day session row saved just before, so there is nothing
 * more to write.
 */
@Suppress("UNUSED_PARAMETER")
fun ProtocolRepository.markDaySessionCreated(assignedProtocolId: Long) = Unit
