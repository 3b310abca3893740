package unnamed

/**
 * An observer that holds no screen: the room fragment registers it (kinds 24 and 25) on the
 * notice and follow values only to keep them observed; a value changes nothing on the screen.
 */
class StatelessAction(val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
    }
}
