package unnamed;

import android.content.Context;
import android.content.Intent;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.library.ui.me.guild.activity.AnchorApplyActivityFig;
import com.dorranix.live.library.ui.me.guild.activity.CreateAgencyUnderReviewActivityFig;
import com.dorranix.live.library.ui.me.guild.bean.CreateRecordBeanSeed;

final class GuildInfoCallback extends OkHttpManagerCherry.ResponseCallback<GuildInfoResponse> {
    public final WebJsBridge bridge;

    public GuildInfoCallback(WebJsBridge webJsBridge) {
        this.bridge = webJsBridge;
    }

    @Override // com.allevo.libcommon.net.rxnet.OkHttpManagerCherry.ResponseCallback
    public final void onError(Exception exc) {
        ToastHelper.show(exc.getMessage());
        // The loading dialog is also dismissed on failure so it never stays up after an error.
        this.bridge.webActivity.getLoadingDialog().dismiss();
    }

    @Override // com.allevo.libcommon.net.rxnet.OkHttpManagerCherry.ResponseCallback
    public final void onResponse(GuildInfoResponse apiResponse3) {
        this.bridge.webActivity.getLoadingDialog().dismiss();
        // Only code 200 counts as success. Any other outcome shows the message, or an empty toast
        // when the response is null, and the activity stays open.
        if (apiResponse3 != null && apiResponse3.getCode() == 200) {
            GuildInfo data = apiResponse3.getData();
            if (data != null) {
                AppLogger2.logInfo("GuildBean", "guildStatus=" + data.getGuildStatus());
                // guildStatus == 1 (the user has a guild) wins over any member or creation-record state.
                if (data.getGuildStatus() == 1) {
                    GuildHomeLauncher.openGuildHome(this.bridge.webActivity, apiResponse3);
                } else {
                    GuildMemberInfo memberInfo = data.getMemberInfo();
                    // -1 stands for no member info, so it can never match the applied state 1.
                    int applyStatus = -1;
                    if (memberInfo != null) {
                        applyStatus = memberInfo.getStatus();
                    }
                    if (applyStatus == 1) {
                        Context context = this.bridge.webActivity;
                        Intent intent = new Intent(context, AnchorApplyActivityFig.class);
                        intent.putExtra("applyStatus", applyStatus);
                        context.startActivity(intent);
                    } else {
                        CreateRecordBeanSeed createRecord = data.getCreateRecord();
                        if (createRecord != null) {
                            int reviewStatus = createRecord.getReviewStatus();
                            // Review status 1 opens the under-review screen and 51 opens guild
                            // search. Any other status opens nothing.
                            if (reviewStatus == 1) {
                                Context context = this.bridge.webActivity;
                                context.startActivity(new Intent(context, CreateAgencyUnderReviewActivityFig.class));
                            } else if (reviewStatus == 51) {
                                SearchGuildLauncher.launch(this.bridge.webActivity);
                            }
                        } else {
                            SearchGuildLauncher.launch(this.bridge.webActivity);
                        }
                    }
                }
            }
            // Finishes after every 200 response, even when data was null or no screen was opened.
            this.bridge.webActivity.finish();
            return;
        }
        ToastHelper.show(apiResponse3 == null ? "" : apiResponse3.getMessage());
    }
}
