/*
 * Kotlin function callback bound to a mute-list dialog. Its variant fixes which of three reactions
 * invoke performs: rendering a loaded mute list, removing one row after a successful removal, or
 * showing an HTTP error. Every branch returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.R;
import com.dorranix.live.data.bean.RoomUserMuteListRespSeed;
import com.dorranix.live.http.HttpApiException;
import com.dorranix.live.ui.page.room.RoomUserMuteListDialog;

public final class MuteListCallback implements Function1 {
    /**
     * Variant 0 treats the argument as a list response, 1 treats it as a row position, and any
     * other value treats it as an error.
     */
    public final int variant;
    public final RoomUserMuteListDialog dialog;

    public MuteListCallback(final RoomUserMuteListDialog dialog, final int variant) {
        this.variant = variant;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object o) {
        final int variant = this.variant;
        final Unit instance = Unit.INSTANCE;
        final RoomUserMuteListDialog dialog = this.dialog;
        switch (variant) {
            case 0: {
                final RoomUserMuteListRespSeed roomUserMuteListResp = (RoomUserMuteListRespSeed)o;
                // The pull-to-refresh indicator is stopped first, so it ends whether or not any
                // data arrived.
                dialog.getBinding().swipeRefresh.finishRefresh();
                // A null response and a null or empty list both show the empty placeholder and
                // hide the list container.
                if (roomUserMuteListResp == null) {
                    dialog.getBinding().flEmpty.setVisibility(View.VISIBLE);
                    dialog.getBinding().swipeRefresh.setVisibility(View.GONE);
                }
                else if (roomUserMuteListResp.getList() != null && !roomUserMuteListResp.getList().isEmpty()) {
                    dialog.getBinding().flEmpty.setVisibility(View.GONE);
                    dialog.getBinding().swipeRefresh.setVisibility(View.VISIBLE);
                    final BaseQuickAdapter adapter = dialog.adapter;
                    // If there is no adapter yet, the data is dropped, although the list is still
                    // made visible.
                    if (adapter != null) {
                        adapter.setNewData(roomUserMuteListResp.getList());
                    }
                }
                else {
                    dialog.getBinding().flEmpty.setVisibility(View.VISIBLE);
                    dialog.getBinding().swipeRefresh.setVisibility(View.GONE);
                }
                return instance;
            }
            case 1: {
                final Integer position = (Integer)o;
                ToastHelper.show(dialog.requireContext().getString(R.string.longan_successfully_removed));
                final BaseQuickAdapter adapter2 = dialog.adapter;
                if (adapter2 != null) {
                    // The row is removed only if the adapter exists, but the success toast is
                    // shown either way.
                    adapter2.remove(position);
                }
                return instance;
            }
            // Every variant other than 0 and 1 expects an HttpApiException, and any other
            // argument fails the cast.
            default: {
                ToastHelper.show(((HttpApiException)o).getErrorMessage());
                // Stopping the refresh here keeps the indicator from spinning after a failed
                // request.
                dialog.getBinding().swipeRefresh.finishRefresh();
                return instance;
            }
        }
    }
}
