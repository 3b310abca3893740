package unnamed;

/**
 * A GifSource made from a bare URL (AvatarImageView.loadUrl): it names the URL and gives no gif
 * permission, so the view shows it as a still image.
 */
public final class StringGifSource implements GifSource {
    public final String url;
    public final int kind;

    public StringGifSource(String url, int kind) {
        this.url = url;
        this.kind = kind;
    }

    @Override
    public Boolean canUseGif() {
        return null;
    }

    @Override
    public String getGifUrl() {
        return url;
    }
}
