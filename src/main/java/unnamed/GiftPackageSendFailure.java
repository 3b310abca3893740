/*
 * UiState subtype holding one string value, fixed at construction.
 */
package unnamed;

public final class GiftPackageSendFailure extends UiState {
    public final String value;

    public GiftPackageSendFailure(String value) {
        this.value = value;
    }
}
