/*
 * Wraps one data bean as a UI state so it can travel wherever UiState values are expected.
 */
package unnamed;

import com.dorranix.live.data.bean.bd.BDDataHomeBean;

public final class HomeDataItem extends UiState {
  public final BDDataHomeBean bean;

  public HomeDataItem(BDDataHomeBean bean) {
    this.bean = bean;
  }
}
