package unnamed;

/**
 * A record whose picture an AvatarImageView shows: the picture's URL, and whether its owner may
 * show it animated (null when that is unknown, which counts as not allowed).
 */
public interface GifSource {
    Boolean canUseGif();

    String getGifUrl();
}
