/*
 * Holds a VipBuySuccessDialog reference, fixed at construction, and has no methods.
 */
package unnamed;

public final class VipBuySuccessClickProxy {
    public final VipBuySuccessDialog config;

    public VipBuySuccessClickProxy(VipBuySuccessDialog vipBuySuccessDialog) {
        this.config = vipBuySuccessDialog;
    }
}
