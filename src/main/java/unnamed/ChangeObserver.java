package unnamed;

public interface ChangeObserver {

    /**
     * Receives the changed item as an untyped Object.
     */
    public void onChanged(Object item);
}
