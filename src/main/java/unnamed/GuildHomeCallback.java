/*
 * Serves two unrelated call paths through one class, chosen by constructor. The mine-page form
 * reads the guild-info response and starts the matching activity; only the callback methods use
 * it. The activity form is invoked with a value and acts on it, using only activity and kind. The
 * callback methods read fragment, which only the first constructor sets. invoke reads activity,
 * which only the second constructor sets.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.guild.activity.AnchorApplyActivityFig;
import com.dorranix.live.library.ui.me.guild.activity.CreateAgencyUnderReviewActivityFig;
import com.dorranix.live.library.ui.me.guild.activity.MyGuildHomeV2Activity;
import com.dorranix.live.library.ui.me.guild.activity.NewMyGuildHomeActivityKiwi;
import com.dorranix.live.library.ui.me.guild.activity.SearchGuildListActivityMango;
import com.dorranix.live.library.ui.me.guild.bean.AnchorSalaryV3BeanSeed;
import com.dorranix.live.library.ui.me.guild.bean.CanExitBeanSeed;
import com.dorranix.live.library.ui.me.guild.bean.CreateRecordBeanSeed;

import kotlin.Unit;

/**
 * Routes the user from the mine page by guild state. Every outcome first dismisses the fragment's
 * loading dialog. Its second form (the old guild home, kind 5 or 6) is the ItemFunction that
 * GuildDialogClickListener hands to GuildViewModel: kind 5 the anchor salary (apply salary), kind 6
 * the canExit answer (leave the guild).
 */
final class GuildHomeCallback extends OkHttpManagerCherry.ResponseCallback<GuildInfoResponse> implements ItemFunction {
    /**
     * The mine-page constructor sets fragment and kind 0. The activity constructor sets activity
     * and the caller's kind, leaving fragment null.
     */
    public final MineFragment fragment;
    public final NewMyGuildHomeActivityKiwi activity;
    public final int kind;

    @Override
    public void onError(Exception e) {
        fragment.getLoadingDialog().dismiss();
        ToastHelper.show(e.getMessage());
    }

    @Override
    public void onResponse(GuildInfoResponse arg) {
        GuildInfoResponse res = (GuildInfoResponse) arg;
        MineFragment mineFragment = this.fragment;
        mineFragment.getLoadingDialog().dismiss();
        // Only a non-null response with code 200 goes on to routing. Any other code shows the
        // response message as a toast. A null response shows an empty toast.
        if (res != null && res.getCode() == 200) {
            GuildInfo data = res.getData();
            if (data != null) {
                Log.e("GuildBean=====>>", "" + data.getGuildStatus());
                // Guild status 1 takes priority over member and creation state. The whole response
                // goes to the guild-home launcher.
                if (data.getGuildStatus() == 1) {
                    int homeFlag = MyGuildHomeV2Activity.DEFAULT_FLAG;
                    GuildHomeLauncher.openGuildHome(mineFragment.requireContext(), res);
                    return;
                }
                GuildMemberInfo memberInfo = data.getMemberInfo();
                // Missing member info becomes -1, so it can never match the apply-status check and
                // falls through.
                int applyStatus = memberInfo != null ? memberInfo.getStatus() : -1;
                if (applyStatus == 1) {
                    Context context = mineFragment.requireActivity();
                    Intent intent = new Intent(context, (Class<?>) AnchorApplyActivityFig.class);
                    intent.putExtra("applyStatus", applyStatus);
                    context.startActivity(intent);
                    return;
                }
                CreateRecordBeanSeed createRecord = data.getCreateRecord();
                // With a creation record, review status 1 opens the under-review page and 51 opens
                // guild search. Any other value, for example 2, ends with no navigation at all.
                if (createRecord != null) {
                    int reviewStatus = createRecord.getReviewStatus();
                    if (reviewStatus == 1) {
                        int reviewState = CreateAgencyUnderReviewActivityFig.initialReviewState;
                        Context context = mineFragment.requireActivity();
                        context.startActivity(new Intent(context, CreateAgencyUnderReviewActivityFig.class));
                        return;
                    } else {
                        if (reviewStatus != 51) {
                            return;
                        }
                        int searchFlag = SearchGuildListActivityMango.DEFAULT_FLAG;
                        SearchGuildLauncher.start(mineFragment.requireActivity());
                        return;
                    }
                }
                // No member application and no creation record: the user is sent to guild search.
                int searchFlag = SearchGuildListActivityMango.DEFAULT_FLAG;
                SearchGuildLauncher.start(mineFragment.requireActivity());
                return;
            }
            // A 200 response with null data only dismisses the loading dialog.
            return;
        }
        ToastHelper.show(res != null ? res.getMessage() : "");
    }

    public GuildHomeCallback(MineFragment mineFragment) {
        this.fragment = mineFragment;
        this.activity = null;
        this.kind = 0;
    }

    public GuildHomeCallback(NewMyGuildHomeActivityKiwi activity, int kind) {
        this.fragment = null;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        NewMyGuildHomeActivityKiwi activity = this.activity;
        if (kind == 5) {
            // As on the new guild home: near settlement only a toast, else the withdraw dialog
            // whose confirmed amount is applied for.
            AnchorSalaryV3BeanSeed salary = (AnchorSalaryV3BeanSeed) value;
            // A null salary does nothing and still returns Unit.
            if (salary != null) {
                if (salary.isNearSettlement()) {
                    ToastHelper.show(activity.getString(R.string.fig_the_salary_system_is_being_settled));
                } else {
                    WithdrawDialog dialog = new WithdrawDialog();
                    dialog.seed = salary;
                    // The dialog returns the amount as an Object, cast to String for applyGold.
                    // The success toast runs only from applyGold's completion lambda.
                    dialog.callback = amount -> {
                        activity.getGuildViewModel().applyGold((String) amount, () -> {
                            ToastHelper.show(activity.getString(R.string.durian_application_submitted_successfully));
                            return Unit.INSTANCE;
                        });
                        return Unit.INSTANCE;
                    };
                    dialog.show(activity.getSupportFragmentManager(), WithdrawDialog.class.getSimpleName());
                }
            }
            return Unit.INSTANCE;
        }
        // kind 6: restricted -> the restriction tip; a warning -> confirm first; else leave now.
        CanExitBeanSeed canExit = (CanExitBeanSeed) value;
        // The loading dialog shown while canExit was fetched is dismissed before any branch. leave
        // shows it again while applyOutUnion runs.
        activity.getLoadingDialog().dismiss();
        Runnable leave = () -> {
            activity.getLoadingDialog().show(activity.getString(R.string.cherry_loading_toast_02));
            activity.getGuildViewModel().applyOutUnion();
        };
        // Restriction is checked first, so an answer that is both restricted and warned only shows
        // the tip. A null answer skips both checks and leaves at once.
        if (canExit != null && canExit.isExitRestricted()) {
            ReportHelper.showConfirmDialog(activity.getSupportFragmentManager(), activity.getString(R.string.guild_exit_restricted_period_tip));
        } else if (canExit != null && canExit.getWarn()) {
            UserQuitGuildConfirmDialog dialog = new UserQuitGuildConfirmDialog();
            // Leaving is handed to the dialog as onDismissTask rather than run here, so it depends
            // on the confirm dialog running that task.
            dialog.onDismissTask = leave;
            dialog.show(activity.getSupportFragmentManager(), UserQuitGuildConfirmDialog.class.getSimpleName());
        } else {
            leave.run();
        }
        return Unit.INSTANCE;
    }
}
