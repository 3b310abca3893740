/*
 * Groups integer attribute-id arrays as public constants on an abstract holder that is never
 * instantiated here. Each named array is a fixed list of ids, and several arrays are empty. The
 * references are final, but the array elements can still be reassigned by any code that reaches
 * them.
 */
package unnamed;

public abstract class Styleables {
    /**
     * Each empty array is a separate instance, so EMPTY_ATTRS, ATTRS_EMPTY_ALT and the
     * ATTRS_UNUSED ones are equal in length but not identical by reference.
     */
    public static final int[] EMPTY_ATTRS = new int[0];
    public static final int[] ATTRS_ANDROID_ENABLED = new int[]{16842931};
    public static final int[] ATTRS_ANDROID_PADDING = new int[]{16843071};
    /**
     * Within every non-empty array in this class, the ids are in ascending numeric order. A new id
     * must be inserted in order, and every later id's index within that array shifts by one.
     */
    public static final int[] ATTRS_FLEX_LAYOUT = new int[]{2130968668,
                                                            2130968675,
                                                            2130968918,
                                                            2130969408,
                                                            2130970663,
                                                            2130970969};
    public static final int[] ATTRS_EMPTY_ALT = new int[0];
    /**
     * An id's position in its array is its index. For example, 2130970544 is at index 1 here, and
     * inserting a smaller id before it would move it to index 2.
     */
    public static final int[] ATTRS_ANDROID_LAYOUT_MARGIN = new int[]{16843033,
                                                                      2130970544,
                                                                      2130970947,
                                                                      2130970948};
    public static final int[] ATTRS_ANDROID_CHECKED = new int[]{16843074,
                                                                2130970939,
                                                                2130970940,
                                                                2130970941};
    /**
     * Seven ids with consecutive runs, such as 16843117 through 16843120, held in ascending order
     * like the others.
     */
    public static final int[] ATTRS_ANDROID_TEXT_APPEARANCE = new int[]{16842804,
                                                                        16843117,
                                                                        16843118,
                                                                        16843119,
                                                                        16843120,
                                                                        16843666,
                                                                        16843667};
    public static final int[] ATTRS_UNUSED_A = new int[0];
    public static final int[] ATTRS_UNUSED_B = new int[0];
    public static final int[] ATTRS_SHAPE_RADIUS = new int[]{2130968632};
    public static final int[] ATTRS_ANDROID_ICON_SET = new int[]{16843016,
                                                                 2130968852,
                                                                 2130968853,
                                                                 2130968854};
    public static final int[] ATTRS_ANDROID_ICON_STATE = new int[]{16843015,
                                                                   2130968787,
                                                                   2130968799,
                                                                   2130968800};
    public static final int[] ATTRS_UNUSED_C = new int[0];
    public static final int[] ATTRS_ANDROID_SIZE = new int[]{16843436,
                                                             16843437};
    /**
     * 16842960 is shared with ATTRS_ANDROID_ORIENTATION. A shared id is listed separately in each
     * array, so changing one array does not affect the other.
     */
    public static final int[] ATTRS_ANDROID_TEXT_STYLE = new int[]{16842766,
                                                                   16842960,
                                                                   16843156,
                                                                   16843230,
                                                                   16843231,
                                                                   16843232};
    public static final int[] ATTRS_UNUSED_D = new int[0];
    public static final int[] ATTRS_UNUSED_E = new int[0];
    /**
     * 16843126 appears here at index 0 and again in ATTRS_ANDROID_MIN_MAX at index 1, so the same
     * id has a different index in each array.
     */
    public static final int[] ATTRS_ANDROID_GRAVITY = new int[]{16843126,
                                                                16843465,
                                                                2130970002};
    public static final int[] ATTRS_CUSTOM_PAIR = new int[]{2130970004,
                                                            2130970011};
    public static final int[] ATTRS_UNUSED_F = new int[0];
    /**
     * Five ids, with the one shared with ATTRS_ANDROID_GRAVITY in second position.
     */
    public static final int[] ATTRS_ANDROID_MIN_MAX = new int[]{16842930,
                                                                16843126,
                                                                16843131,
                                                                16843362,
                                                                2130970082};
    public static final int[] ATTRS_UNUSED_G = new int[0];
    public static final int[] ATTRS_UNUSED_H = new int[0];
    public static final int[] ATTRS_ANDROID_BACKGROUND_SET = new int[]{16842752,
                                                                       16842970,
                                                                       2130970006,
                                                                       2130970009,
                                                                       2130970919};
    public static final int[] ATTRS_ANDROID_STATE_LIST = new int[]{16842964,
                                                                   2130968677,
                                                                   2130968678};
    /**
     * Three ids, the first of which also appears in ATTRS_ANDROID_TEXT_STYLE, kept in ascending
     * order.
     */
    public static final int[] ATTRS_ANDROID_ORIENTATION = new int[]{16842960,
                                                                    16842994,
                                                                    16842995};
}
