package unnamed

/**
 * What the user does on the stage list of an assigned protocol.
 */
sealed class StagesAction
