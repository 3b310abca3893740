package unnamed;

public abstract class StyleableAttrs {

    /**
     * Attribute id arrays. The element order fixes each attribute's index.
     */
    public static final int[] themeAttrs = {
            16842931,
            2130969638,
            2130969639,
            2130969640,
            2130969689,
            2130969703,
            2130969704
    };

    public static final int[] inputAttrs = {
            2130969593,
            2130970639
    };

    /** ShapedImageView: 0 has border, 1 border colour, 2 stroke colour, 3 has stroke, 4 border width, 5 stroke width, 6 corner radius, 7 rotation, 8 vertices. */
    public static final int[] SHAPED_IMAGE_VIEW = com.dorranix.live.R.styleable.ShapedImageView;
}
