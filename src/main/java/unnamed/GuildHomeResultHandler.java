/*
 * Routes the results of the guild home screen's requests back into its activity, with the reaction
 * chosen by the type number fixed at construction. Each instance is called through
 * Function1.invoke with one kind of result. Type 0 takes a request error, 1 a new avatar URL, 2 a
 * submit outcome, 3 a salary-notice status, 4 a pay config, and any other number a can-exit check.
 * Branches work on the activity's cached guildBean, loading dialog and fragment manager, and some
 * post events on the default EventBus. Every call returns Unit.
 */
package unnamed;

import kotlin.Unit;
import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.functions.Function1;

import androidx.fragment.app.FragmentManager;
import com.dorranix.live.R;
import com.dorranix.live.http.HttpApiException;
import com.dorranix.live.library.ui.me.guild.activity.MyGuildHomeV2Activity;
import com.dorranix.live.library.ui.me.guild.bean.CanExitBeanSeed;
import com.dorranix.live.library.ui.me.guild.bean.MySalaryPayConfigBeanSeed;
import com.dorranix.live.library.ui.me.guild.bean.ReceiveDetailStatusBeanSeed;

import java.util.Calendar;

public final class GuildHomeResultHandler implements Function1 {
    /**
     * Selects the branch in invoke: values 0 to 4 have their own cases, and every other value is
     * treated as the can-exit result.
     */
    public final int handlerType;
    public final MyGuildHomeV2Activity activity;

    public GuildHomeResultHandler(MyGuildHomeV2Activity myGuildHomeV2Activity, int handlerType) {
        this.handlerType = handlerType;
        this.activity = myGuildHomeV2Activity;
    }

    /**
     * The caller must pass the result type that matches handlerType, because each branch casts obj
     * without checking it.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit result = Unit.INSTANCE;
        MyGuildHomeV2Activity activity = this.activity;
        switch (this.handlerType) {
            case 0:
                HttpApiException httpApiException = (HttpApiException) obj;
                int flagOnError = MyGuildHomeV2Activity.DEFAULT_FLAG;
                // Closes the loading dialog and lets the activity react to the failure before any
                // message is shown.
                activity.getLoadingDialog().dismiss();
                activity.onRequestError();
                // Error code 20097 gets the same restricted-period confirm dialog as the can-exit
                // branch, and any other code shows the server's error message as a toast.
                if (httpApiException.getErrorCode() == 20097) {
                    FragmentManager errorFragmentManager = activity.getSupportFragmentManager();
                    ReportHelper.showConfirmDialog(errorFragmentManager, activity.getString(R.string.guild_exit_restricted_period_tip));
                } else {
                    ToastHelper.show(httpApiException.getErrorMessage());
                }
                return result;
            case 1:
                String avatarUrl = (String) obj;
                // A null URL changes nothing. Otherwise the cached guild data takes the new
                // avatar, which is skipped if guildBean or its data is null.
                if (avatarUrl != null) {
                    GuildInfoResponse guildResponse = activity.guildBean;
                    if (guildResponse != null) {
                        GuildInfo guildInfo = guildResponse.getData();
                        if (guildInfo != null) {
                            guildInfo.setAvatar(avatarUrl);
                        }
                    }
                    // Posted even when no guild data is cached, so listeners still receive the new
                    // avatar.
                    EventBus.getDefault().post(new UnionImageEvent(avatarUrl));
                } else {
                    int flagOnNullAvatar = MyGuildHomeV2Activity.DEFAULT_FLAG;
                }
                return result;
            case 2:
                Boolean bool = (Boolean) obj;
                int flagOnSubmit = MyGuildHomeV2Activity.DEFAULT_FLAG;
                activity.getLoadingDialog().dismiss();
                // Only a true result marks the member's application as submitted and shows the
                // confirmation toast; false just leaves the loading dialog closed.
                if (bool.booleanValue()) {
                    GuildInfoResponse submittedResponse = activity.guildBean;
                    if (submittedResponse != null) {
                        GuildInfo submittedGuildInfo = submittedResponse.getData();
                        if (submittedGuildInfo != null) {
                            GuildMemberInfo guildMemberInfo = submittedGuildInfo.getMemberInfo();
                            if (guildMemberInfo != null) {
                                guildMemberInfo.markApplicationSubmitted();
                            }
                        }
                    }
                    ToastHelper.show(activity.getString(R.string.raspberry_application_submitted));
                }
                return result;
            case 3:
                ReceiveDetailStatusBeanSeed bean = (ReceiveDetailStatusBeanSeed) obj;
                int flagOnNotice = MyGuildHomeV2Activity.DEFAULT_FLAG;
                // No bean, or a bean whose notice flag is off, ends the branch without reading or
                // writing preferences.
                if (bean == null || !bean.isShowNotice()) {
                    return result;
                }
                UserSession userSession = (UserSession) ServiceLocator.get(UserSession.class);
                // The key includes the user id, so each account keeps its own last-shown time. A
                // missing key reads as 0, which always falls before today's midnight.
                String tipKey = "dialog_shown_salary_tip_" + userSession.getUserId();
                SpUtils spUtils = SpUtils.getInstance("");
                long lastShownTime = spUtils.sharedPreferences.getLong(tipKey, 0L);
                Calendar calendar = Calendar.getInstance();
                long timeInMillis = calendar.getTimeInMillis();
                calendar.setTimeInMillis(timeInMillis);
                // Fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so the calendar
                // now holds the start of today while timeInMillis keeps the current time.
                calendar.set(11, 0);
                calendar.set(12, 0);
                calendar.set(13, 0);
                calendar.set(14, 0);
                // The salary tip is shown at most once per day
                boolean shouldShow = lastShownTime < calendar.getTimeInMillis();
                if (shouldShow) {
                    // The current time is saved before the dialog is shown, so the tip counts as
                    // shown for the day whichever option is picked.
                    SpUtils.getInstance("").sharedPreferences.edit().putLong(tipKey, timeInMillis).apply();
                }
                if (shouldShow) {
                    FragmentManager tipFragmentManager = activity.getSupportFragmentManager();
                    // The later option only returns Unit and has no other effect.
                    ValueProvider3 laterOption = () -> Unit.INSTANCE;
                    ValueProvider3 nowOption = () -> {
                        // Setting it now: the home fetches the pay config and opens it.
                        EventBus.getDefault().post(new ShowState());
                        return Unit.INSTANCE;
                    };
                    SalarySetTipDialog salaryTipDialog = new SalarySetTipDialog();
                    salaryTipDialog.setLaterOption = laterOption;
                    salaryTipDialog.setNowOption = nowOption;
                    salaryTipDialog.show(tipFragmentManager, SalarySetTipDialog.class.getSimpleName());
                }
                return result;
            case 4:
                MySalaryPayConfigBeanSeed payConfig = (MySalaryPayConfigBeanSeed) obj;
                int flagOnPayConfig = MyGuildHomeV2Activity.DEFAULT_FLAG;
                if (payConfig != null) {
                    // With delay tips, the handler does not open the pay config itself but hands
                    // the dialog the deadline, the month time and a callback that opens it.
                    // Without delay tips the config opens at once, and a null config does nothing.
                    if (payConfig.isShowDelayTips()) {
                        FragmentManager delayFragmentManager = activity.getSupportFragmentManager();
                        MySalaryPayConfigBeanSeed mySalaryPayConfigBeanSeed = payConfig;
                        long salaryDelayTime = payConfig.getDelayDetailDeadline();
                        long giveMonthTime = payConfig.getGiveMonthMs();
                        SalaryDelayTipsDialog salaryDelayTipsDialog = new SalaryDelayTipsDialog();
                        salaryDelayTipsDialog.salaryDelayTime = salaryDelayTime;
                        salaryDelayTipsDialog.giveMonthTime = giveMonthTime;
                        salaryDelayTipsDialog.callback = () -> {
                            activity.openSalaryPayConfig(mySalaryPayConfigBeanSeed);
                            return Unit.INSTANCE;
                        };
                        salaryDelayTipsDialog.show(delayFragmentManager, SalaryDelayTipsDialog.class.getSimpleName());
                    } else {
                        activity.openSalaryPayConfig(payConfig);
                    }
                }
                return result;
            // Any handlerType other than 0 to 4 lands here and expects a can-exit result.
            default:
                CanExitBeanSeed canExit = (CanExitBeanSeed) obj;
                int flagOnCanExit = MyGuildHomeV2Activity.DEFAULT_FLAG;
                activity.getLoadingDialog().dismiss();
                // The restriction check runs before the warning check, so a restricted member sees
                // only the restricted-period tip. A null result skips both checks and goes
                // straight to the leave request.
                if (canExit != null && canExit.isExitRestricted()) {
                    FragmentManager restrictedFragmentManager = activity.getSupportFragmentManager();
                    ReportHelper.showConfirmDialog(restrictedFragmentManager, activity.getString(R.string.guild_exit_restricted_period_tip));
                } else if (canExit != null && canExit.getWarn()) {
                    FragmentManager warnFragmentManager = activity.getSupportFragmentManager();
                    // The quit confirm dialog gets a DelayedRefresh bound to the activity as the
                    // task it keeps for its dismissal.
                    DelayedRefresh delayedRefresh = new DelayedRefresh(activity, 25);
                    UserQuitGuildConfirmDialog userQuitGuildConfirmDialog = new UserQuitGuildConfirmDialog();
                    userQuitGuildConfirmDialog.onDismissTask = delayedRefresh;
                    userQuitGuildConfirmDialog.show(warnFragmentManager, UserQuitGuildConfirmDialog.class.getSimpleName());
                } else {
                    activity.getLoadingDialog().show(activity.getString(R.string.cherry_loading_toast_02));
                    activity.getGuildViewModel().applyOutUnion();
                }
                return result;
        }
    }
}
