/*
 * Handles pull-to-refresh and item taps for the invite list of an InviteActivityCherry. A refresh
 * asks the activity's view model to reload the fans list. A tap, unless the view model is loading,
 * opens an InviteConfirmDialog for the tapped user, filled in from the current InviteConfig.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.library.ui.message.activity.InviteActivityCherry;
import com.dorranix.live.library.ui.message.activity.InviteConfirmListener;
import com.dorranix.live.library.ui.message.model.UserModelRspSeed;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class InviteListListener implements RefreshListener, BaseQuickAdapter.OnItemClickListener {
    public final InviteActivityCherry activity;

    public InviteListListener(InviteActivityCherry inviteActivity) {
        this.activity = inviteActivity;
    }

    @Override
    public void onRefresh(SmartRefreshLayout smartRefreshLayout) {
        this.activity.getViewModel().refreshFansList();
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        InviteActivityCherry activity = this.activity;
        // Taps are dropped while the view model's isLoading flag is set.
        if (!activity.getViewModel().isLoading) {
            BaseQuickAdapter adapter = activity.inviteListAdapterCherry;
            UserModelRspSeed item = (UserModelRspSeed) adapter.getItem(i);
            InviteConfig config = InviteConfig.current();
            // Both a current InviteConfig and an item at the tapped index are required; if either
            // is null, the tap does nothing.
            if (config != null && item != null) {
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                String title = config.title;
                String amount = String.valueOf(config.getAmount());
                String content = config.getContent();
                InviteConfirmListener listener = new InviteConfirmListener(activity, item);
                InviteConfirmDialog dialog = new InviteConfirmDialog();
                dialog.title = title;
                dialog.amount = amount;
                dialog.content = content;
                dialog.listener = listener;
                // All of the dialog's fields are set before show is called, and the dialog class's
                // simple name serves as the fragment tag.
                dialog.show(supportFragmentManager, InviteConfirmDialog.class.getSimpleName());
            }
        }
    }
}
