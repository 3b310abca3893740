/*
 * View model that fetches one page of hot recommendations on an IO thread and delivers the
 * response on the main thread to a FeedbackCallback. That callback receives the start index, both
 * ObservableData outputs and the repository.
 */
package unnamed;


import io.reactivex.schedulers.Schedulers;
import java.util.HashMap;
import java.util.LinkedHashMap;

import com.dorranix.live.ui.base.BaseViewModel;

public final class PagedListFragment
    extends BaseViewModel {

  public final ObservableData pageItems = new ObservableData();
  public final ObservableData pageErrors = new ObservableData();
  public final FootprintRepository loader;

  public PagedListFragment() {
    super();
    this.loader = new FootprintRepository(
        errorReporter, stateHolder, 1);
  }

  public final void loadPage(int type, int startIndex) {
    FootprintRepository loader = this.loader;
    // The getClass calls throw NullPointerException early if a field is null; their results are
    // discarded.
    loader.getClass();
    ObservableData pageItems = this.pageItems;
    pageItems.getClass();
    ObservableData pageErrors = this.pageErrors;
    pageErrors.getClass();
    HashMap queryParams;
    queryParams = ParamMapFactory.create();
    // The type argument is sent as pageNum, so callers pass the page number here; the page size is
    // fixed at 25.
    queryParams.put("pageNum", type + "");
    queryParams.put("pageSize", "25");
    // No extra request parameters are added.

    ((LiveApi) ApiClient.getService())
        .getHotRecommend(queryParams)
        .subscribeOn(Schedulers.io())
        .observeOn(MainScheduler.get())
        .subscribe(new FeedbackCallback(startIndex, pageErrors, pageItems, loader));

  }

}
