/*
 * Connects the apply-mic dialog's list to refresh and click events. A refresh reloads the apply
 * list; a click on the invite child passes the item's uid and nick to the dialog's launcher and
 * then dismisses the dialog.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.R;
import com.dorranix.live.data.bean.ApplyMicListItemSeed;
import com.dorranix.live.ui.page.room.ApplyMicDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ApplyMicListListener implements RefreshListener, BaseQuickAdapter.OnItemChildClickListener {

    public final ApplyMicDialog dialog;

    public ApplyMicListListener(ApplyMicDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRefresh(SmartRefreshLayout smartRefreshLayout) {
        this.dialog.loadApplyList();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ApplyMicDialog dialog = this.dialog;
        BaseQuickAdapter adapter2 = dialog.adapter;
        // The dialog's adapter is used, not the argument; a missing adapter or item ends the click
        // with no effect.
        ApplyMicListItemSeed item = adapter2 != null ? (ApplyMicListItemSeed) adapter2.getItem(position) : null;
        if (item == null) return;

        // Clicks on any other child view of a valid item are ignored.
        if (view.getId() == R.id.sl_invite) {
            FragmentDialogLauncher cfg = dialog.dialogConfig;
            if (cfg != null) {
                cfg.invoke(String.valueOf(item.getUid()), String.valueOf(item.getNick()));
            }
            // Dismissal happens even when dialogConfig is null, as long as the invite view was
            // clicked.
            dialog.dismiss();
        }
    }
}
