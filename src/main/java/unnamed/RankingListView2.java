package unnamed;

/** The view of the ranking list pages (RankingListPresenterGrape's pages); it adds nothing to MvpView. */
public interface RankingListView2 extends MvpView {
}
