/*
 * Carries one AgencyListBean as a UiState value, fixed at construction.
 */
package unnamed;

import com.dorranix.live.data.bean.bd.AgencyListBean;

public final class AgencyListWrapper extends UiState
{
    public final AgencyListBean bean;

    public AgencyListWrapper(AgencyListBean agencyListBean) {
        this.bean = agencyListBean;
    }
}
