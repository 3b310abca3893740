package unnamed;

/**
 * The refresh footer's texts for each state, set once from the app's strings by the paged list
 * fragments (BaseRefreshListFragment) and shared by every list.
 */
public final class RefreshFooterText {
    public static String pullingText;
    public static String releaseText;
    public static String loadingText;
    public static String refreshingText;
    public static String failedText;
    public static String allLoadedText;

    private RefreshFooterText() {
    }
}
