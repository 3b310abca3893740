package unnamed;

import android.util.Log;
import android.view.View;

/**
 * Click behaviour is chosen by code. Codes 0 to 2 and 12 do nothing on click; any other code logs.
 */
public final class CancelClickListener implements View.OnClickListener {
    public final int code;

    /**
     * The adapter and holder are not kept, and code is always fixed to 2, so clicks are no-ops.
     */
    public CancelClickListener(BaseListAdapter adapter, ViewCacheHolder holder) {
        code = 2;
    }

    private final void onSecondaryClick(View view) {
    }

    private final void onPrimaryClick(View view) {
    }

    private final void onTertiaryClick(View view) {
    }

    @Override
    public final void onClick(View view) {
        switch (code) {
            case 0:
            case 1:
            case 2:
            // 12: the room edit page's content panel, which only swallows clicks
            case 12:
                break;
            default:
                Log.i("pvTime", "onCancelClickListener");
                break;
        }
    }

    public CancelClickListener(int code) {
        this.code = code;
    }
}
