/*
 * UiState that carries a BDListBean, set once in the constructor and exposed as a final field.
 */
package unnamed;

import com.dorranix.live.data.bean.bd.BDListBean;

public final class BDListWrapper extends UiState {
    public final BDListBean bean;

    public BDListWrapper(BDListBean bDListBean) {
        this.bean = bDListBean;
    }
}
