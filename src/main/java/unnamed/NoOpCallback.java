/*
 * Provides one shared instance of an empty PickVisualMedia.VisualMediaType implementation.
 */
package unnamed;

public final class NoOpCallback implements androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.VisualMediaType {
    public static final NoOpCallback INSTANCE = new NoOpCallback();
}
