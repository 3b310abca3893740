package unnamed;

/** The size in pixels an SVGA movie is decoded at (SvgaLoadTask). */
public final class SvgaSize {
    public final int width;
    public final int height;

    public SvgaSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
