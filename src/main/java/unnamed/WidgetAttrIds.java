/*
 * Holds attribute resource id arrays in the form used to read styled attributes. Each array lists
 * its ids in ascending order, and a value's position in its array is the index used to fetch that
 * attribute from the resulting TypedArray. Most arrays are literal values; the last five come from
 * the app's generated R.styleable arrays.
 */
package unnamed;

public abstract class WidgetAttrIds {
    /**
     * Seven ids, so valid indices run from 0 to 6.
     */
    public static final int[] cardAttrIds = {2130968665, 2130968667, 2130970095, 2130970096, 2130970097, 2130970098, 2130970099};
    public static final int[] buttonAttrIds = {2130969741, 2130969742, 2130970349};
    public static final int[] chipAttrIds = {2130969005, 2130969132, 2130969376, 2130969477, 2130969488, 2130969781, 2130969888, 2130971022, 2130971056};
    /**
     * Seventeen ids, so indices run from 0 to 16; this is the largest of the literal arrays.
     */
    public static final int[] toolbarAttrIds = {2130968716, 2130968756, 2130968757, 2130969390, 2130969391, 2130969394, 2130969396, 2130969525, 2130969730, 2130970301, 2130970303, 2130970304, 2130970305, 2130970950, 2130970953, 2130970959, 2130970965};
    public static final int[] inputAttrIds = {2130969079, 2130969080, 2130969081, 2130969082};
    public static final int[] dialogAttrIds = {2130968999, 2130969000, 2130969001, 2130969002, 2130969003, 2130969004};
    public static final int[] switchAttrIds = {2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113};
    /**
     * Eleven ids, indices 0 to 10; reordering them would shift every index a reader relies on.
     */
    public static final int[] pickerAttrIds = {2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374};
    /**
     * Its first two ids are much smaller than the rest, and ascending order still places them
     * first.
     */
    public static final int[] ratingAttrIds = {16843087, 16843088, 2130969387};
    public static final int[] chipGroupAttrIds = {2130969388, 2130969389};
    public static final int[] badgeAttrIds = {2130969743, 2130969744, 2130969745, 2130969746, 2130969747};
    /**
     * A single id, read at index 0.
     */
    public static final int[] dividerAttrIds = {2130970650};
    public static final int[] menuAttrIds = {2130970774, 2130970775, 2130970820, 2130970821, 2130970822};
    public static final int[] iconAttrIds = {2130969869, 2130969870};
    /**
     * A single id, read at index 0.
     */
    public static final int[] progressAttrIds = {2130969880};
    public static final int[] sheetAttrIds = {2130969180, 2130969885, 2130969886, 2130970333, 2130970911, 2130971050};
    /**
     * Eleven consecutive ids, indices 0 to 10.
     */
    public static final int[] sliderAttrIds = {2130970063, 2130970064, 2130970065, 2130970066, 2130970067, 2130970068, 2130970069, 2130970070, 2130970071, 2130970072, 2130970073};
    public static final int[] tabAttrIds = {2130969156, 2130969305, 2130969882, 2130969901};
    public static final int[] spinnerAttrIds = {2130969067, 2130969988, 2130970478};
    public static final int[] searchAttrIds = {2130968631, 2130969734, 2130969740, 2130970311, 2130970315};
    /**
     * Fourteen consecutive ids, indices 0 to 13.
     */
    public static final int[] textAttrIds = {2130969956, 2130969957, 2130969958, 2130969959, 2130969960, 2130969961, 2130969962, 2130969963, 2130969964, 2130969965, 2130969966, 2130969967, 2130969968, 2130969969};
    public static final int[] stepAttrIds = {2130970642, 2130970643};
    /** MedalListViewGoji: 0 the medal size, 1 the spacing between medals. */
    public static final int[] medalListView = com.dorranix.live.R.styleable.MedalListViewGoji;
    /** GlowingBorderLayout: the eleven attributes it reads, index 0 (restart on attach) to 10 (border colour). */
    public static final int[] glowingBorderLayout = com.dorranix.live.R.styleable.GlowingBorderLayout;

    /** ColorNameTextViewKiwi: 0 font asset, 1 font weight, 2 max width, 3 text colour, 4 text size, 5 text style. */
    public static final int[] COLOR_NAME_ATTRS = com.dorranix.live.R.styleable.ColorNameTextViewKiwi;
    /** BaseAppBarLayout: its seventeen attributes, index 0 (background) to 16 (title size). */
    public static final int[] BaseAppBarLayout = com.dorranix.live.R.styleable.BaseAppBarLayout;
    /** CircleViewYuzu and CircleProgressbarApple: 0 the stroke width. */
    public static final int[] STROKE_ATTRS = com.dorranix.live.R.styleable.StrokeView;
}
