package unnamed;

/**
 * Actions a screen's view holder hands back: take a photo with the camera, or its content was cleared.
 */
public interface ViewHolderListener {
    void onPickCamera();

    void onCleared();
}
