package unnamed;

/**
 * Passes an object and an int straight to the CallbackDispatcher7 constructor.
 */
public final class TaggedValue extends CallbackDispatcher7 {
    public TaggedValue(Object obj, int i) {
        super(obj, i);
    }
}
