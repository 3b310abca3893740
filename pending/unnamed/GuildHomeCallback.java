package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.library.ui.me.guild.activity.AnchorApplyActivityFig;
import com.dorranix.live.library.ui.me.guild.activity.CreateAgencyUnderReviewActivityFig;
import com.dorranix.live.library.ui.me.guild.activity.MyGuildHomeV2Activity;
import com.dorranix.live.library.ui.me.guild.activity.SearchGuildListActivityMango;
import com.dorranix.live.library.ui.me.guild.bean.CreateRecordBeanSeed;

/**
 * Routes the user from the mine page by guild state. Every outcome first dismisses the fragment's
 * loading dialog.
 */
final class GuildHomeCallback extends OkHttpManagerCherry.ResponseCallback<ApiResponse3> {
    public final MineFragment fragment;

    @Override
    public void onError(Exception e) {
        fragment.getLoadingDialog().dismiss();
        ToastHelper.show(e.getMessage());
    }

    @Override
    public void onResponse(ApiResponse3 arg) {
        ApiResponse3 res = (ApiResponse3) arg;
        MineFragment mineFragment = this.fragment;
        mineFragment.getLoadingDialog().dismiss();
        // A null response or a code other than 200 shows the response message as a toast, or an
        // empty toast when null. A 200 with null data does nothing.
        if (res != null && res.getCode() == 200) {
            GuildInfo data = res.getData();
            if (data != null) {
                Log.e("GuildBean=====>>", "" + data.getGuildStatus());
                // Status 1 opens the guild home and takes priority over the member and creation
                // checks below.
                if (data.getGuildStatus() == 1) {
                    int homeFlag = MyGuildHomeV2Activity.DEFAULT_FLAG;
                    GuildHomeLauncher.openGuildHome(mineFragment.requireContext(), res);
                    return;
                }
                GuildMemberInfo memberInfo = data.getMemberInfo();
                // Missing member info maps to -1, so it never matches apply status 1.
                int applyStatus = memberInfo != null ? memberInfo.getStatus() : -1;
                if (applyStatus == 1) {
                    Context context = mineFragment.requireActivity();
                    Intent intent = new Intent(context, (Class<?>) AnchorApplyActivityFig.class);
                    intent.putExtra("applyStatus", applyStatus);
                    context.startActivity(intent);
                    return;
                }
                CreateRecordBeanSeed createRecord = data.getCreateRecord();
                if (createRecord != null) {
                    int reviewStatus = createRecord.getReviewStatus();
                    if (reviewStatus == 1) {
                        int reviewState = CreateAgencyUnderReviewActivityFig.initialReviewState;
                        Context context = mineFragment.requireActivity();
                        context.startActivity(new Intent(context, CreateAgencyUnderReviewActivityFig.class));
                        return;
                    } else {
                        // A creation record with review status other than 1 or 51 keeps the user
                        // on this page. Having no record at all opens the search instead.
                        if (reviewStatus != 51) {
                            return;
                        }
                        int searchFlag = SearchGuildListActivityMango.DEFAULT_FLAG;
                        SearchGuildLauncher.start(mineFragment.requireActivity());
                        return;
                    }
                }
                int searchFlag = SearchGuildListActivityMango.DEFAULT_FLAG;
                SearchGuildLauncher.start(mineFragment.requireActivity());
                return;
            }
            return;
        }
        ToastHelper.show(res != null ? res.getMessage() : "");
    }

    public GuildHomeCallback(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }
}
