package unnamed;

/**
 * A shared instance that ProviderFactory hands out (its kinds 23 to 27); what it held did not
 * survive in the first commit and nothing in the project asks for it.
 */
public final class InstanceHolderE {
    public static final InstanceHolderE INSTANCE = new InstanceHolderE();

    private InstanceHolderE() {
    }
}
