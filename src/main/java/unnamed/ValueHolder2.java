package unnamed;

/**
 * Wraps one fragment reference. The constructor does not reject null.
 */
public final class ValueHolder2 {

    
    public final ActivityListFragment value;

    public ValueHolder2(final ActivityListFragment value) {
        this.value = value;
    }
}
