/*
 * A field-less UiState marker, always reached through its single shared instance.
 */
package unnamed;

public final class GiftPackageSendingState extends UiState {
    /**
     * With no state of its own, one shared instance serves every use.
     */
    public static final GiftPackageSendingState instance = new GiftPackageSendingState();
}
