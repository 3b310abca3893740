package unnamed;

import android.content.Context;
import android.content.Intent;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.library.ui.me.guild.activity.AnchorApplyActivityFig;
import com.dorranix.live.library.ui.me.guild.activity.CreateAgencyUnderReviewActivityFig;
import com.dorranix.live.library.ui.me.guild.bean.CreateRecordBeanSeed;

final class GuildInfoCallback extends OkHttpManagerCherry.ResponseCallback<GuildInfoResponse> {
    public final WebJsBridge bridge;
    /** The activity the bridge's page acts from (its web activity or its dialog's), and its loading dialog. */
    public final Context activity;
    public final LoadingDialog loadingDialog;

    public GuildInfoCallback(WebJsBridge webJsBridge, Context activity, LoadingDialog loadingDialog) {
        this.bridge = webJsBridge;
        this.activity = activity;
        this.loadingDialog = loadingDialog;
    }

    @Override // com.allevo.libcommon.net.rxnet.OkHttpManagerCherry.ResponseCallback
    public final void onError(Exception exc) {
        ToastHelper.show(exc.getMessage());
        // The loading dialog is also dismissed on failure so it never stays up after an error.
        this.loadingDialog.dismiss();
    }

    @Override // com.allevo.libcommon.net.rxnet.OkHttpManagerCherry.ResponseCallback
    public final void onResponse(GuildInfoResponse apiResponse3) {
        this.loadingDialog.dismiss();
        // Only code 200 counts as success. Any other outcome shows the message, or an empty toast
        // when the response is null, and the page stays open.
        if (apiResponse3 != null && apiResponse3.getCode() == 200) {
            GuildInfo data = apiResponse3.getData();
            if (data != null) {
                AppLogger2.logInfo("GuildBean", "guildStatus=" + data.getGuildStatus());
                // guildStatus == 1 (the user has a guild) wins over any member or creation-record state.
                if (data.getGuildStatus() == 1) {
                    GuildHomeLauncher.openGuildHome(this.activity, apiResponse3);
                } else {
                    GuildMemberInfo memberInfo = data.getMemberInfo();
                    // -1 stands for no member info, so it can never match the applied state 1.
                    int applyStatus = -1;
                    if (memberInfo != null) {
                        applyStatus = memberInfo.getStatus();
                    }
                    if (applyStatus == 1) {
                        Context context = this.activity;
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
                                Context context = this.activity;
                                context.startActivity(new Intent(context, CreateAgencyUnderReviewActivityFig.class));
                            } else if (reviewStatus == 51) {
                                SearchGuildLauncher.launch(this.activity);
                            }
                        } else {
                            SearchGuildLauncher.launch(this.activity);
                        }
                    }
                }
            }
            // Closes the page (its web activity or dialog) after every 200 response, even when data
            // was null or no screen was opened.
            this.bridge.finishThis();
            return;
        }
        ToastHelper.show(apiResponse3 == null ? "" : apiResponse3.getMessage());
    }
}
