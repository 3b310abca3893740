package unnamed;

public abstract class StyleableIds {
    /**
     * Attribute ids in a fixed order; any index into this array refers to these positions.
     */
    public static final int[] ATTRS = {16842927, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299,
            2130969300, 2130969301, 2130969302, 2130969471, 2130969756};
}
