package unnamed;

/**
 * Attribute id arrays of the views in com.allevo.libraryui; an attribute's index in a TypedArray
 * read with an array is its position in the declare-styleable of the same name (values/widgets.xml).
 */
public final class Styleable {
    public static final int[] DrawableTextViewTomato = com.dorranix.live.R.styleable.DrawableTextViewTomato;

    private Styleable() {
    }
}
