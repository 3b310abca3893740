/*
 * Updates a MallBananaFragment when a change is pushed to it, reading either a status code or an
 * HttpApiException as the class comment lays out. Errors act only on request types 1000 and 3000.
 * Every status code hides the progress bar.
 */
package unnamed;

import com.dorranix.live.http.HttpApiException;

import java.util.Objects;

/**
 * type picks the payload: 0 expects an Integer status, any other value an HttpApiException;
 * any other payload throws ClassCastException.
 */
public final class RequestStatusObserver implements ChangeObserver {
    public final int type;
    public final MallBananaFragment fragment;

    public RequestStatusObserver(MallBananaFragment giftSelectorDialogFragment, int i) {
        this.type = i;
        this.fragment = giftSelectorDialogFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        if (this.type != 0) {
            HttpApiException httpApiException = (HttpApiException) obj;
            int i = MallBananaFragment.DEFAULT_STATE;

            Objects.toString(httpApiException);
            int requestType = httpApiException.getRequestType();
            // 1000 shows the fragment's network error with a ClickDispatcher7 built from the
            // fragment and 8. 3000 steps startPage back by one, so 3 becomes 2. Other request
            // types are ignored.
            if (requestType != 1000) {
                if (requestType == 3000) {
                    MallBananaFragment giftSelectorDialogFragment = this.fragment;
                    int i2 = giftSelectorDialogFragment.startPage;
                    giftSelectorDialogFragment.startPage = i2 - 1;
                    return;
                }
                return;
            }

            MallBananaFragment giftSelectorDialogFragment2 = this.fragment;
            giftSelectorDialogFragment2.showNetworkError(new ClickDispatcher7(giftSelectorDialogFragment2, 8));
            return;
        }
        Integer num = (Integer) obj;
        int i3 = MallBananaFragment.DEFAULT_STATE;

        // Null, 200 and any unmatched code only hide the progress bar; 100 also shows the empty
        // state.
        if (num != null && num == 200) {
            this.fragment.hideProgressBar();
        } else if (num == null || num != 100) {
            this.fragment.hideProgressBar();
        } else {
            this.fragment.hideProgressBar();
            this.fragment.showEmptyState();
        }
    }
}
