/*
 * Base holder that passes null to its parent and shares one ConstantFactory(7).
 */
package unnamed;

public abstract class AbstractConstantHolder extends BaseConstantHolder {
    public static final ConstantFactory defaultValue = new ConstantFactory(7);

    protected AbstractConstantHolder() {
        super(null);
    }
}
