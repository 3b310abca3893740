package unnamed

import com.dorranix.live.data.bean.bd.BDDataHomeBean

/** The BD home page's figures arrived; BDMainActivity shows them on its BD or agency panel. */
class BDHomeDataSuccess(val data: BDDataHomeBean) : UiState()
