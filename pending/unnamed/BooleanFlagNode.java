/*
 * A delegating holder whose isEnabled answer is fixed by variant: 0 gives false, any other value
 * gives true.
 */
package unnamed;

public final class BooleanFlagNode extends DelegateBase {
    public final int variant;

    public BooleanFlagNode(TranslatableSource translatable, int i) {
        super(translatable);
        this.variant = i;
    }

    @Override
    public final boolean isEnabled() {
        switch (this.variant) {
            case 0:
                return false;
            default:
                return true;
        }
    }

    @Override
    public final DelegatingHolder copy(TranslatableSource translatable) {
        switch (this.variant) {
            case 0:
                return new BooleanFlagNode(translatable, 0);
            default:
                return new BooleanFlagNode(translatable, 1);
        }
    }
}
