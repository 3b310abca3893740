/*
 * One click listener class serves many screens: caseId, fixed at construction, picks a switch
 * branch in onClick, and that branch casts target to the type it expects and acts on it. Most
 * branches finish an activity or fragment, or dismiss a dialog. Others open a room, show a banner
 * popup, post an event or reload a game. onLoadMore ignores caseId and always treats target as a
 * BillCoreFragment.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hjq.shape.view.ShapeEditText;
import com.dorranix.live.R;
import com.dorranix.live.core.user.bean.UserInfoSeed;
import com.dorranix.live.crash.CrashCatchActivity;
import com.dorranix.live.library.ui.home.activity.HomeRankActivityLychee;
import com.dorranix.live.library.ui.login.activity.ForgottenPasswordActivityPeach;
import com.dorranix.live.library.ui.me.guild.activity.CreateAgencyProgressActivityLongan;
import com.dorranix.live.library.ui.me.setting.activity.DemoActivity;
import com.dorranix.live.library.ui.me.shopping.activity.DressUpMallActivityKiwi;
import com.dorranix.live.library.ui.me.shopping.activity.GiveGoodsActivityLychee;
import com.dorranix.live.ui.dialog.FirstChargeDialog;
import com.dorranix.live.ui.page.home.find.activity.FirstCountryRoomActivityPear;
import com.dorranix.live.ui.page.home.find.activity.FriendListActivityPear;
import com.dorranix.live.ui.page.room.roominfo.activity.FamilyRankingActivityStrawberry;
import com.dorranix.live.ui.widget.livefloatflag.GiftFloatFlagGroupViewOrange;
import com.dorranix.live.v2.business.ui.minepage.setting.feedback.FeedbackActivityWaxberry;

import io.rong.imkit.feature.editmessage.EditMessageFailedDialog;
import io.rong.imkit.usermanage.friend.search.FriendSearchFragment;
import io.rong.imkit.usermanage.friend.select.FriendSelectFragment;
import io.rong.imkit.usermanage.group.create.GroupCreateFragment;
import io.rong.imkit.usermanage.group.follows.GroupFollowsFragment;
import io.rong.sight.player.EasyVideoPlayer;

import java.util.List;

public final class ClickDispatcher2
    implements android.view.View.OnClickListener, com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
{

    /**
     * Picks the onClick branch; target must have the type that branch casts to, or the click
     * throws ClassCastException.
     */
    public final int caseId;
    public final Object target;

    public ClickDispatcher2(Object obj, int i)
    {
        caseId = i;
        target = obj;
    }

    /** Kind 5 as the bill list's load-more: the next page for the same date. */
    @Override
    public final void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout)
    {
        BillCoreFragment fragment = (BillCoreFragment) target;
        // The page is raised before loadData so that the call reads the next page number.
        fragment.page++;
        fragment.loadData();
    }

    @Override
    public final void onClick(View view)
    {
        // Stays null unless case 13 finds a FinishListener.
        FinishListener finishlistener = null;

        switch (caseId)
        {
        case 0:
            ((CpRuleDialog)target).dismiss();
            return;

        case 1: // '\001'
            // Shows the crash details for the intent that started the activity, with Close (no
            // listener) and Copy buttons.
            CrashCatchActivity crashcatchactivity = (CrashCatchActivity)target;
            int j = CrashCatchActivity.DEFAULT_CODE;
            AlertDialog.Builder builder = new android.app.AlertDialog.Builder(crashcatchactivity)
                    .setTitle("Error details");
            Application application = CrashConfigHolder.application;
            Intent intent = crashcatchactivity.getIntent();
            ((TextView)builder.setMessage(CrashConfigHolder.getErrorDetails(crashcatchactivity, intent))
                    .setPositiveButton("Close", null).setNeutralButton("Copy", new DialogClickListener4(crashcatchactivity, 0)).show().findViewById(android.R.id.message)).setTextSize(0, 36F);
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the message text is 36 pixels.
            return;

        case 2: // '\002'
            int k = CreateAgencyProgressActivityLongan.initialState;
            ((CreateAgencyProgressActivityLongan)target).finish();
            return;

        case 3: // '\003'
            CreateRoomModeDialog createroommodedialog = (CreateRoomModeDialog)target;
            int i1 = view.getId();
            // Only the ll_create view acts, and only when the dialog has a view model; any other
            // view is ignored.
            if(i1 == R.id.ll_create)
            {
                SharedStateHolder sharedstateholder = createroommodedialog.viewModel;
                if (sharedstateholder != null)
                {
                    int index = createroommodedialog.selectedIndex;
                    CreateRoomModeDialog dialog = (CreateRoomModeDialog)sharedstateholder.third;
                    List items = (List)sharedstateholder.second;
                    HomeFragment fragment = (HomeFragment)sharedstateholder.fourth;
                    // selectedIndex -1 means no item is chosen: if getDefUser() is 1, a toast asks
                    // for a choice and the dialog stays open; otherwise the first item's room
                    // opens, so items must not be empty.
                    if (index == -1)
                    {
                        if (((UserInfoSeed)sharedstateholder.first).getDefUser() == 1)
                        {
                            ToastHelper.showToast(fragment.getString(R.string.dragon_please_select_label));
                            return;
                        } else
                        {
                            Log.e("openRoom====>>", (new StringBuilder()).append(((TabInfo)items.get(0)).getId()).toString());
                            LoadingDialog loadingDialog = fragment.getLoadingDialog();
                            fragment.getActivity();
                            loadingDialog.showLoading(fragment.getString(R.string.cherry_loading_toast_02));
                            HomeFragment.openRoom(fragment, ((TabInfo)items.get(0)).getId());
                            dialog.dismiss();
                            return;
                        }
                    } else
                    {
                        // The loading dialog is shown before openRoom, and the mode dialog is
                        // dismissed afterwards.
                        LoadingDialog loadingdialog2 = fragment.getLoadingDialog();
                        fragment.getActivity();
                        loadingdialog2.showLoading(fragment.getString(R.string.cherry_loading_toast_02));
                        HomeFragment.openRoom(fragment, ((TabInfo)items.get(index)).getId());
                        dialog.dismiss();
                        return;
                    }
                }
            }
            return;

        case 4: // '\004'
            ((SignDialogFragment)((AchievementDialogBinding)target).target).loadSignInfo();
            return;

        case 5: // '\005'
            DemoActivity demoactivity = (DemoActivity)target;
            int l = DemoActivity.defaultValue;
            // Dismisses any banner still showing, so only one popup exists at a time.
            if (demoactivity.popupWindow != null && demoactivity.popupWindow.isShowing())
            {
                demoactivity.popupWindow.dismiss();
            }
            Object systemService = demoactivity.getSystemService("layout_inflater");
            View bannerview = ((LayoutInflater)systemService).inflate(R.layout.dialog_new_gift_banner, null);
            demoactivity.bannerView = bannerview;
            RelativeLayout container = (RelativeLayout)bannerview.findViewById(R.id.container);
            container.setOnClickListener(new ActionClickListener3(1));
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            PopupWindow popupwindow = new PopupWindow(demoactivity.bannerView, -1, -2);
            demoactivity.popupWindow = popupwindow;
            // ColorDrawable(0) gives a transparent background; the popup takes no focus and
            // outside touches are routed to OutsideTouchListener.
            popupwindow.setBackgroundDrawable(new ColorDrawable(0));
            popupwindow.setFocusable(false);
            popupwindow.setOutsideTouchable(false);
            demoactivity.popupWindow.setTouchInterceptor(new OutsideTouchListener(container, demoactivity));
            View contentview = demoactivity.findViewById(android.R.id.content);
            // Gravity 49 is TOP | CENTER_HORIZONTAL (48 + 1), placed 10 dp below the top of the
            // content view.
            demoactivity.popupWindow.showAtLocation(contentview, 49, 0, DensityUtils.dpToPx(10F));
            return;

        case 6: // '\006'
            ((ClickTarget)target).performAction();
            return;

        case 7: // '\007'
            ((DressUpMallActivityKiwi)target).finish();
            return;

        case 8: // '\b'
            ((AlphaAnimationTarget)target).handleClick();
            return;

        case 12: // '\f'
            int j1 = FamilyRankingActivityStrawberry.DEFAULT_VALUE;
            ((FamilyRankingActivityStrawberry)target).finish();
            return;

        case 13: // '\r'
            FeedbackActivityWaxberry feedbackactivitywaxberry = (FeedbackActivityWaxberry)target;
            int i2 = FeedbackActivityWaxberry.defaultValue;
            Object topbar = ((ActivityFeedbackBinding)feedbackactivitywaxberry.binding).holder;
            // Calls onComplete only when the binding's holder implements FinishListener; otherwise
            // the click does nothing.
            if(topbar instanceof FinishListener)
            {
                finishlistener = (FinishListener)topbar;
            }
            if (finishlistener != null)
            {
                finishlistener.onComplete();
            }
            return;

        case 14: // '\016'
            ((FingerGuessingRecordDialog)target).dismiss();
            return;

        case 15: // '\017'
            FirstChargeDialog firstchargedialog = (FirstChargeDialog)target;
            // Clicks are ignored until the offer's rewards have loaded. The callback runs only once
            // data has loaded.
            if (new androidx.lifecycle.ViewModelProvider(firstchargedialog).get(FirstChargeIntoViewModelBanana.class).getRewardsLiveData().getValue() != null)
            {
                if (firstchargedialog.dataLoaded)
                {
                    kotlin.jvm.functions.Function0 viewmodelsupplier = firstchargedialog.callback;
                    if (viewmodelsupplier != null)
                    {
                        viewmodelsupplier.invoke();
                    }
                }
                // The dialog closes whenever rewards are present, whether or not the callback ran.
                firstchargedialog.dismiss();
            }
            return;

        case 16: // '\020'
            TopThreeRoomsView topthreeroomsview = (TopThreeRoomsView)target;
            Marker27 marker27 = topthreeroomsview.listener;
            // With no listener the click does nothing; otherwise the listener's target must be a
            // FirstCountryRoomActivityPear, whose countryCode goes to the ranking screen under the
            // "countryCode" key.
            if(marker27 != null)
            {
                FirstCountryRoomActivityPear firstcountryroomactivity = (FirstCountryRoomActivityPear)((CallbackDispatcher5)(Object)marker27).getTarget();
                String s = firstcountryroomactivity.countryCode;
                Intent rankintent = new Intent(firstcountryroomactivity, HomeRankActivityLychee.class);
                rankintent.putExtra("countryCode", s);
                firstcountryroomactivity.startActivity(rankintent);
            }
            return;

        case 17: // '\021'
            FirstCountryRoomActivityPear firstcountryroomactivity1 = (FirstCountryRoomActivityPear)((CallbackDispatcher7)target).target;
            // Resets paging and clears the list before loading page 1, so old rows are not mixed
            // with the fresh ones.
            firstcountryroomactivity1.initialPage = 0;
            firstcountryroomactivity1.resetList();
            firstcountryroomactivity1.loadPage(1);
            return;

        case 18: // '\022'
            ((ForgottenPasswordActivityPeach)target).finish();
            return;

        case 19: // '\023'
            ((FriendListActivityPear)target).finish();
            return;

        case 20: // '\024'
            ((FriendSearchFragment)target).finishActivity();
            return;

        case 21: // '\025'
            ((FriendSelectFragment)target).finishActivity();
            return;

        case 22: // '\026'
            GameWebDialogFragment gamewebdialogfragment = (GameWebDialogFragment)target;
            GameLaunchParams gamelaunchparams = gamewebdialogfragment.gameParams;
            // The game reloads only when launch params have been set; otherwise the click is
            // ignored.
            if(gamelaunchparams != null)
            {
                gamewebdialogfragment.loadGame(gamelaunchparams.getRoomUid(), gamelaunchparams.url, gamelaunchparams.gameId, gamelaunchparams.getCompanyId(), gamelaunchparams.getGameKey());
            }

            return;

        case 23: // '\027'
            TreasureRewardDialog treasurerewarddialog = (TreasureRewardDialog)target;
            int l1 = view.getId();
            // l1 is reused as a flag: 0 for the close, cancel and empty-area views, 1 for any
            // other view.
            if (l1 == R.id.iv_close_box || l1 == R.id.tv_get_cancel || l1 == R.id.rl_empty)
            {
                l1 = 0;
            } else
            {
                l1 = 1;
            }
            // (l1 ^ 1) is nonzero only when l1 is 0, so a click on iv_close_box gives 0 ^ 1 = 1
            // and dismisses, while any other view leaves the dialog open.
            if ((l1 ^ 1) != 0 && treasurerewarddialog.isShowing())
            {
                treasurerewarddialog.dismiss();
            }
            return;

        case 24: // '\030'
            GiftFloatFlagInfo giftfloatflaginfo = (GiftFloatFlagInfo)target;
            int i3 = GiftFloatFlagGroupViewOrange.defaultValue;
            // The click is dropped while AppConfig.isFastClick() is true.
            if(!AppConfig.isFastClick())
            {
                EventBus eventbus = EventBus.getDefault();
                int giftId = giftfloatflaginfo.giftId;
                // The event carries only the gift id; subscribers on the default EventBus handle
                // it.
                eventbus.post(new GiftFloatFlagClickEvent(giftId));
            }
            return;

        case 25: // '\031'
            GiftPackageDetailsDialog giftpackagedetailsdialog = (GiftPackageDetailsDialog)target;
            // After the parent has saved its state, a plain dismiss would throw
            // IllegalStateException, so the state-loss variant is used.
            if(giftpackagedetailsdialog.getParentFragmentManager().isStateSaved())
            {
                giftpackagedetailsdialog.dismissAllowingStateLoss();
                return;
            } else
            {
                giftpackagedetailsdialog.dismiss();
                return;
            }

        case 26: // '\032'
            ((ShapeEditText)((CherryHost)target).photoInserter).setText("");
            return;

        case 27: // '\033'
            ((GiveGoodsActivityLychee)target).finish();
            return;

        case 28: // '\034'
            ((GroupCreateFragment)target).finishActivity();
            return;

        // Any caseId without its own case, including 9 to 11 and 29 or above, lands here and casts
        // target to GroupFollowsFragment.
        default:
            ((GroupFollowsFragment)target).finishActivity();
            return;

        }
    }
}
