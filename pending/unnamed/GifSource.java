package unnamed;

/**
 * Something whose avatar may be an animated GIF: the avatar URL, the uid that owns it, and whether
 * its owner may show a GIF (null when the server did not say).
 */
public interface GifSource {
    String getGifUrl();

    String getGifOwnerId();

    Boolean canUseGif();
}
