package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.R;
import com.dorranix.live.library.room.avroom.widget.GiftV2ViewOlive;
import com.dorranix.live.library.ui.me.guild.activity.MyGuildHomeActivityPear;
import com.dorranix.live.library.ui.me.guild.activity.MyGuildHomeV2Activity;
import com.dorranix.live.library.ui.me.guild.dialog.GuildUserInfoCardDialog;
import com.dorranix.live.library.ui.me.guild.presenter.GuildPresenter;

import android.app.Activity;

import java.util.HashMap;

/**
 * One deferred step of the screen or helper it was made for, chosen by kind: posted to a handler
 * or view, handed to an executor, or given as a click or dismiss task.
 */
public final class DelayedRefresh implements Runnable, View.OnClickListener {
    public final Object target;
    public final int kind;

    public DelayedRefresh(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        run();
    }

    @Override
    public void run() {
        switch (kind) {
            case 1: {
                // The gift effect queue ran empty: the effect view is told the effects are over.
                GiftV2ViewOlive giftView = ((LooperHolder) target).giftView;
                if (giftView != null) {
                    giftView.onFinished();
                }
                break;
            }
            case 3:
                // The cache lookup failed: the indicator that was never bound is freed.
                ((IndicatorListener2) target).release();
                break;
            case 5:
            case 29:
                // The toolbar's back button closes the screen.
                ((Activity) target).finish();
                break;
            case 10: {
                // Brings the preselected option into view once the list is attached.
                FormSelectorDialog dialog = (FormSelectorDialog) target;
                ((RecyclerView) dialog.binding.recyclerView).scrollToPosition(dialog.adapter.selectedPosition);
                break;
            }
            case 11:
                ((PendingActions) target).runCallbacks();
                break;
            case 12:
                ((GiftV2ViewOlive) target).playLuckyAnim();
                break;
            case 14: {
                // The guild member card asks for its member's info (GuildUserInfoCardCallback shows it), titles
                // (GuildTitleListCallback) and CP info.
                GuildUserInfoCardDialog dialog = (GuildUserInfoCardDialog) target;
                HashMap<String, String> params = ParamMapFactory.create();
                params.put("queryUid", String.valueOf(dialog.uid));
                OkHttpManagerCherry.getInstance().getRequest(MiscUtils2.tokenPrefix.concat("/user/v3/get"), params, new GuildUserInfoCardCallback(dialog));
                HashMap<String, String> titleParams = ParamMapFactory.create();
                titleParams.put("targetUid", String.valueOf(dialog.uid));
                OkHttpManagerCherry.getInstance().getRequest(MiscUtils2.tokenPrefix.concat("/privilegeserv/title/worn"), titleParams, new GuildTitleListCallback(dialog));
                dialog.loadCpInfo(String.valueOf(dialog.uid));
                break;
            }
            case 17:
                // The first fade-in is over; later layouts place the preview without it.
                ((ImagePreviewDialog) target).isFirstCreate = false;
                break;
            case 20:
                // The signed-in user changed while the Me tab was away: the new user's info is asked for.
                ((UserService) ServiceLocator.get(UserService.class)).requestUserInfo(((MineFragment) target).currentUid);
                break;
            case 22:
                // The seats were rebuilt: every seat is bound to its user again.
                ((MicroSeatRenderer) target).refreshAllMics();
                break;
            case 24: {
                // The member confirmed leaving: the withdraw request goes out; onApplyOutResult
                // shows the outcome.
                MyGuildHomeActivityPear activity = (MyGuildHomeActivityPear) target;
                ((GuildPresenter) activity.getPresenter()).applyOutUnion();
                break;
            }
            case 25: {
                MyGuildHomeV2Activity activity = (MyGuildHomeV2Activity) target;
                activity.getLoadingDialog().show(activity.getString(R.string.cherry_loading_toast_02));
                activity.getGuildViewModel().applyOutUnion();
                break;
            }
            case 28:
                // Selected, so the label's marquee starts scrolling.
                ((TextView) target).setSelected(true);
                break;
            default:
                throw new IllegalStateException("DelayedRefresh kind " + kind + " has no step");
        }
    }
}
