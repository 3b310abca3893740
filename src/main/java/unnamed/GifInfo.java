/*
 * Holds a GIF URL and a nullable usability flag for GifSource. Both accessors return the same
 * field on every branch, so kind does not change what they return.
 */
package unnamed;

public final class GifInfo implements GifSource {
    public final int kind;
    public final String gifUrl;
    public final Boolean canUse;

    public GifInfo(String gifUrl, Boolean canUse, int kind) {
        this.kind = kind;
        this.gifUrl = gifUrl;
        this.canUse = canUse;
    }


    @Override
    public final String getGifUrl() {
        switch (this.kind) {
            case 0:
                return this.gifUrl;
            default:
                return this.gifUrl;
        }
    }

    @Override
    public final Boolean canUseGif() {
        switch (this.kind) {
            case 0:
                return this.canUse;
            default:
                return this.canUse;
        }
    }
}
