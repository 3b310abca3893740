/*
 * Handles refreshes and clicks for a guild message list fragment. Pulling to refresh reloads the
 * apply list. Tapping the pass button on a row shows a loading dialog and asks the view model to
 * check that member's application. Tapping the row itself opens a user info card dialog for the
 * member. Both click paths read the row from the fragment's adapter and do nothing if the adapter
 * or the item is null.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.guild.bean.FamilyMemberInfoSeed;
import com.dorranix.live.library.ui.me.guild.dialog.GuildUserInfoCardDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FamilyMemberClickHandler implements DataLoadCallback, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    public final GuildMessageFragment fragment;

    public FamilyMemberClickHandler(final GuildMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(final SmartRefreshLayout smartRefreshLayout) {
        this.fragment.loadApplyList();
    }

    @Override
    public void onItemChildClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int n) {
        // Only the pass button reacts; taps on other child views in the row are ignored.
        if (view.getId() == R.id.sl_pass) {
            final GuildMessageFragment fragment = this.fragment;
            final BaseQuickAdapter messageAdapter = fragment.messageAdapter;
            FamilyMemberInfoSeed item;
            if (messageAdapter != null) {
                item = (FamilyMemberInfoSeed)messageAdapter.getItem(n);
            }
            else {
                item = null;
            }
            if (item != null) {
                final LoadingDialog loadingDialog = fragment.getLoadingDialog();
                fragment.getActivity();
                loadingDialog.show(fragment.getString(R.string.cherry_loading_toast_02));
                // The application is identified by the item's id, while the info card below uses
                // the item's uid.
                fragment.getViewModel().checkUnionMemberApply(2, item.getId());
            }
        }
    }

    @Override
    public void onItemClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int n) {
        final GuildMessageFragment fragment = this.fragment;
        final BaseQuickAdapter messageAdapter = fragment.messageAdapter;
        FamilyMemberInfoSeed item;
        if (messageAdapter != null) {
            item = (FamilyMemberInfoSeed)messageAdapter.getItem(n);
        }
        else {
            item = null;
        }
        if (item != null) {
            final Context requireContext = fragment.requireContext();
            final long uid = item.getUid();
            final String nick = item.getNick();
            final int memberLevel = item.getMemberLevel();
            // Loader handed to the dialog, built around the fragment and this row's item.
            final AchievementBinding achievementBinding = new AchievementBinding(fragment, 29, item, false);
            final GuildUserInfoCardDialog dialog = new GuildUserInfoCardDialog();
            dialog.hostContext = requireContext;
            dialog.uid = uid;
            dialog.nick = nick;
            dialog.memberLevel = memberLevel;
            dialog.colorName = false;
            dialog.loader = achievementBinding;
            // The same values also go into the arguments bundle, because fragment arguments are
            // restored when the dialog is recreated and fields set directly are not.
            final Bundle arguments = new Bundle();
            arguments.putLong("argUid", uid);
            arguments.putString("argNick", nick);
            arguments.putInt("argMemberLevel", memberLevel);
            arguments.putBoolean("argColorName", false);
            dialog.setArguments(arguments);
            // Showing the dialog through the child fragment manager ties its lifetime to this
            // fragment.
            final FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            dialog.show(childFragmentManager, "");
        }
    }
}
