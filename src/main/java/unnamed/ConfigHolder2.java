package unnamed;

public final class ConfigHolder2 {
    /**
     * Holds the dialog reference given at construction; it cannot be replaced later.
     */
    public final VipBuySuccessDialog config;

    public ConfigHolder2(VipBuySuccessDialog vipBuySuccessDialog) {
        this.config = vipBuySuccessDialog;
    }
}
