package unnamed

/**
 * One-off results of the stage list for its screen.
 */
sealed class StagesEffect
