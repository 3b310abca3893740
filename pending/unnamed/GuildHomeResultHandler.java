package unnamed;

import kotlin.Unit;
import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.functions.Function1;

import androidx.fragment.app.FragmentManager;
import com.dorranix.live.R;
import com.dorranix.live.http.HttpApiExceptionLemon;
import com.dorranix.live.library.ui.me.guild.activity.MyGuildHomeV2Activity;
import com.dorranix.live.library.ui.me.guild.bean.CanExitBeanSeed;
import com.dorranix.live.library.ui.me.guild.bean.MySalaryPayConfigBeanSeed;
import com.dorranix.live.library.ui.me.guild.bean.ReceiveDetailStatusBeanSeed;

import java.util.Calendar;

/**
 * Each handlerType casts obj to a different type: 0 an error, 1 an avatar URL, 2 a submit result,
 * 3 a notice status, 4 a pay config; any other value expects a CanExitBeanSeed.
 */
public final class GuildHomeResultHandler implements Function1 {
    public final int handlerType;
    public final MyGuildHomeV2Activity activity;

    public GuildHomeResultHandler(MyGuildHomeV2Activity myGuildHomeV2Activity, int handlerType) {
        this.handlerType = handlerType;
        this.activity = myGuildHomeV2Activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit result = Unit.INSTANCE;
        MyGuildHomeV2Activity activity = this.activity;
        switch (this.handlerType) {
            case 0:
                HttpApiExceptionLemon httpApiExceptionLemon = (HttpApiExceptionLemon) obj;
                int flagOnError = MyGuildHomeV2Activity.DEFAULT_FLAG;
                activity.getLoadingDialog().dismiss();
                activity.onRequestError();
                // Code 20097 gets the restricted-period dialog instead of a toast; every other
                // error shows the server's message.
                if (httpApiExceptionLemon.getErrorCode() == 20097) {
                    FragmentManager errorFragmentManager = activity.getSupportFragmentManager();
                    ReportHelper.showConfirmDialog(errorFragmentManager, activity.getString(R.string.guild_exit_restricted_period_tip));
                } else {
                    ToastHelper.show(httpApiExceptionLemon.getErrorMessage());
                }
                return result;
            case 1:
                String avatarUrl = (String) obj;
                // A null URL leaves the cached guild data unchanged and posts no event.
                if (avatarUrl != null) {
                    ApiResponse3 guildResponse = activity.guildBean;
                    if (guildResponse != null) {
                        GuildInfo guildInfo = guildResponse.getData();
                        if (guildInfo != null) {
                            guildInfo.setAvatar(avatarUrl);
                        }
                    }
                    // Posted even when guildBean or its data is null, so listeners still receive
                    // the new URL.
                    EventBus.getDefault().post(new UnionImageEvent(avatarUrl));
                } else {
                    int flagOnNullAvatar = MyGuildHomeV2Activity.DEFAULT_FLAG;
                }
                return result;
            case 2:
                // obj must be non-null here, because it is unboxed below.
                Boolean bool = (Boolean) obj;
                int flagOnSubmit = MyGuildHomeV2Activity.DEFAULT_FLAG;
                activity.getLoadingDialog().dismiss();
                if (bool.booleanValue()) {
                    ApiResponse3 submittedResponse = activity.guildBean;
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
            default:
                CanExitBeanSeed canExit = (CanExitBeanSeed) obj;
                int flagOnCanExit = MyGuildHomeV2Activity.DEFAULT_FLAG;
                activity.getLoadingDialog().dismiss();
                // Restriction is checked before the warning; a null canExit skips both dialogs and
                // exits straight away.
                if (canExit != null && canExit.isExitRestricted()) {
                    FragmentManager restrictedFragmentManager = activity.getSupportFragmentManager();
                    ReportHelper.showConfirmDialog(restrictedFragmentManager, activity.getString(R.string.guild_exit_restricted_period_tip));
                } else if (canExit != null && canExit.getWarn()) {
                    FragmentManager warnFragmentManager = activity.getSupportFragmentManager();
                    DelayedRefresh delayedRefresh = new DelayedRefresh(activity, 25);
                    UserQuitGuildConfirmDialog userQuitGuildConfirmDialog = new UserQuitGuildConfirmDialog();
                    userQuitGuildConfirmDialog.onDismissTask = delayedRefresh;
                    userQuitGuildConfirmDialog.show(warnFragmentManager, UserQuitGuildConfirmDialog.class.getSimpleName());
                } else {
                    // The loading dialog dismissed above is shown again for the exit request.
                    activity.getLoadingDialog().show(activity.getString(R.string.cherry_loading_toast_02));
                    activity.getGuildViewModel().applyOutUnion();
                }
                return result;
        }
    }
}
