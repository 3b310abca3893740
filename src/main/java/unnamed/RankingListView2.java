package unnamed;

/** The view of the ranking list pages (RankingListPresenter's pages). */
public interface RankingListView2 extends MvpView {
    /** The list failed to load; the page offers to load it again. */
    default void onReload() {
    }
}
