package unnamed;

/**
 * Something whose avatar may be an animated GIF (AvatarImageView binds it): the avatar URL, the uid
 * that owns it, and whether its owner may show a GIF (null when the server did not say).
 */
public interface GifSource {
    Boolean canUseGif();

    default String getGifUrl() {
        return null;
    }

    default String getGifOwnerId() {
        return null;
    }
}
