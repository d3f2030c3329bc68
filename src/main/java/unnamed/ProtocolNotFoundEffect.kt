package unnamed

/**
 * The assigned protocol of the screen is not in the database: the screen closes.
 */
object ProtocolNotFoundEffect : ConstructionBase()
