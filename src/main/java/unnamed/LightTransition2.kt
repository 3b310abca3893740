package unnamed

/**
 * Runnable handle told apart by [kind]. BaseBindingFragment removes kind 8 from its main handler
 * when its view goes; no caller in the project posts one, so running it does nothing.
 */
class LightTransition2(val kind: Int) : Runnable {
    override fun run() {}
}
