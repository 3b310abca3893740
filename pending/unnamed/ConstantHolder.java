/*
 * Exposes the shared ObjectHolder2.INSTANCE as DEFAULT for every BaseContract implementer.
 */
package unnamed;

public interface ConstantHolder extends BaseContract {
    public static final ObjectHolder2 DEFAULT = ObjectHolder2.INSTANCE;
}
