package unnamed

/**
 * One-off results of the stage list for its screen.
 */
abstract class StagesEffect
