package unnamed;

import com.dorranix.live.data.bean.bd.GiftPackTabBean;

/**
 * The gift package tabs a successful request gave; GiftPackTabError holds the failure's message.
 */
public final class SuccessValue extends UiState {
    public final GiftPackTabBean data;

    public SuccessValue(GiftPackTabBean data) {
        this.data = data;
    }
}
