package unnamed

/** The screens' name for GetAssignedProtocolDetailedById: the assigned protocol read and mapped to its screen model. */
typealias GetAssignedProtocolDetailed = GetAssignedProtocolDetailedById

/** The assigned protocol of the id, as the screens call it with the id alone. */
suspend operator fun GetAssignedProtocolDetailedById.invoke(id: Long) = invoke(GetAssignedProtocolDetailedById.Params(id))
