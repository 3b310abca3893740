package unnamed

/**
 * The recovery scheduler has nothing to do.
 */
object NoAction : Delay()
