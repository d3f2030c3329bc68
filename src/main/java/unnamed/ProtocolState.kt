package unnamed

/**
 * The state of a screen's view model, as the screen reads it.
 */
interface ProtocolState
