package unnamed;

/** The refresh header's look shared by the paged lists: 0 is the plain text header. */
public final class RefreshHeaderText {
    public static int style;

    private RefreshHeaderText() {
    }
}
