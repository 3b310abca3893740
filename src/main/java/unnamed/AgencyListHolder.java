/*
 * A UI state carrying one AgencyListBean, fixed at construction.
 */
package unnamed;

import com.dorranix.live.data.bean.bd.AgencyListBean;

public final class AgencyListHolder extends UiState {
    public final AgencyListBean bean;

    public AgencyListHolder(AgencyListBean bean) {
        this.bean = bean;
    }
}
