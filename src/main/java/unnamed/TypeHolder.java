package unnamed;

/**
 * Holds a reference to a SignDialogFragment instance.
 */
public final class TypeHolder {

    /**
     * Assigned once in the constructor and never reassigned.
     */
    public final SignDialogFragment type;

    public TypeHolder(final SignDialogFragment type) {
        this.type = type;
    }

}
