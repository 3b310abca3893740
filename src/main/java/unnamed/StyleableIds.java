package unnamed;

public abstract class StyleableIds {
    /**
     * Attribute ids in a fixed order; any index into this array refers to these positions.
     */
    public static final int[] ATTRS = {16842927, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299,
            2130969300, 2130969301, 2130969302, 2130969471, 2130969756};

    /** NumberRunningTextView: 0 duration, 1 smallest animated value, 2 threshold, 3 skip same content, 4 mode, 5 thousands separator. */
    public static final int[] sheetAttrIds = com.dorranix.live.R.styleable.NumberRunningTextView;
}
