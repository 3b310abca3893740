/*
 * Runs one of many small deferred UI actions, picked by an integer kind and applied to one payload
 * object given at construction. run() casts the payload to the type that its kind expects and
 * works on it: finishing activities, restarting a rank banner's floating animation, spacing tab
 * views, clearing caches, refreshing searches and rooms, and updating a task item. Any kind
 * without its own case falls through to a layout request on the payload as a TextInputLayout. The
 * payload type must therefore match the kind, or the cast fails with ClassCastException.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import com.opensource.svgaplayer.SVGAParser;
import android.app.Activity;
import android.os.Environment;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.allevo.appframework.util.config.BasicConfig;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.luck.picture.lib.utils.ToastUtils;
import com.dorranix.live.R;
import com.dorranix.live.core.initial.InitInfoPicSeed;
import com.dorranix.live.core.initial.InitInfoSeed;
import com.dorranix.live.core.initial.InitPresenter;
import com.dorranix.live.core.mengcoin.MengCoinBeanSeed;
import com.dorranix.live.library.room.avroom.activity.RoomRoomInviteActivityKiwi;
import com.dorranix.live.library.room.avroom.activity.RoomRoomManagerListActivityFig;
import com.dorranix.live.library.ui.launch.activity.SplashAdActivity;
import com.dorranix.live.library.ui.me.guild.activity.SearchAgencyMembersActivityHami;
import com.dorranix.live.library.ui.me.guild.model.SearchGuildModel;
import com.dorranix.live.library.ui.me.setting.activity.SettingActivityMango;
import com.dorranix.live.library.ui.rank.view.RankTop1View;
import com.dorranix.live.library.ui.search.SearchV2ActivityWaxberry;
import com.dorranix.live.library.ui.sign.TaskActivity;
import com.dorranix.live.ui.page.me.relation.RelationUserListActivity;
import com.dorranix.live.ui.page.room.happybag.widget.RoomSideBarHappyBagEnterView;
import com.dorranix.live.ui.page.room.main.RoomBaseFragment;
import com.dorranix.live.ui.page.room.main.RoomFragmentLemon;

import io.rong.imkit.conversation.extension.RongExtensionViewModel;
import io.rong.imkit.feature.reference.ReferenceManager;
import io.rong.imkit.notification.RongNotificationManager;
import io.rong.push.notification.RongBridgeActivity;
import io.rong.rtslog.RtsLogUploadManager;
import io.rong.sight.player.SightPlayerActivity;

import java.util.Timer;
import java.util.TimerTask;

public final class SwitchRunnable implements Runnable {
    /**
     * Selects the case in run(); a number with no case reaches the TextInputLayout fallback at the
     * end.
     */
    public final int kind;
    /**
     * Target of the action; its runtime type must match what the case for kind casts it to.
     */
    public final Object payload;

    /**
     * Arguments come payload first and kind second, the reverse of the field order.
     */
    public SwitchRunnable(Object object2, int n) {
        this.kind = n;
        this.payload = object2;
    }

    @Override
    public final void run() {
        int n = this.kind;
        Object object = this.payload;
        // Scratch variables shared by the cases and reassigned freely; n2 is the loop index for
        // kind 10.
        int n2 = 0;
        Object object2 = null;
        Object object3 = null;
        switch (n) {
            case 0: {
                ((AppCompatEditText)((ApplyMicInviteBinding)((RoomUserItemBinding)object).running).input).clearFocus();
                return;
            }
            case 2: {
                // The banner is restarted only while the fragment is resumed and its view exists,
                // so a delayed post after pause or view teardown does nothing.
                if (!((RankingListPageFragment)object).isResumed()) return;
                if ((object = ((RankingListPageFragment)object).rankTop1View) == null) return;
                ((RankTop1View)object).userPaused = false;
                ((RankTop1View)object).startOrResumeFloating();
                return;
            }
            case 3: {
                if (!((JewelBoxDialog)object).isShowing()) return;
                final Timer timer = new Timer();
                // Timer.schedule throws IllegalStateException if this TimerTask was already
                // scheduled or cancelled, so each dialog task instance can go through this case
                // only once.
                timer.schedule(((JewelBoxDialog)object).timerTask, 3000L);
                // A second task with the same 3000 ms delay cancels the timer, so its background
                // thread does not stay alive after the work is done.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        timer.cancel();
                    }
                }, 3000L);
                return;
            }
            case 5: {
                ((RelationUserListActivity)object).finish();
                return;
            }
            case 6: {
                object = (RongBridgeActivity)object;
                // Skips finish() when the activity is already finishing, so a repeated post does
                // not finish it twice.
                if (((Activity)object).isFinishing()) return;
                ((Activity)object).finish();
                return;
            }
            case 8: {
                object = (RoomBaseFragment)object;
                int n3 = RoomBaseFragment.INITIAL_STATE;
                ((RoomBaseFragment)object).joinChatRoomIfNeeded();
                return;
            }
            case 10: {
                object = (TabLayout)object;
                try {
                    // The tab strip is taken to be the TabLayout's first child; if that child is
                    // not a LinearLayout, the margins are left alone.
                    object3 = ((TabLayout)object).getChildAt(0);
                    object3 = object3 instanceof LinearLayout ? (LinearLayout)object3 : null;
                    if (object3 == null) return;
                    // Converts the margin from density-independent units, so the pixel value
                    // depends on screen density.
                    int n4 = DisplayUtils.dp2px(6.0f);
                    n = ((LinearLayout)object3).getChildCount();
                    // Worked example: with three tabs, index 0 and index 1 get only a right margin
                    // and index 2 gets both. With one tab, the index-0 branch wins and that tab
                    // gets only a right margin. An empty strip skips the loop.
                    while (n2 < n) {
                        object = ((LinearLayout)object3).getChildAt(n2);
                        object2 = ((View)object).getLayoutParams();
                        boolean bl = object2 instanceof LinearLayout.LayoutParams;
                        object2 = bl ? (LinearLayout.LayoutParams)object2 : null;
                        // Children whose params are not LinearLayout params are skipped and not
                        // resized.
                        if (object2 != null) {
                            // The first and middle tabs get a right margin, the last one gets both sides
                            if (n2 == 0) {
                                ((ViewGroup.MarginLayoutParams)object2).rightMargin = n4;
                            } else if (n2 == ((LinearLayout)object3).getChildCount() - 1) {
                                ((ViewGroup.MarginLayoutParams)object2).leftMargin = n4;
                                ((ViewGroup.MarginLayoutParams)object2).rightMargin = n4;
                            } else {
                                ((ViewGroup.MarginLayoutParams)object2).rightMargin = n4;
                            }
                            ((View)object).setLayoutParams((ViewGroup.LayoutParams)object2);
                        }
                        // Any exception inside this block, such as from layout params, is printed
                        // and swallowed, so the rest of the app is unaffected.
                        ++n2;
                    }
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                }
                return;
            }
            case 11: {
                // This follows the same rule as kind 2, for RoomRankingListFragment.
                if (!((RoomRankingListFragment)object).isResumed()) return;
                if ((object = ((RoomRankingListFragment)object).rankTop1View) == null) return;
                ((RankTop1View)object).userPaused = false;
                ((RankTop1View)object).startOrResumeFloating();
                return;
            }
            case 12: {
                ((RoomRoomInviteActivityKiwi)object).finish();
                return;
            }
            case 13: {
                ((RoomRoomManagerListActivityFig)object).finish();
                return;
            }
            case 14: {
                object = (RoomSideBarHappyBagEnterView)object;
                ((RoomSideBarHappyBagEnterView)object).expiresAt = null;
                ((RoomSideBarHappyBagEnterView)object).setVisibility(View.GONE);
                object2 = ((RoomSideBarHappyBagEnterView)object).expiredListener;
                if (object2 == null) return;
                object2 = ((RoomFragmentCallback)object2).fragment;
                object = RoomFragmentLemon.MODE_DEFAULT;
                object = (RoomInfo)((RoomFragmentLemon)object2).getRoomMainViewModel().roomLiveData.getValue();
                if (object == null) return;
                long l = ((RoomInfo)object).getRoomId();
                // A room id of zero or less counts as no room, and nothing is reloaded.
                object = l <= 0L ? null : Long.valueOf(l);
                if (object != null) {
                    long roomId = ((Long)object).longValue();
                    object = ((RoomFragmentLemon)object2).getLastRequestId();
                    // Reloads only when the fragment's last request id equals the current room id,
                    // so an expiry from an older room does not refresh a newer one. A null last
                    // request id also skips the reload. The current mute state is passed on.
                    if (!(object == null || ((Long)object).longValue() != roomId)) {
                        ((RoomFragmentLemon)object2).getRoomMainViewModel().loadRoomData(false, RoomChatState.getInstance().muted);
                    }
                }
                return;
            }
            case 16: {
                object = (SVGAParser.ParseCompletion)object;
                // A null completion is ignored instead of being called.
                if (object == null) return;
                ((SVGAParser.ParseCompletion)object).onError();
                return;
            }
            case 17: {
                object = (SearchAgencyMembersActivityHami)object;
                object2 = SearchAgencyMembersActivityHami.DEFAULT_VALUE;
                object2 = ((SearchAgencyMembersActivityHami)object).getViewModel();
                object3 = ((SearchAgencyMembersActivityHami)object).binding;
                // Reads the search field only when the binding exists; the text is trimmed before
                // it becomes the model's keyword.
                object3 = object3 != null ? ((AppCompatEditText)((CherryHost)object3).cpInserter).getText() : null;
                ((SearchGuildModel)object2).keyword = StringUtils3.trim(String.valueOf(object3)).toString();
                ((SearchAgencyMembersActivityHami)object).getViewModel().refreshUnionSearchMembers(String.valueOf(((SearchAgencyMembersActivityHami)object).getViewModel().totalPages));
                return;
            }
            case 18: {
                object2 = (SearchGuildFragment)object;
                object = ((SearchGuildFragment)object2).getSearchModel();
                object3 = ((SearchGuildFragment)object2).binding;
                // Calling getClass() fails fast with a NullPointerException when the binding is
                // null, before the search bar is read.
                object3.getClass();
                object3 = ((AppCompatEditText)((SearchBarHolder)((SearchGuildBinding)object3).searchBar).secondary).getText();
                ((SearchGuildModel)object).keyword = StringUtils3.trim(String.valueOf(object3)).toString();
                ((SearchGuildFragment)object2).getSearchModel().refreshSelectValidUnion();
                return;
            }
            case 19: {
                object = ((SearchV2ActivityWaxberry)object).binding;
                // Without a binding there is no search text, so no event is posted.
                if (object == null) return;
                object2 = EventBus.getDefault();
                object3 = StringUtils3.trim(String.valueOf(((AppCompatEditText)((RoomUserItemBinding)object).buffer).getText())).toString();
                ((EventBus)object2).post(new SearchEvent(0, (String)object3));
                return;
            }
            case 20: {
                object3 = (VipActionTask)object;
                object = (SettingActivityMango)((VipActionTask)object3).target;
                // Clears internal cache files first; the external cache is cleared only when
                // external storage reports the mounted state.
                DensityUtil2.deleteDir(((SettingActivityMango)object).getCacheDir());
                if (Environment.getExternalStorageState().equals("mounted")) {
                    DensityUtil2.deleteDir(((SettingActivityMango)object).getExternalCacheDir());
                }
                new InitPresenter().splashCache.getClass();
                // Reset every cached splash resource and position
                try {
                    String[] startupKeys = {"week_startup", "rich_startup", "cp_startup", "agency_startup"};
                    // Each startup key is prefixed with InitInfoSplashSvga and stored as an empty
                    // string in the app-wide settings.
                    for (int i = 0; i < 4; i++) {
                        String key = startupKeys[i];
                        SettingsPreferences.getInstance(BasicConfig.INSTANCE_Apple.getAppContextApple())
                                .putString("InitInfoSplashSvga" + key, "");
                    }
                    String[] positionKeys = {"weekStartAvatar_splash_position", "richAvatar_splash_position",
                            "leftCpAvatar_splash_position", "rightCpAvatar_splash_position",
                            "agencyAvatar_splash_position"};
                    for (int i = 0; i < 5; i++) {
                        SplashCacheStore.putString(positionKeys[i], "");
                    }
                    // Reads the saved splash JSON before clearing it, because the picture URLs
                    // inside it are themselves cache keys that must also be emptied.
                    InitInfoSeed seed = (InitInfoSeed)new JsonParser().fromJson(InitInfoSeed.class,
                            SpUtils.getInstance("").getString("splash_ad_data"));
                    if (seed != null && seed.getPic() != null) {
                        for (InitInfoPicSeed picSeed : seed.getPic()) {
                            // Only entries with info type 0 and a non-empty picture have their
                            // cache key cleared; other types are left alone.
                            if (picSeed.getInfoType() == 0 && !TextUtils.isEmpty(picSeed.getPic())) {
                                SplashCacheStore.putString(picSeed.getPic(), "");
                            }
                        }
                    }
                    // Empties the saved splash data and resets the splash position to 0 last,
                    // after its picture keys have been cleared.
                    SpUtils.getInstance("").putString("splash_ad_data", "");
                    SpUtils.getInstance("").putInt(0, "splash_position");
                }
                catch (Exception exception) {
                    // A failure in the splash reset is printed and swallowed, so the cache size
                    // below is still computed and reported.
                    exception.getMessage();
                    exception.printStackTrace();
                }
                // The total cache size is measured after the deletions and handed, with the
                // original task, to a runnable run through runOnUiThread.
                object2 = DensityUtil2.getTotalCacheSize((SettingActivityMango)object);
                ((SettingActivityMango)object).runOnUiThread(new DispatchRunnable2(2, object3, object2));
                return;
            }
            case 21: {
                object = (InviteSuccessDialog)object;
                object2 = ((InviteSuccessDialog)object).binding;
                // Nothing happens when the binding is null; otherwise its invoke() is called.
                if (object2 == null) return;
                ((ValueProvider3)object2).invoke();
                return;
            }
            case 24: {
                object = (SplashAdActivity)object;
                int n3 = SplashAdActivity.INDEX_START;
                ((SplashAdActivity)object).jumpToMain();
                return;
            }
            case 25: {
                ((StorePurchaseDialog)object).applyInputNumber();
                return;
            }
            case 26: {
                ((StoreSendDialogFragment)object).onNumberEdited();
                return;
            }
            case 28: {
                object = (TaskActivity)object;
                n = TaskActivity.DEFAULT_POSITION;
                // The toast and the wallet loading indicator are shown before the item lookup, so
                // they appear even when no item exists at currentIndex.
                ToastUtils.showToast((TaskActivity)object, ((TaskActivity)object).getString(R.string.coconut_task_day_05));
                ((WalletView)ServiceLocator.getService(WalletView.class)).showLoading();
                object2 = ((TaskActivity)object).adapter;
                // The item at currentIndex is looked up; a null result ends the action without
                // changing the list.
                object3 = (MengCoinBeanSeed)((BaseQuickAdapter)object2).getItem(((TaskActivity)object).currentIndex);
                if (object3 == null) return;
                ((MengCoinBeanSeed)object3).setMissionStatus(3);
                ((BaseQuickAdapter)object2).setData(((TaskActivity)object).currentIndex, object3);
                return;
            }
        }
        ((TextInputLayout)object).requestLayout();
    }
}
