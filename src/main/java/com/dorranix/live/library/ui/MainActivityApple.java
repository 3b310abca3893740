/*
 * Runs the tabbed home screen for a logged-in user. One container holds up to eight page
 * fragments; switchTab creates each one once and then hides or shows it, the bottom tab bar drives
 * the switch, and mainPosition keeps the current page across recreation. Home popups (index
 * banner, welcome, VIP-expired) pass through a single queue: enqueueDialog merges entries by type,
 * showNextDialog shows the highest-priority entry while the activity is resumed, and a dismissal
 * clears currentDialogEntry so the next step can run. A version-update dialog takes precedence: it
 * pushes the interrupted popup back to the front of the queue and holds the queue while
 * updateDialogShowing is set. A floating window for the current room is installed once under a tag
 * and shown or hidden as resumes, logins and room events arrive, while EventBus subscribers and
 * CoreClientAnnotation callbacks deliver login, profile, room-failure and counter changes.
 */
package com.dorranix.live.library.ui;

import androidx.core.view.ViewCompat;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewpager.widget.ViewPager;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.appframework.util.config.BasicConfig;
import com.allevo.appframework.util.util.ChannelCherry;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.gyf.immersionbar.ImmersionBar;
import com.dorranix.live.R;
import com.dorranix.live.core.auth.AccountInfoSeed;
import com.dorranix.live.core.bills.bean.ExpendInfoSeed;
import com.dorranix.live.core.bills.bean.ExpendListInfoSeed;
import com.dorranix.live.core.bills.bean.IncomeInfoSeed;
import com.dorranix.live.core.bills.bean.IncomeListInfoKeep;
import com.dorranix.live.core.home.BannerInfoSeed;
import com.dorranix.live.core.home.presenter.MainPresenter;
import com.dorranix.live.core.linked.LinkedInfoSeed;
import com.dorranix.live.core.redpacket.bean.RedPacketInfoV2Seed;
import com.dorranix.live.core.room.bean.ChatSelectBgBean;
import com.dorranix.live.core.room.queue.bean.RoomConsumeInfoSeed;
import com.dorranix.live.core.user.bean.AttentionInfoSeed;
import com.dorranix.live.core.user.bean.CheckUpdateBeanSeed;
import com.dorranix.live.core.user.bean.DressUpBeanSeed;
import com.dorranix.live.core.user.bean.FansInfoSeed;
import com.dorranix.live.core.user.bean.FansListInfoSeed;
import com.dorranix.live.core.user.bean.GiftWallInfoSeed;
import com.dorranix.live.core.user.bean.UserInfoSeed;
import com.dorranix.live.core.user.bean.UserMedalInfoSeed;
import com.dorranix.live.data.bean.CPInfoBeanReqRspSeed;
import com.dorranix.live.data.bean.mall.NumberGiveRecordBeanRepSeed;
import com.dorranix.live.data.bean.me.PropertyAllBeanRepSeed;
import com.dorranix.live.data.bean.me.SupporterBeanRspSeed;
import com.dorranix.live.data.bean.member.UserMemberCheckInfoRspSeed;
import com.dorranix.live.data.request.RoomPlayListObserver;
import com.dorranix.live.library.ApplicationApp;
import com.dorranix.live.library.ui.login.activity.CompleteInfoDialogActivityLychee;
import com.dorranix.live.library.ui.login.activity.LoginActivityApple;
import com.dorranix.live.library.ui.login.activity.LoginAddUserInfoActivityPear;
import com.dorranix.live.library.ui.me.medal.model.MedalBeanSeed;
import com.dorranix.live.library.ui.me.visitors.bean.VisitorBeanResSeed;
import com.dorranix.live.library.ui.me.wallet.activity.WalletActivityApple;
import com.dorranix.live.library.ui.message.model.UserModelRspSeed;
import com.dorranix.live.library.ui.widget.MainTabLayoutPlum;
import com.dorranix.live.ui.page.home.CountryListFragmentLychee;
import com.dorranix.live.ui.page.home.find.ExploreFragment;
import com.dorranix.live.v2.business.ui.commonpage.vip.dialogpage.activity.WelcomeDialogFragment;
import com.petterp.floatingx.FloatingX;
import com.petterp.floatingx.assist.FxGravity;
import com.petterp.floatingx.assist.helper.FxAppHelper;
import com.petterp.floatingx.listener.control.IFxAppControl;
import com.petterp.floatingx.view.FxViewHolder;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import unnamed.DisposableBag;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.rong.imkit.userinfo.RongUserInfoManager;

import java.lang.ref.WeakReference;
import kotlin.text.StringsKt;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.EndpointRacer;
import unnamed.ActivityCallback;
import unnamed.HomeView;
import io.reactivex.Single;
import unnamed.ApiConfig;
import unnamed.AppApplication;
import unnamed.AppInitManager;
import unnamed.AppUtils;
import unnamed.ShareFansJoinClient;
import unnamed.BannerDialogFragment;
import unnamed.BaseMvpActivity;
import unnamed.BaseViewModel3;
import unnamed.BindingAdapters;
import unnamed.BitmapDecoder;
import unnamed.ChangeDispatcher;
import unnamed.RoomChatManager;
import unnamed.ClickDispatcher7;
import unnamed.CloseRoomWindowEvent;
import unnamed.ComponentManager;
import unnamed.ConfigLoader;
import unnamed.ConsumerAdapter;
import unnamed.CoreClient2;
import unnamed.CoreClientAnnotation;
import unnamed.CountryRoomListFragment;
import unnamed.CountryRoomViewModel;
import unnamed.DateFormatter;
import unnamed.DefaultResultCallback;
import unnamed.DensityUtils;
import unnamed.DispatchHandler2;
import unnamed.DispatchTask3;
import unnamed.EditorCompat;
import unnamed.FirstRegisteredMessage;
import unnamed.FamilyApplicationEvent;
import unnamed.FeatureFlagApplier;
import unnamed.FloatingClickListener;
import unnamed.FloatingDialogHelper;
import unnamed.GiftApi;
import unnamed.GiftMessage;
import unnamed.GlideListener;
import unnamed.HomeAction;
import unnamed.RankingCpFragment;
import unnamed.HomeFragment;
import unnamed.RankingListPageFragment;
import unnamed.HomeRefreshEvent;
import unnamed.HomeRoomInfo;
import unnamed.ImCoreClient;
import unnamed.ImageLoader;
import unnamed.IndexPopupObserver;
import unnamed.InsetsHelper;
import unnamed.ItemCallback;
import unnamed.ItemStoreHolder;
import unnamed.JumpRouter;
import unnamed.JoinRoomEvent;
import unnamed.ListUtils;
import unnamed.ScreenBackPressedCallback;
import unnamed.LiveApi;
import unnamed.LiveViewModel;
import unnamed.Loadable;
import unnamed.LoginSuccessEvent;
import unnamed.MainEventViewModel;
import unnamed.MainScheduler;
import unnamed.MainTabClickListener;
import unnamed.MapUtils;
import unnamed.MineFragment;
import unnamed.MessageRunnable;
import unnamed.MsgNumChangedEvent;
import unnamed.MsgNumEvent;
import unnamed.UserInfoUpdatedEvent;
import unnamed.NumberFormatter;
import unnamed.NumberGiveRecordDialog;
import unnamed.OnlineStatusObserver;
import unnamed.PageMarker;
import unnamed.ParamMapFactory;
import unnamed.PermissionHelper;
import unnamed.PreloadDataEvent;
import unnamed.PresenterBinding;
import unnamed.RechargeReportingFailedEvent;
import unnamed.RedPacketCoreClient;
import unnamed.RequestHeaderCache;
import unnamed.ResourceLoader;
import unnamed.RewardApiClient;
import unnamed.RcMsgContainerFragment;
import unnamed.RoomChatState;
import unnamed.RoomCoreClient;
import unnamed.RoomEventHandler;
import unnamed.RoomInfo;
import unnamed.RoomEventResultFunction;
import unnamed.SdkBridge;
import unnamed.ServiceFactory2;
import unnamed.ServiceLocator;
import unnamed.SessionEventDispatcher;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import java.util.LinkedHashSet;
import unnamed.SignDialogDismissedEvent;
import unnamed.SpUtils;
import unnamed.StarImageQueues;
import unnamed.StateHolder8;
import unnamed.StringCallback3;
import unnamed.TaggedDispatcher;
import unnamed.LocaleUtils2;
import unnamed.TaskScheduler;
import unnamed.ToastHelper;
import unnamed.UserService;
import unnamed.UserSession;
import unnamed.VerifyDialogFragment;
import unnamed.VersionUpdateDialog;
import unnamed.ViewAttachListener;
import unnamed.ViewInsetsRegistry;
import unnamed.VipExpiredDialog;
import unnamed.WalletView;

/**
 * MainPresenter is the presenter: the logout, recommend-room and phone-binding calls all cast
 * getPresenter() to it. As a DisposableBag, the activity gets back the room event subscription
 * made in onCreate through onRoomEvent.
 */
@PresenterBinding(MainPresenter.class)
public class MainActivityApple extends BaseMvpActivity implements MainTabClickListener, PageMarker, HomeView, DisposableBag {
    /**
     * Points at the live instance once onCreate has passed the login check. onDestroy clears it
     * only while it still points at the instance being destroyed, so an older instance being torn
     * down cannot wipe the reference a newer instance has just set.
     */
    public static WeakReference currentActivityRef = new WeakReference<>(null);
    /** The banner preference name for the uid current at the time of the call. */
    public static String bannerDialogPref() {
        // Example: uid 42 gives the preference file "banner_dialog_42", so each account keeps its
        // own isShowBannerDialogTime and switching accounts does not carry over another user's
        // daily banner state.
        return "banner_dialog_" + ((UserSession) ServiceLocator.get(UserSession.class)).getUid();
    }
    /**
     * The user handled by the last onLoginSuccessEvent. It is compared by uid to skip repeated
     * events, and onLogoutMango nulls it so that the next login event runs the full setup again.
     */
    public UserInfoSeed userInfo;
    /**
     * Together with pendingUpdateSeed, this holds an update request that arrived while
     * canShowDialog was false. onResume replays it through DispatchTask3, and a newer request
     * overwrites an older one.
     */
    public boolean pendingForceUpdate;
    /** The tag the floating room window is installed under. */
    public static final String FLOATING_ROOM_TAG = "NKHm";
    /** Set to show the floating room window once without its animation. */
    public static boolean skipFloatingShowAnimation;
    public CheckUpdateBeanSeed pendingUpdateSeed;
    public ImageView fetchNumberView;
    public ViewGroup rootView;
    /**
     * The popup fragment now on screen, paired with currentDialogEntry. Both are null when no
     * popup is showing, and at most one popup is current at a time.
     */
    public DialogFragment currentDialog;
    /**
     * The page shown before the last switchTab. handleBackNavigation reads it to send page 5 back
     * to page 4 when the user arrived from there.
     */
    public int previousPosition;
    public DialogEntry currentDialogEntry;
    /**
     * While true, showNextDialog does nothing, so queued popups wait behind the version-update
     * dialog. It is set when that dialog is shown or found again in onResume, and reset when the
     * dialog cannot be created and in onDestroy.
     */
    public boolean updateDialogShowing;
    public LiveViewModel liveViewModel;
    public MainTabLayoutPlum mainTabLayout;
    public boolean loginSuccessHandled;
    /** Whether onNeedCompleteInfoFig has started the profile form. */
    public boolean completeInfoStarted;
    public FrameLayout mainFragmentContainer;
    /**
     * False only while page 4 or 5 is showing. updateTabBottomMargin uses it to decide whether to
     * reserve room for the bar.
     */
    public boolean tabBarVisible;
    public HomeRoomInfo pendingRoomInfo;
    public ViewModelProvider viewModelProvider;
    public ItemStoreHolder itemStoreHolder;
    /**
     * The bottom inset in pixels that updateTabBottomMargin adds to the fragment container's
     * margin.
     */
    public int bottomOffset;
    public NumberGiveRecordDialog recordDialog;
    /**
     * The page index, 0 to 7, as used by switchTab. It is saved and restored under
     * key_main_position.
     */
    public int mainPosition;
    /**
     * Makes ConfigLoader.reload run at most once per activity instance, on the first resume after
     * the isLoginChecked preference becomes true.
     */
    public boolean loginCheckDone = false;
    /**
     * Carries the deferred dialog steps, the welcome runnable and the post-login session task.
     * onDestroy removes all of its callbacks so none of them runs on a destroyed activity.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public HomeFragment homeFragment = null;
    /**
     * Popups waiting to be shown, as DialogEntry items. enqueueDialog keeps at most one entry per
     * type, while showUpdateDialog may put the interrupted entry back at index 0.
     */
    public final ArrayList pendingDialogs = new ArrayList<>();
    /**
     * Posted five seconds after a user-info update when no country room lookup is started.
     * removeCallbacks runs before each post, so repeated updates keep only one pending run.
     */
    public final WelcomeDialogRunnable welcomeRunnable = new WelcomeDialogRunnable(this);
    public final DispatchHandler2 dispatchHandler = new DispatchHandler2(this, Looper.getMainLooper());
    /**
     * Holds the room-event subscription and the batched user-list subscription; onDestroy clears
     * them.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** User ids the IM asks about (RoomEventHandler.getUserInfo); gathered and fetched in batches. */
    public final PublishSubject<String> userIdRequests = PublishSubject.create();

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void FirstRegisteredEvent(FirstRegisteredMessage firstRegisteredMessage) {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge is switched on before super.onCreate and setContentView, so the layout is
        // drawn under the system bars from the start and the insets listener set on rootView below
        // has real insets to work with.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        UserSession userSession = (UserSession) ServiceLocator.get(UserSession.class);
        // A user who is not logged in is sent to the login screen and this instance finishes
        // before anything is registered. That is why onDestroy checks isRegistered before
        // unregistering from EventBus.
        if (!userSession.isLoggedIn()) {
            LoginActivityApple.start(this);
            finish();
            return;
        }
        currentActivityRef = new WeakReference<>(this);
        Intent intent = getIntent();
        if (intent != null) {
            intent.getBooleanExtra("FROM_ROOM_MINIMIZE", false);
        }
        // Registration happens only after the login check. The sticky subscribers
        // (FirstRegisteredEvent, onJoinRoomEvent) receive their last posted events as soon as this
        // call returns.
        EventBus.getDefault().register(this);
        // Restores the page index after recreation; onRestoreInstanceState writes the same key
        // again later in the lifecycle.
        if (savedInstanceState != null) {
            this.mainPosition = savedInstanceState.getInt("key_main_position");
        }
        setContentView(R.layout.activity_main_apple);
        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarDarkFont(true);
        bar.statusBarColor(R.color.white);
        bar.fitsSystemWindows(true);
        bar.init();
        // Both flags start false here. onPause sets isGame to true, and onResume and switchTab set
        // it again according to the page shown.
        SpUtils.getInstance("").putBoolean2("isGame", false, false);
        SpUtils.getInstance("").putBoolean2("isFruitMachineGame", false, false);
        initBaseViews();
        // liveViewModel.roomLiveData holds the give-number record that onResume uses for the
        // icon's visibility and that claimGiveRecordReward sends back.
        this.liveViewModel = (LiveViewModel) getViewModel(LiveViewModel.class);
        this.itemStoreHolder = (ItemStoreHolder) AppApplication.from(this).get(ItemStoreHolder.class);
        Disposable roomDisposable = BindingAdapters.pendingRequest;
        // The language is saved only when no earlier request is still live and a uid is set.
        // onLoginSuccessEvent repeats the same check.
        if ((roomDisposable == null || roomDisposable.isDisposed()) && ((UserSession) ServiceLocator.get(UserSession.class)).getUid() != 0L) {
            HashMap<String, String> roomParams = ParamMapFactory.createMap();
            roomParams.put("language", LocaleUtils2.getLanguage());
            RewardApiClient.instance.service.saveUserLanguage(roomParams).subscribeOn(Schedulers.io()).subscribe(new ComponentManager(15));
        }
        this.mainFragmentContainer = (FrameLayout) findViewById(R.id.main_fragment);
        this.mainTabLayout = (MainTabLayoutPlum) findViewById(R.id.main_tab_layout);
        this.fetchNumberView = (ImageView) findViewById(R.id.iv_fetch_number);
        this.rootView = (ViewGroup) findViewById(R.id.root);
        this.mainTabLayout.setOnTabClickListenerJourney(this);
        ViewGroup group = this.rootView;
        // The root view's insets go to RoomEventHandler. requestApplyInsets asks for a first
        // dispatch at once instead of waiting for the next layout change.
        RoomEventHandler insetsListener = new RoomEventHandler(this);
        WeakHashMap registry = ViewInsetsRegistry.registry;
        ViewCompat.setOnApplyWindowInsetsListener(group, insetsListener);
        InsetsHelper.requestApplyInsets(this.rootView);
        this.fetchNumberView.setOnClickListener(new ClickDispatcher7(this, 7));
        AppInitManager.getInstance().requestInit();
        // The me-tab badge shows applyNum clamped at zero. Example: applyNum -3 shows 0 and
        // applyNum 5 shows 5. onCurrentUserInfoUpdateFig and onFamilyApplication use the same
        // rule.
        UserInfoSeed userInfo = ResourceLoader.getInstance().getUserInfo();
        if (userInfo != null && this.mainTabLayout != null) {
            int applyNum = userInfo.getApplyNum();
            this.mainTabLayout.setMeNum(applyNum > 0 ? applyNum : 0);
        }
        ((UserService) ServiceLocator.get(UserService.class)).refreshUser();
        BasicConfig basicConfig = BasicConfig.INSTANCE_Apple;
        basicConfig.getAppContextApple();
        EndpointRacer.getChannel().equalsIgnoreCase(ChannelCherry.HUAWEI_Cherry.getChannelCherry());
        // The notification permission is asked only on API 33 and above and only on a fresh start,
        // because a recreated activity has a non-null savedInstanceState; rotating the screen
        // therefore never prompts again.
        if (savedInstanceState == null && Build.VERSION.SDK_INT >= 33) {
            DefaultResultCallback resultCallback = new DefaultResultCallback();
            String[] permissions = {"android.permission.POST_NOTIFICATIONS"};
            this.permissionCallback = resultCallback;
            if (PermissionHelper.hasPermissions(this, permissions)) {
                DefaultResultCallback grantedCallback = this.permissionCallback;
            } else {
                PermissionHelper.requestPermissionsWithRationale(this, getString(R.string.pear_ask_again), permissions);
            }
        }
        // Room events are observed for as long as this activity lives. The Disposable comes back
        // through onRoomEvent and is cleared with disposables in onDestroy.
        RoomChatManager.getInstance().observeEvents(new RoomEventHandler(this), this);
        ((MainEventViewModel) getViewModel(MainEventViewModel.class)).eventBus.observe(this, new ChangeDispatcher(this, 12));
        // Always starts on page 0. handleIntent, called from onLoginSuccessEvent, can move to
        // another page afterwards.
        this.mainTabLayout.selectTab(0);
        // On API 33 and above, back presses go through the dispatcher callback; the onBackPressed
        // override covers the older path and calls handleBackNavigation.
        if (Build.VERSION.SDK_INT >= 33) {
            getOnBackPressedDispatcher().addCallback(this, new ScreenBackPressedCallback(this, 5, false));
        }
    }

    /**
     * Queues popups on the main thread; a call from any other thread re-posts itself to
     * mainHandler and returns. A type that is already showing is dropped. A type that is already
     * queued has its data replaced in place, keeping its position and without calling
     * showNextDialog. Example: with queue [VIP_EXPIRED(a)], enqueueing VIP_EXPIRED(b) leaves
     * [VIP_EXPIRED(b)], while enqueueing INDEX_BANNER(list) appends an entry and tries to show at
     * once.
     */
    public final void enqueueDialog(HomeDialogTypeApple type, Object data) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            this.mainHandler.post(() -> enqueueDialog(type, data));
            return;
        }
        if (this.currentDialogEntry != null && this.currentDialogEntry.dialogType == type) {
            return;
        }
        for (DialogEntry dialogEntry : (ArrayList<DialogEntry>) this.pendingDialogs) {
            if (dialogEntry.dialogType == type) {
                dialogEntry.data = data;
                return;
            }
        }
        this.pendingDialogs.add(new DialogEntry(type, data));
        showNextDialog();
    }

    /**
     * Dialogs are shown only when the activity is resumed, not finishing or destroyed, and the
     * FragmentManager's state is not saved.
     */
    public final boolean canShowDialog() {
        // The isStateSaved check matters because DialogFragment.show commits a fragment
        // transaction, and committing after onSaveInstanceState throws an IllegalStateException.
        return !this.isFinishing() && !this.isDestroyed() && this.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED) && !this.getSupportFragmentManager().isStateSaved();
    }

    /**
     * Shows at most one popup, and only when the activity can show dialogs, no update dialog is up
     * and nothing is current. A popup already attached under its tag, for instance one the
     * FragmentManager restored after recreation, is adopted as current and given a fresh dismiss
     * callback, so no second copy is shown. Otherwise the highest-priority queued entry is removed
     * and shown.
     */
    public final void showNextDialog() {
        if (canShowDialog() && !updateDialogShowing && this.currentDialogEntry == null) {
            FragmentManager fm = this.getSupportFragmentManager();
            // A popup that has reported its dismissal stays under its tag until its removal runs: not adopted.
            Fragment welcome = fm.findFragmentByTag("WelcomeDialog");
            if (welcome instanceof WelcomeDialogFragment && !((WelcomeDialogFragment) welcome).getDismissHandled()) {
                // For an adopted welcome popup, the room it displays is read back from the
                // fragment itself, so the entry carries the same HomeRoomInfo it was created with.
                this.currentDialogEntry = new DialogEntry(HomeDialogTypeApple.NEW_WELCOME, (HomeRoomInfo) ((WelcomeDialogFragment) welcome).helperLazy.getValue());
                this.currentDialog = (DialogFragment) welcome;
                ((WelcomeDialogFragment) welcome).dismissCallback = new ActivityCallback(this, this.currentDialogEntry, 3);
                return;
            }
            Fragment vip = fm.findFragmentByTag("VipExpiredDialogFragmentPepino");
            if (vip instanceof VipExpiredDialog && !((VipExpiredDialog) vip).getDismissed()) {
                this.currentDialogEntry = new DialogEntry(HomeDialogTypeApple.VIP_EXPIRED, null);
                this.currentDialog = (DialogFragment) vip;
                ((VipExpiredDialog) vip).onDismissCallback = new ActivityCallback(this, this.currentDialogEntry, 4);
                return;
            }
            // Unlike the welcome and VIP checks above, the banner is adopted whenever a
            // BannerDialogFragment sits under its tag, with no dismissal-state test.
            Fragment banner = fm.findFragmentByTag("IndexBannerDialog");
            if (banner instanceof BannerDialogFragment) {
                this.currentDialogEntry = new DialogEntry(HomeDialogTypeApple.INDEX_BANNER, null);
                this.currentDialog = (DialogFragment) banner;
                ((BannerDialogFragment) banner).onDismissCallback = new ActivityCallback(this, this.currentDialogEntry, 5);
                return;
            }
            // Highest priority wins. The strict comparison keeps the earliest queued entry on
            // a tie. Example: queue [NEW_WELCOME(2), INDEX_BANNER(1), VIP_EXPIRED(2)] shows
            // NEW_WELCOME, then VIP_EXPIRED, then the banner. Empty queue leaves bestIdx at -1.
            int highestPriority = Integer.MIN_VALUE;
            int bestIdx = -1;
            for (int i = 0; i < this.pendingDialogs.size(); ++i) {
                int priority = ((DialogEntry) pendingDialogs.get(i)).dialogType.priority;
                if (priority > highestPriority) {
                    highestPriority = priority;
                    bestIdx = i;
                }
            }
            DialogEntry nextDialog = null;
            if (bestIdx >= 0) {
                // The entry leaves the queue before it is shown. If it cannot be shown, it is lost
                // and not retried.
                nextDialog = (DialogEntry) pendingDialogs.remove(bestIdx);
            }
            if (nextDialog == null) {
                return;
            }
            FragmentManager showFm = this.getSupportFragmentManager();
            DialogFragment dialog = null;
            switch (nextDialog.dialogType) {
                case INDEX_BANNER:
                    // A banner popup needs a List as its data. An existing fragment under the tag
                    // is reused as it is, and the new list is set only on a freshly created one.
                    if (nextDialog.data instanceof List) {
                        List banners = (List) nextDialog.data;
                        DefaultResultCallback callback = new DefaultResultCallback();
                        if (!showFm.isStateSaved()) {
                            Fragment existing = showFm.findFragmentByTag("IndexBannerDialog");
                            if (existing instanceof BannerDialogFragment) {
                                dialog = (BannerDialogFragment) existing;
                            } else {
                                BannerDialogFragment bannerDialog = new BannerDialogFragment();
                                bannerDialog.banners = banners;
                                bannerDialog.clickCallback = callback;
                                bannerDialog.show(showFm, "IndexBannerDialog");
                                dialog = bannerDialog;
                            }
                        }
                        if (dialog != null) {
                            ((BannerDialogFragment) dialog).onDismissCallback = new ActivityCallback(this, nextDialog, 0);
                            // The show time goes into the per-uid preferences only once a banner
                            // is actually on screen. showBannerIfNeeded compares it with today's
                            // 05:00 boundary to show at most one banner a day.
                            this.getSharedPreferences(bannerDialogPref(), 0).edit().putLong("isShowBannerDialogTime", System.currentTimeMillis()).apply();
                        }
                    }
                    break;
                case NEW_WELCOME:
                    // The welcome popup accepts null data as well as a HomeRoomInfo. The room,
                    // possibly null, travels in the fragment arguments under top_country_room so
                    // that it survives recreation.
                    if (nextDialog.data == null || nextDialog.data instanceof HomeRoomInfo) {
                        HomeRoomInfo roomInfo = (HomeRoomInfo) nextDialog.data;
                        if (!showFm.isStateSaved()) {
                            Fragment existing = showFm.findFragmentByTag("WelcomeDialog");
                            if (existing instanceof WelcomeDialogFragment) {
                                dialog = (WelcomeDialogFragment) existing;
                            } else {
                                WelcomeDialogFragment welcomeFragment = new WelcomeDialogFragment();
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("top_country_room", roomInfo);
                                welcomeFragment.setArguments(bundle);
                                welcomeFragment.show(showFm, "WelcomeDialog");
                                dialog = welcomeFragment;
                            }
                        }
                        if (dialog != null) {
                            ((WelcomeDialogFragment) dialog).dismissCallback = new ActivityCallback(this, nextDialog, 1);
                        }
                    }
                    break;
                case VIP_EXPIRED:
                    // A VIP popup without UserMemberCheckInfoRspSeed data shows nothing.
                    // canShowDialog has already confirmed that the state is not saved, so show can
                    // commit here.
                    if (nextDialog.data instanceof UserMemberCheckInfoRspSeed) {
                        VipExpiredDialog vipDialog = new VipExpiredDialog();
                        Bundle args = new Bundle();
                        args.putSerializable("INFO", (UserMemberCheckInfoRspSeed) nextDialog.data);
                        vipDialog.setArguments(args);
                        vipDialog.onDismissCallback = new ActivityCallback(this, nextDialog, 2);
                        vipDialog.show(showFm, "VipExpiredDialogFragmentPepino");
                        dialog = vipDialog;
                    }
                    break;
            }
            // When nothing could be shown (wrong data type, or state saved), the entry is already
            // gone and a HomeAction is posted so the queue can move on. Otherwise the new popup
            // becomes current.
            if (dialog == null) {
                HomeAction action = new HomeAction(this, 0);
                this.mainHandler.post(action);
            } else {
                this.currentDialogEntry = nextDialog;
                this.currentDialog = dialog;
            }
        }
    }

    /**
     * Acts only when the dismissed entry is still the current one, so a late callback from a popup
     * that showUpdateDialog has already replaced or cleared changes nothing. The next step is
     * posted, and therefore runs after this dismissal callback has returned.
     */
    public final void onDialogDismissed(DialogEntry entry) {
        if (this.currentDialogEntry == entry) {
            this.currentDialogEntry = null;
            this.currentDialog = null;
            if (!this.isFinishing()) {
                if (!this.isDestroyed()) {
                    HomeAction action = new HomeAction(this, 0);
                    this.mainHandler.post(action);
                }
            }
        }
    }

    /**
     * When dialogs cannot be shown, the request is parked and the latest one wins. Otherwise the
     * force or normal update dialog is shown and blocks the queue. A null dialog clears the flag
     * and lets the queue continue at once.
     */
    public final void showUpdateDialog(CheckUpdateBeanSeed versionData, boolean isForce) {
        VersionUpdateDialog dialog;
        if (!this.canShowDialog()) {
            this.pendingUpdateSeed = versionData;
            this.pendingForceUpdate = isForce;
            return;
        }
        this.pendingUpdateSeed = null;
        this.updateDialogShowing = true;
        if (isForce) {
            dialog = this.getLoadingDialog().showForceUpdate(false, versionData, this.getSupportFragmentManager(), new HomeAction(this, 1));
        } else {
            dialog = this.getLoadingDialog().showVersionUpdate(false, versionData, this.getSupportFragmentManager(), new HomeAction(this, 1));
        }
        if (dialog == null) {
            this.updateDialogShowing = false;
            this.showNextDialog();
            return;
        }
        dialog.onDismissCallback = new HomeAction(this, 1);
        // The interrupted popup returns to the queue only if it would still be valid: a welcome
        // popup always, a banner only with a non-empty list, a VIP popup only with a
        // UserMemberCheckInfoRspSeed.
        boolean hasIndexB = false;
        if (this.currentDialogEntry != null) {
            switch (this.currentDialogEntry.dialogType) {
                case INDEX_BANNER:
                    hasIndexB = (this.currentDialogEntry.data instanceof List)
                            && !((List) this.currentDialogEntry.data).isEmpty();
                    break;
                case NEW_WELCOME:
                    hasIndexB = true;
                    break;
                case VIP_EXPIRED:
                    hasIndexB = this.currentDialogEntry.data instanceof UserMemberCheckInfoRspSeed;
                    break;
            }
        }
        // Other queued entries of the same type are removed first, so the type stays unique, and
        // the interrupted entry goes to the front. Example: with current INDEX_BANNER(x) and queue
        // [VIP_EXPIRED, INDEX_BANNER(y)], the queue becomes [INDEX_BANNER(x), VIP_EXPIRED],
        // dropping y.
        if (hasIndexB) {
            DialogEntry removed = this.currentDialogEntry;
            for (int i = this.pendingDialogs.size() - 1; i >= 0; --i) {
                if (((DialogEntry) pendingDialogs.get(i)).dialogType == removed.dialogType) {
                    this.pendingDialogs.remove(i);
                }
            }
            this.pendingDialogs.add(0, removed);
        }
        // currentDialogEntry is cleared before the popup is dismissed. A dismissal reported for
        // the old entry then no longer matches in onDialogDismissed and does not trigger a new
        // popup under the update dialog.
        DialogFragment activeDialog = this.currentDialog;
        this.currentDialogEntry = null;
        this.currentDialog = null;
        if (activeDialog != null) {
            activeDialog.dismissAllowingStateLoss();
        }
        // Sweeps all three popup tags, skipping the fragment that was just dismissed, so that no
        // adopted or stray popup stays visible above or below the update dialog.
        this.dismissDialogByTag("WelcomeDialog", activeDialog);
        this.dismissDialogByTag("VipExpiredDialogFragmentPepino", activeDialog);
        this.dismissDialogByTag("IndexBannerDialog", activeDialog);
    }

    /**
     * Dismisses the fragment under tag when it is a DialogFragment other than except. A missing
     * tag or a fragment of any other kind is left alone, and the AllowingStateLoss form still
     * works after the state has been saved.
     */
    public final void dismissDialogByTag(String tag, DialogFragment except) {
        Fragment fragment = this.getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment instanceof DialogFragment && fragment != except) {
            ((DialogFragment) fragment).dismissAllowingStateLoss();
        }
    }

    /**
     * Requests the daily top-activity popups. It runs after login and whenever the daily sign
     * dialog closes, and IndexPopupObserver handles the reply on the main thread.
     */
    public final void loadIndexPopups() {
        HashMap params = ParamMapFactory.createMap();
        String urlPath = "/home/v2/getIndexTopActPopUp";
        // The sign header is computed over the full URL, tokenPrefix plus path, and over the same
        // params map that is sent, so both must stay in step if either changes.
        String fullUrl = ApiConfig.tokenPrefix.concat(urlPath);
        Map<String, String> signHeader = OkHttpManagerCherry.getInstance()
                .getSignHeader(fullUrl, null, params);
        RewardApiClient.instance.service
                .getIndexTopActPopUp(params, signHeader)
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.getInstance())
                .subscribe(new IndexPopupObserver(this, 25));
    }

    /**
     * The provider is created on first use, and each lookup is scoped to this activity. Repeated
     * calls with the same class return one ViewModel instance, which survives configuration
     * changes; every class passed in must extend BaseViewModel3.
     */
    public final BaseViewModel3 getViewModel(Class clazz) {
        if (this.viewModelProvider == null) {
            this.viewModelProvider = new ViewModelProvider((ViewModelStoreOwner) this);
        }
        return (BaseViewModel3) this.viewModelProvider.get(clazz);
    }

    public final void updateTabBottomMargin() {
        if (this.mainFragmentContainer == null) {
            return;
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.mainFragmentContainer.getLayoutParams();
        // With the bar shown, the margin is 60dp plus whatever part of bottomOffset exceeds 12dp;
        // with the bar hidden, it is bottomOffset alone. Example at density 3 with bottomOffset
        // 72: visible gives 180 + max(0, 72 − 36) = 216, hidden gives 72. The container's parent
        // must be a RelativeLayout.
        int navbarPadding = tabBarVisible ? DensityUtils.dpToPx(60.0f) : 0;
        layoutParams.bottomMargin = (navbarPadding + (tabBarVisible ? Math.max(0, this.bottomOffset - DensityUtils.dpToPx(12.0f)) : this.bottomOffset));
        this.mainFragmentContainer.setLayoutParams(layoutParams);
    }

    /**
     * Keeps only non-null banners that have both a popup image and a skip URI, then queues them at
     * most once a day. The day runs from today's 05:00 to 05:00 the next day. An empty input or an
     * empty filtered list does nothing.
     */
    public static void showBannerIfNeeded(MainActivityApple activity, List list) {
        if (list.isEmpty()) {
            return;
        }
        ArrayList<BannerInfoSeed> validBanners = new ArrayList<>();
        for (BannerInfoSeed banner : (List<BannerInfoSeed>) list) {
            if (banner != null && !TextUtils.isEmpty(banner.getPopuplmg()) && !TextUtils.isEmpty(banner.getSkipUri())) {
                validBanners.add(banner);
            }
        }
        if (validBanners.isEmpty()) {
            return;
        }
        long currentTime = Calendar.getInstance().getTimeInMillis();
        SharedPreferences sp = activity.getSharedPreferences(bannerDialogPref(), 0);
        long lastShowTime = sp.getLong("isShowBannerDialogTime", 0L);
        Calendar todayStart = Calendar.getInstance();
        todayStart.set(Calendar.HOUR_OF_DAY, 5);
        todayStart.set(Calendar.MINUTE, 0);
        todayStart.set(Calendar.SECOND, 0);
        todayStart.set(Calendar.MILLISECOND, 0);
        long todayStartMillis = todayStart.getTimeInMillis();
        // Before 05:00 the stored time is reset to 0 and nothing is shown. Example: at 03:00 the
        // stamp becomes 0; at 09:00, 0 is earlier than 05:00, so the banner is queued.
        if (currentTime < todayStartMillis || currentTime >= todayStartMillis + 24 * 60 * 60 * 1000) {
            sp.edit().putLong("isShowBannerDialogTime", 0).apply();
            return;
        }
        // A banner shown at 09:00 leaves a stamp later than today's 05:00, so calls at 15:00 queue
        // nothing. A stamp from yesterday evening is earlier than the boundary, so the banner is
        // queued again.
        if (lastShowTime < todayStartMillis) {
            activity.enqueueDialog(HomeDialogTypeApple.INDEX_BANNER, new ArrayList<>(validBanners));
        }
    }

    /**
     * Sends back the give-number record held in roomLiveData; if there is no record, nothing is
     * sent. The id and type go as strings, for example id 7 and type 1 become "7" and "1", and
     * StateHolder8 receives the record to act on the reply.
     */
    public static void claimGiveRecordReward(MainActivityApple activity, int type) {
        NumberGiveRecordBeanRepSeed info = (NumberGiveRecordBeanRepSeed) activity.liveViewModel.roomLiveData.getValue();
        if (info == null) {
            return;
        }
        long id = info.getId();
        HashMap map = ParamMapFactory.createMap();
        map.put("id", "" + id);
        map.put("type", "" + type);
        RewardApiClient.instance.service.updateErbanNoGiveRecord(map).subscribeOn(Schedulers.io()).observeOn(MainScheduler.getInstance()).subscribe(new StateHolder8(activity, type, info));
    }

    /**
     * isGame stays true while the screen is paused and onResume sets it back to false. The home
     * fragment gets the pause forwarded by hand.
     */
    @Override
    public final void onPause() {
        super.onPause();
        SpUtils.getInstance("").putBoolean2("isGame", true, false);
        if (this.homeFragment != null) {
            this.homeFragment.onPause();
        }
    }

    @Override
    public final void onBackPressed() {
        this.handleBackNavigation();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloads the profile on every resume when a uid is set; a uid of 0 or below skips it.
        long uid = ((UserSession) ServiceLocator.get(UserSession.class)).getUid();
        if (uid > 0) {
            ((UserService) ServiceLocator.get(UserService.class)).loadUserInfo(uid);
        }
        SpUtils.getInstance("").putBoolean2("isGame", false, false);
        if (this.homeFragment != null) {
            this.homeFragment.onResume();
        }
        // The floating room window is re-shown on each resume if a room is minimised, because
        // showFloatingRoomWindow returns early when it is already visible.
        this.showFloatingRoomWindow();
        SharedPreferences sp = BasicConfig.INSTANCE_Apple.getAppContextApple().getSharedPreferences("isLoginChecked", MODE_PRIVATE);
        boolean isLoginChecked = sp.getBoolean("isLoginChecked", false);
        if (!this.loginCheckDone && isLoginChecked) {
            this.loginCheckDone = true;
            ConfigLoader helper = (ConfigLoader) ServiceLocator.get(ConfigLoader.class);
            helper.reload();
        }
        // An update dialog that survived recreation gets its dismiss callback back, and the flag
        // is set again so that queued popups keep waiting behind it.
        FragmentManager fm = this.getSupportFragmentManager();
        Fragment versionDialog = fm.findFragmentByTag("VersionUpdateDialogMango");
        if (versionDialog instanceof VersionUpdateDialog) {
            ((VersionUpdateDialog) versionDialog).onDismissCallback = new HomeAction(this, 1);
            this.updateDialogShowing = true;
        }
        // A parked update request takes the turn instead of the popup queue, and both are posted
        // so that they run after onResume has finished.
        if (this.pendingUpdateSeed != null) {
            DispatchTask3 task = new DispatchTask3(this, 3, this.pendingUpdateSeed, this.pendingForceUpdate);
            this.mainHandler.post(task);
        } else {
            HomeAction action = new HomeAction(this, 0);
            this.mainHandler.post(action);
        }
        String token = ((UserSession) ServiceLocator.get(UserSession.class)).getToken();
        // The give-number icon and the receive-record fetch depend on a non-empty token; without
        // one, the icon keeps its current visibility.
        if (!TextUtils.isEmpty(token)) {
            if (this.liveViewModel.roomLiveData.getValue() != null) {
                fetchNumberView.setVisibility(0);
            }
            HashMap params = ParamMapFactory.createMap();
            RewardApiClient.instance.service
                    .findUserReceiveRecord(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(MainScheduler.getInstance())
                    .subscribe(new TaggedDispatcher(this, 24));
        }
        // A pending web join of type "1" opens the wallet. The key is removed whatever its value,
        // so the jump happens at most once.
        String stringPref = (String) LocaleUtils2.getPref(this, "", "h5_join_in_type");
        if (stringPref != null) {
            if (stringPref.equals("1")) {
                WalletActivityApple.start(this);
            }
            SharedPreferences prefs = this.getSharedPreferences("share_data", MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.remove("h5_join_in_type");
            // apply() through reflection when available, otherwise commit()
            boolean applied = false;
            try {
                Method applyMethod = EditorCompat.applyMethod;
                if (applyMethod != null) {
                    applyMethod.invoke(editor, (Object[]) null);
                    applied = true;
                }
            } catch (IllegalArgumentException | IllegalAccessException |
                     InvocationTargetException e) {
            }
            // A missing apply method or a reflective failure falls through to commit, so the
            // removal is still saved.
            if (!applied) {
                editor.commit();
            }
        }
        if (((UserSession) ServiceLocator.get(UserSession.class)).isLoggedIn()) {
            long lastTime = SpUtils.getInstance("").prefs.getLong("userVipMemberInfo", 0L);
            long currentTime = System.currentTimeMillis();
            long diff = currentTime - lastTime;
            // Membership info is fetched at most once per 5 minutes (300000 ms). Example: last at
            // 1,000,000 and now 1,200,000 gives a diff of 200,000, so no fetch. No stamp, or a
            // negative diff from a clock set back, forces a fetch. The stamp is written before the
            // request, so a failed request also waits 5 minutes.
            if (lastTime <= 0 || diff < 0 || diff >= 300000) {
                SpUtils.getInstance("").prefs.edit().putLong("userVipMemberInfo", currentTime).apply();
                VipExpiredCallback callback = new VipExpiredCallback(this);
                HashMap params = ParamMapFactory.createMap();
                OkHttpManagerCherry.getInstance().getRequest(ApiConfig.tokenPrefix.concat("/userMember/getUserMemberInfo"), params, callback);
            }
        }

        // The new-account flag is turned to "0" and saved before the profile dialog starts, so the
        // dialog opens only once even though onResume runs often.
        AccountInfoSeed accountInfo = NumberFormatter.getAccountInfo();
        if (accountInfo != null && !TextUtils.isEmpty(accountInfo.getIs_new()) && accountInfo.getIs_new().equals("1")) {
            accountInfo.setIs_new("0");
            NumberFormatter.saveAccountInfo(accountInfo);
            startActivity(new Intent(this, CompleteInfoDialogActivityLychee.class));
        }
    }

    /**
     * setIntent makes the new intent the one handleIntent reads. A logged-out user is sent to
     * login without this instance finishing.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.setIntent(intent);
        UserSession service = (UserSession) ServiceLocator.get(UserSession.class);
        if (!service.isLoggedIn()) {
            LoginActivityApple.start(this);
        } else {
            if (intent != null) {
                intent.getBooleanExtra("FROM_ROOM_MINIMIZE", false);
            }
            this.handleIntent();
        }
    }

    /**
     * APP_QUIT goes through onNeedLoginMango and ends handling. An index extra selects that tab
     * unless it is already current; a missing value reads as 0.
     */
    public final void handleIntent() {
        Intent intent = getIntent();
        if (intent.hasExtra("APP_QUIT")) {
            this.onNeedLoginMango();
            return;
        }
        if (intent.hasExtra("index")) {
            int index = intent.getIntExtra("index", 0);
            if (index != this.mainPosition) {
                this.mainTabLayout.selectTab(index);
            }
        }
    }

    /**
     * Hides every visible page among the eight tags, then shows the requested one, creating it on
     * first use. Pages are kept rather than replaced, so each one keeps its state between visits.
     * The tab bar is hidden only for pages 4 and 5; a position outside 0 to 7 shows nothing but is
     * still recorded.
     */
    public final void switchTab(int position) {
        FragmentManager fm = this.getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        // The cached home fragment is looked up by tag when null, so after recreation the restored
        // fragment is reused instead of being added twice.
        if (this.homeFragment == null) {
            this.homeFragment = (HomeFragment) fm.findFragmentByTag("HomeFragmentApple");
        }
        Fragment rankFragment = fm.findFragmentByTag("HomeRankFragmentLemon");
        Fragment cpRankFragment = fm.findFragmentByTag("HomeCpRankFragmentWaxberry");
        Fragment messageFragment = fm.findFragmentByTag("RongCloudMsgListFragmentWaxberry");
        Fragment mineFragment = fm.findFragmentByTag("MeFragmentHami");
        CountryListFragmentLychee countryFragment = (CountryListFragmentLychee) fm.findFragmentByTag("CountryListFragment");
        Fragment roomListFragment = fm.findFragmentByTag("CountryRoomListFragment");
        Fragment discoverFragment = fm.findFragmentByTag("DiscoverFragment");
        if (this.homeFragment != null && this.homeFragment.isVisible()) {
            transaction.hide(this.homeFragment);
        }
        if (rankFragment != null && rankFragment.isVisible()) {
            transaction.hide(rankFragment);
        }
        if (cpRankFragment != null && cpRankFragment.isVisible()) {
            transaction.hide(cpRankFragment);
        }
        if (messageFragment != null && messageFragment.isVisible()) {
            transaction.hide(messageFragment);
        }
        if (mineFragment != null && mineFragment.isVisible()) {
            transaction.hide(mineFragment);
        }
        if (countryFragment != null && countryFragment.isVisible()) {
            transaction.hide(countryFragment);
        }
        if (roomListFragment != null && roomListFragment.isVisible()) {
            transaction.hide(roomListFragment);
        }
        if (discoverFragment != null && discoverFragment.isVisible()) {
            transaction.hide(discoverFragment);
        }
        mainTabLayout.setVisibility(View.VISIBLE);
        tabBarVisible = true;
        updateTabBottomMargin();

        if (position == 0) {
            Objects.toString(this.homeFragment);
            if (this.homeFragment == null) {
                this.homeFragment = new HomeFragment();
                transaction.add(R.id.main_fragment, this.homeFragment, "HomeFragmentApple");
            }
            transaction.show(this.homeFragment);
        } else if (position == 1) {
            Objects.toString(discoverFragment);
            if (discoverFragment == null) {
                discoverFragment = new ExploreFragment();
                transaction.add(R.id.main_fragment, discoverFragment, "DiscoverFragment");
            }
            transaction.show(discoverFragment);
        } else if (position == 2) {
            Objects.toString(messageFragment);
            if (messageFragment == null) {
                messageFragment = new RcMsgContainerFragment();
                transaction.add(R.id.main_fragment, messageFragment, "RongCloudMsgListFragmentWaxberry");
            }
            transaction.show(messageFragment);
        } else if (position == 3) {
            Objects.toString(mineFragment);
            if (mineFragment == null) {
                mineFragment = new MineFragment();
                transaction.add(R.id.main_fragment, mineFragment, "MeFragmentHami");
            }
            transaction.show(mineFragment);
        } else if (position == 4) {
            Objects.toString(countryFragment);
            if (countryFragment == null) {
                countryFragment = new CountryListFragmentLychee();
                transaction.add(R.id.main_fragment, countryFragment, "CountryListFragment");
            } else {
                // The country list, unlike the other pages, reloads its data each time it is shown
                // again.
                countryFragment.loadCountries();
            }
            transaction.show(countryFragment);
            mainTabLayout.setVisibility(View.GONE);
            tabBarVisible = false;
            updateTabBottomMargin();
        } else if (position == 5) {
            Objects.toString(roomListFragment);
            if (roomListFragment == null) {
                roomListFragment = new CountryRoomListFragment();
                transaction.add(R.id.main_fragment, roomListFragment, "CountryRoomListFragment");
            }
            transaction.show(roomListFragment);
            mainTabLayout.setVisibility(View.GONE);
            tabBarVisible = false;
            updateTabBottomMargin();
        } else if (position == 6) {
            Objects.toString(rankFragment);
            if (rankFragment == null) {
                rankFragment = new RankingListPageFragment();
                Bundle args = new Bundle();
                // Both ranking pages are created with an empty countryCode argument.
                args.putString("countryCode", "");
                rankFragment.setArguments(args);
                transaction.add(R.id.main_fragment, rankFragment, "HomeRankFragmentLemon");
            }
            transaction.show(rankFragment);
        } else if (position == 7) {
            Objects.toString(cpRankFragment);
            if (cpRankFragment == null) {
                cpRankFragment = new RankingCpFragment();
                Bundle args = new Bundle();
                args.putString("countryCode", "");
                cpRankFragment.setArguments(args);
                transaction.add(R.id.main_fragment, cpRankFragment, "HomeCpRankFragmentWaxberry");
            }
            transaction.show(cpRankFragment);
        }
        // Pages 4 and 5 set isGame and clear the banners; every other page sets isGame to false.
        if (position == 4 || position == 5) {
            SpUtils.getInstance("").putBoolean2("isGame", true, false);
            AppUtils.utils.clearBanners();
        } else {
            SpUtils.getInstance("").putBoolean2("isGame", false, false);
        }
        // commitAllowingStateLoss lets a tab switch commit even after the state is saved, for
        // instance one triggered from handleBackNavigation late in the lifecycle.
        transaction.commitAllowingStateLoss();
        this.previousPosition = this.mainPosition;
        this.mainPosition = position;
    }

    /**
     * Shows the floating room window under tag FLOATING_ROOM_TAG only when a room is current and
     * RoomChatState.muted is true. A session that exists but is hidden is left hidden.
     */
    public final void showFloatingRoomWindow() {
        if (!this.isFinishing() && !this.isDestroyed()) {
            RoomChatState manager = RoomChatState.getInstance();
            // isRoomInit is true when there is no current room, so the window is considered only
            // when a room exists and the muted flag is set.
            boolean isRoomInit = manager.currentRoom == null;
            boolean isMinimize = manager.muted;
            if (!isRoomInit && isMinimize) {
                IFxAppControl control = FloatingX.controlOrNull(FLOATING_ROOM_TAG);
                // A window that is already showing ends the call. A missing control counts as not
                // shown, so the window gets installed below.
                boolean isRoomFinish = true;
                if (control != null) {
                    isRoomFinish = !control.isShow();
                }
                if (!isRoomFinish) {
                    return;
                }
                // Checked again right before installing or showing.
                if (this.isFinishing() || this.isDestroyed()) {
                    return;
                }
                FloatingDialogHelper helper = new FloatingDialogHelper(this, 1);
                // The window is installed once per tag; later calls reuse it and only re-show it.
                if (control == null) {
                    // In right-to-left layouts the window sits at the bottom left, otherwise at
                    // the bottom right, 140dp above that corner, with 10dp side margins and a 60dp
                    // bottom margin. Example at density 3: offset −420px, margins 30px and 180px.
                    FxGravity gravity = LocaleUtils2.isRtl() ? FxGravity.LEFT_OR_BOTTOM : FxGravity.RIGHT_OR_BOTTOM;
                    float offsetY = -(float) DensityUtils.dpToPx(140.0f);
                    float sideMargin = DensityUtils.dpToPx(10.0f);
                    float bottomMargin = DensityUtils.dpToPx(60.0f);
                    // The control is built from the Application context, not from this activity,
                    // so the installed window is not bound to this activity instance.
                    Context context = ApplicationApp.appContext;
                    Application application;
                    if (context instanceof Application) {
                        application = (Application) context;
                    } else {
                        Context applicationContext = context.getApplicationContext();
                        application = (Application) applicationContext;
                    }
                    control = FloatingX.install(FxAppHelper.builder()
                            .setContext(application)
                            .setTag(FLOATING_ROOM_TAG)
                            .setLayout(R.layout.layout_room_floating)
                            .setGravity(gravity)
                            .setOffsetXY(0f, offsetY)
                            .setBorderMargin(0f, Math.abs(sideMargin), Math.abs(bottomMargin), Math.abs(sideMargin))
                            .setEnableAnimation(true)
                            .setEnableEdgeAdsorb(true)
                            .build());
                }
                {
                    // skipFloatingShowAnimation suppresses the show animation once. Animation is
                    // switched back on and the flag reset right after show.
                    boolean enableAnimation = !skipFloatingShowAnimation;
                    control.getConfigControl().setEnableAnimation(enableAnimation);
                    control.show();
                    control.getConfigControl().setEnableAnimation(true);
                    skipFloatingShowAnimation = false;
                    FxViewHolder viewHolder = control.getViewHolder();
                    if (viewHolder != null) {
                        ImageFilterView iv = (ImageFilterView) viewHolder.getView(R.id.iv_avatar);
                        AppCompatImageView iv_close = (AppCompatImageView) viewHolder.getView(R.id.iv_close);
                        iv_close.setOnClickListener(new FloatingClickListener(helper, 0));

                        // Without a current room, the close button is wired but the item click,
                        // the avatar and the rotation are skipped.
                        RoomInfo roomInfo = RoomChatState.getInstance().currentRoom;

                        if (roomInfo == null) {
                            return;
                        }

                        viewHolder.getItemView().setOnClickListener(new FloatingClickListener(helper, 1));

                        ImageLoader.loadAvatar(ApplicationApp.appContext, roomInfo.getAvatar(), iv, true);
                        // The rotation starts here only if the avatar is already attached to a
                        // window.
                        iv.addOnAttachStateChangeListener(new ViewAttachListener(1));
                        if (iv.isAttachedToWindow()) {
                            Animation animation = AnimationUtils.loadAnimation(ApplicationApp.appContext, R.anim.blackberry_rotate_anim);
                            LinearInterpolator lin = new LinearInterpolator();
                            animation.setInterpolator(lin);
                            iv.startAnimation(animation);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        RoomInfo roomInfo = RoomChatState.getInstance().currentRoom;
        boolean hasRoom = roomInfo != null;
        // The room is kept only when one is current and the activity is not finishing, which is
        // the case for a configuration-change recreation. A real finish exits the room.
        boolean keepRoom = false;
        if (hasRoom) {
            keepRoom = true;
            if (isFinishing()) {
                keepRoom = false;
            }
        }
        // Pending dialog steps and dispatches are removed first, and the queue state is reset, so
        // nothing posted earlier touches this instance after it is destroyed.
        this.mainHandler.removeCallbacksAndMessages(null);
        this.dispatchHandler.removeCallbacksAndMessages(null);
        this.pendingDialogs.clear();
        this.currentDialogEntry = null;
        this.currentDialog = null;
        this.pendingUpdateSeed = null;
        this.pendingRoomInfo = null;
        this.updateDialogShowing = false;
        super.onDestroy();
        if (((MainActivityApple) currentActivityRef.get()) == this) {
            currentActivityRef = new WeakReference<>(null);
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // A failure while exiting the room is printed and swallowed so that the teardown still
        // reaches disposables.clear().
        if (!keepRoom) {
            try {
                RoomChatState.getInstance().exitRoom();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        this.disposables.clear();
    }

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MainActivityApple.class);
        intent.addFlags(603979776);
        context.startActivity(intent);
    }

    @CoreClientAnnotation(coreClientClass = CoreClient2.class)
    public void onCurrentUserInfoCompleteFaithFig(String s) {
        ToastHelper.show(s);
        getLoadingDialog().dismiss();
    }

    @CoreClientAnnotation(coreClientClass = CoreClient2.class)
    public void onCurrentUserInfoUpdateFig(UserInfoSeed userInfo) {
        if (userInfo != null && this.mainTabLayout != null) {
            int applyNum = userInfo.getApplyNum();
            this.mainTabLayout.setMeNum(applyNum > 0 ? applyNum : 0);
        }
    }

    @CoreClientAnnotation(coreClientClass = ItemCallback.class)
    public void onVersionUpdateDialogOrange(CheckUpdateBeanSeed versionData) {
        this.showUpdateDialog(versionData, false);
    }

    @CoreClientAnnotation(coreClientClass = ItemCallback.class)
    public void onForceUpdateVersionOrange(CheckUpdateBeanSeed versionData) {
        this.showUpdateDialog(versionData, true);
    }

    @CoreClientAnnotation(coreClientClass = CoreClient2.class)
    public void onCurrentUserInfoUpdateFailFig(String s) {
        if (!TextUtils.isEmpty(s)) {
            ToastHelper.show(s);
        }
    }

    @CoreClientAnnotation(coreClientClass = CoreClient2.class)
    public void onNeedCompleteInfoFig(String userId) {
        Log.e("MainActivity", "====onNeedCompleteInfoFig");
        this.getLoadingDialog().dismiss();
        // Each fetch of the profile (onCreate's, each onResume's) asks again while it is incomplete; the
        // form, which is left only by completing it, is started once.
        if (completeInfoStarted) {
            return;
        }
        completeInfoStarted = true;
        Intent intent = new Intent(this, LoginAddUserInfoActivityPear.class);
        intent.putExtra("userId", userId);
        startActivity(intent);
    }

    @CoreClientAnnotation(coreClientClass = Loadable.class)
    public void onLinkedInfoUpdate(LinkedInfoSeed linkedInfoSeed) {
        if (!TextUtils.isEmpty(linkedInfoSeed.getRoomUid())) {
            this.getSupportFragmentManager();
            JumpRouter.openRoomByType(this, Long.parseLong(linkedInfoSeed.getRoomUid()), 2, 0);
        }
    }

    @CoreClientAnnotation(coreClientClass = ImCoreClient.class)
    public void onImLoginFaith(String s) {
        ToastHelper.show(s);
    }

    @CoreClientAnnotation(coreClientClass = Loadable.class)
    public void onLinkedInfoUpdateNotLogin() {
        if (!((UserSession) ServiceLocator.get(UserSession.class)).isLoggedIn()) {
            this.onNeedLoginMango();
        }
    }

    @CoreClientAnnotation(coreClientClass = RoomCoreClient.class)
    public void onOpenRoomFailGoji(int limitType, String s) {
        // Limit types 2507, 2508 and 2511 open the verify dialog with the message as its title;
        // every other type dismisses the loading dialog and shows the message as a toast. On the
        // verify path the loading dialog is left as it is.
        if (limitType != 2511 && limitType != 2508) {
            if (limitType != 2507) {
                this.getLoadingDialog().dismiss();
                ToastHelper.show(s);
                return;
            }
        }
        VerifyDialogFragment verifyDialog = new VerifyDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", s);
        args.putInt("limitType", limitType);
        verifyDialog.setArguments(args);
        verifyDialog.show(this.getSupportFragmentManager(), "verifiedDialog");
    }

    @CoreClientAnnotation(coreClientClass = RoomCoreClient.class)
    public void onGetRoomInfoFailGoji(int limitType, String s, int i1) {
        // Unlike onOpenRoomFailGoji, the loading dialog is dismissed first, for every limit type.
        this.getLoadingDialog().dismiss();
        if (limitType != 2511 && limitType != 2508) {
            if (limitType != 2507) {
                this.getLoadingDialog().dismiss();
                ToastHelper.show(s);
                return;
            }
        }
        VerifyDialogFragment verifyDialog = new VerifyDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", s);
        args.putInt("limitType", limitType);
        verifyDialog.setArguments(args);
        verifyDialog.show(this.getSupportFragmentManager(), "verifiedDialog");
    }

    @CoreClientAnnotation(coreClientClass = ShareFansJoinClient.class)
    public void onShareFansJoin(long uid) {
        this.getSupportFragmentManager();
        JumpRouter.openRoomByType(this, uid, 2, 0);
    }

    /**
     * A logged-in user is only logged out here and the login screen is not started; a logged-out
     * user is sent to login.
     */
    @CoreClientAnnotation(coreClientClass = StringCallback3.class)
    public void onNeedLoginMango() {
        UserSession service = (UserSession) ServiceLocator.get(UserSession.class);
        if (service.isLoggedIn()) {
            service.logout();
            return;
        }
        LoginActivityApple.start(this);
    }

    @CoreClientAnnotation(coreClientClass = StringCallback3.class)
    public void onKickedLogoutMango() {
        this.onLogoutMango();
    }

    /**
     * Clearing userInfo lets the next LoginSuccessEvent, even for the same uid, run the full
     * setup. The screen returns to page 0 with a zero badge.
     */
    @CoreClientAnnotation(coreClientClass = StringCallback3.class)
    public void onLogoutMango() {
        this.userInfo = null;
        ((MainPresenter) getPresenter()).logout();
        this.mainTabLayout.selectTab(0);
        this.mainTabLayout.setMeNum(0);
    }

    @CoreClientAnnotation(coreClientClass = StringCallback3.class)
    public void onRequestTicketFailMango(String msg) {
        runOnUiThread(new MessageRunnable(this, msg));
    }

    /**
     * Restarts this screen with index 0, which handleIntent reads to select the first page, then
     * drops the sticky HomeRefreshEvent so that later subscribers do not receive it again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshHomeEvent(HomeRefreshEvent event) {
        Intent intent = new Intent(this, MainActivityApple.class);
        intent.putExtra("index", 0);
        startActivity(intent);
        EventBus.getDefault().removeStickyEvent(HomeRefreshEvent.class);
    }

    /**
     * The count updates the tab badge, is persisted under msgNum and is reposted as
     * MsgNumChangedEvent for other listeners.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RcMsgNumEvent(MsgNumEvent event) {
        if (event == null) {
            return;
        }
        int msgNum = event.count;
        this.mainTabLayout.setMsgNum(msgNum);
        SpUtils.getInstance("").putInt2(msgNum, "msgNum");
        EventBus eventBus = EventBus.getDefault();
        MsgNumChangedEvent changed = new MsgNumChangedEvent();
        changed.msgNum = msgNum;
        eventBus.post(changed);
    }

    /**
     * Feeds image URLs from preloaded pages into the StarImageQueues tiers and nudges each tier to
     * start loading. Bills go to one-star, medals to two-star, dress-up and gift images to
     * three-star, fans, follows and visitors to four-star. Room records and chat backgrounds are
     * preloaded through Glide directly; property images only queue in pendingUrls. Empty URLs are
     * skipped everywhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPreloadDataEvent(PreloadDataEvent preloadEvent) {
        LinkedBlockingQueue fourStarQueue = StarImageQueues.fourStarUrls;
        LinkedBlockingQueue threeStarQueue = StarImageQueues.threeStarUrls;
        LinkedBlockingQueue oneStarQueue = StarImageQueues.oneStarUrls;
        ExpendListInfoSeed expendListInfo = preloadEvent.expendListInfo;
        if (expendListInfo != null) {
            List<Map<String, List<ExpendInfoSeed>>> bills = expendListInfo.getBillList();
            // Each bill entry maps a key to a list of items; empty lists are skipped. Only items
            // with a gift picture are queued.
            if (!bills.isEmpty()) {
                for (int i = 0; i < bills.size(); ++i) {
                    Map<String, List<ExpendInfoSeed>> billMap = bills.get(i);
                    for (String key : billMap.keySet()) {
                        List<ExpendInfoSeed> list = billMap.get(key);
                        if (ListUtils.isEmpty(list)) continue;
                        for (ExpendInfoSeed expendInfoSeed : list) {
                            String giftPic = expendInfoSeed.getGiftPic();
                            if (!TextUtils.isEmpty(giftPic)) {
                                oneStarQueue.offer(giftPic);
                            }
                        }
                    }
                }
            }
            StarImageQueues.nextOneStar();
        }
        IncomeListInfoKeep incomeListInfo = preloadEvent.incomeListInfo;
        if (incomeListInfo != null) {
            List<Map<String, List<IncomeInfoSeed>>> billList = incomeListInfo.getBillList();
            if (!billList.isEmpty()) {
                for (int i = 0; i < billList.size(); ++i) {
                    Map<String, List<IncomeInfoSeed>> billMap = billList.get(i);
                    for (String key : billMap.keySet()) {
                        List<IncomeInfoSeed> list = billMap.get(key);
                        if (ListUtils.isEmpty(list)) continue;
                        for (IncomeInfoSeed incomeInfoSeed : list) {
                            String giftPic = incomeInfoSeed.getGiftPic();
                            if (!TextUtils.isEmpty(giftPic)) {
                                oneStarQueue.offer(giftPic);
                            }
                        }
                    }
                }
                StarImageQueues.nextOneStar();
            }
        }
        MedalBeanSeed medalBean = preloadEvent.medalBean;
        if (medalBean != null) {
            LinkedBlockingQueue twoStarQueue = StarImageQueues.twoStarUrls;
            // Each medal queues its own image and then one image per gear step: the invalid image
            // for achievement medals and the image for activity medals.
            if (medalBean.getAchievementMedal() != null) {
                for (MedalBeanSeed.AchievementMedalBean achievementMedalBean : medalBean.getAchievementMedal()) {
                    String imageUrl = achievementMedalBean.getImageUrl();
                    if (!TextUtils.isEmpty(imageUrl)) {
                        twoStarQueue.offer(imageUrl);
                    }
                    for (MedalBeanSeed.AchievementMedalBean.GearsParamsBeanX gearsParamsBeanX : achievementMedalBean.getGearsParams()) {
                        String invalidImage = gearsParamsBeanX.getInvalidImage();
                        if (!TextUtils.isEmpty(invalidImage)) {
                            twoStarQueue.offer(invalidImage);
                        }
                    }
                }
            }
            if (medalBean.getActivityMedal() != null) {
                for (MedalBeanSeed.ActivityMedalBean activityMedalBean : medalBean.getActivityMedal()) {
                    String imageUrl = activityMedalBean.getImageUrl();
                    if (!TextUtils.isEmpty(imageUrl)) {
                        twoStarQueue.offer(imageUrl);
                    }
                    for (MedalBeanSeed.ActivityMedalBean.GearsParamsBean gearsParamsBean : activityMedalBean.getGearsParams()) {
                        String imageUrl2 = gearsParamsBean.getImageUrl();
                        if (!TextUtils.isEmpty(imageUrl2)) {
                            twoStarQueue.offer(imageUrl2);
                        }
                    }
                }
            }
            StarImageQueues.nextTwoStar();
        }
        List primaryItems = preloadEvent.primaryItems;
        if (primaryItems != null) {
            for (DressUpBeanSeed dressUpBeanSeed : (List<DressUpBeanSeed>) primaryItems) {
                String picUrl = dressUpBeanSeed.getPicUrl();
                if (!TextUtils.isEmpty(picUrl)) {
                    threeStarQueue.offer(picUrl);
                }
            }
            StarImageQueues.nextThreeStar();
        }
        List secondaryItems = preloadEvent.secondaryItems;
        if (secondaryItems != null) {
            for (GiftMessage giftMessage : (List<GiftMessage>) secondaryItems) {
                String picUrl = giftMessage.picUrl;
                if (!TextUtils.isEmpty(picUrl)) {
                    threeStarQueue.offer(picUrl);
                }
            }
            StarImageQueues.nextThreeStar();
        }
        List tertiaryItems = preloadEvent.tertiaryItems;
        if (tertiaryItems != null) {
            for (UserModelRspSeed userModelRspSeed : (List<UserModelRspSeed>) tertiaryItems) {
                String avatar = userModelRspSeed.getAvatar();
                if (!TextUtils.isEmpty(avatar)) {
                    StarImageQueues.queuedUrls.offer(avatar);
                }
            }
            // When enabled, the first queued avatar starts a cropped preload. An empty queue
            // instead marks friend_blacklist as done.
            if (StarImageQueues.enabled) {
                String nextUrl = (String) StarImageQueues.queuedUrls.poll();
                if (nextUrl != null) {
                    StarImageQueues.preloadCropped(0, nextUrl);
                } else {
                    SpUtils.getInstance("").putBoolean2("friend_blacklist", true, false);
                }
            }
        }
        // Fan avatars go to the cropped four-star queue, while follow and visitor avatars go to
        // the plain one.
        FansListInfoSeed fansListInfoSeed = preloadEvent.fansListInfo;
        if (fansListInfoSeed != null) {
            List<FansInfoSeed> fans = fansListInfoSeed.getFansList();
            if (fans != null && fans.size() != 0) {
                for (FansInfoSeed fansInfoSeed : fans) {
                    String avatar = fansInfoSeed.getAvatar();
                    if (!TextUtils.isEmpty(avatar)) {
                        StarImageQueues.fourStarCroppedUrls.offer(avatar);
                    }
                }
                StarImageQueues.nextFourStar();
            }
        }
        AttentionInfoSeed attentionInfoSeed = preloadEvent.attentionInfo;
        if (attentionInfoSeed != null) {
            for (AttentionInfoSeed.FollowListBean followListBean : attentionInfoSeed.getFollowList()) {
                String avatar = followListBean.getAvatar();
                if (!TextUtils.isEmpty(avatar)) {
                    fourStarQueue.offer(avatar);
                }
            }
            StarImageQueues.nextFourStar();
        }
        VisitorBeanResSeed visitorBeanResSeed = preloadEvent.visitorBean;
        if (visitorBeanResSeed != null) {
            VisitorBeanResSeed.DataBean data = visitorBeanResSeed.getData();
            if (data != null) {
                for (VisitorBeanResSeed.DataBean.VisitorListBean visitorListBean : data.getVisitorList()) {
                    String avatar = visitorListBean.getAvatar();
                    if (!TextUtils.isEmpty(avatar)) {
                        fourStarQueue.offer(avatar);
                    }
                }
            }
            StarImageQueues.nextFourStar();
        }
        List records = preloadEvent.records;
        DiskCacheStrategy cachePolicy = DiskCacheStrategy.AUTOMATIC;
        if (records != null) {
            for (RoomConsumeInfoSeed roomConsumeInfoSeed : (List<RoomConsumeInfoSeed>) records) {
                String avatar = roomConsumeInfoSeed.getAvatar();
                if (!TextUtils.isEmpty(avatar)) {
                    // Room record avatars skip the queues and are preloaded at once with automatic
                    // disk caching, after which room_rank is marked.
                    Glide.with(this).load(SdkBridge.normalizeUrl(avatar))
                            .diskCacheStrategy(cachePolicy).listener(new GlideListener(2)).preload();
                }
            }
            SpUtils.getInstance("").putBoolean2("room_rank", true, false);
        }
        PropertyAllBeanRepSeed propertyAll = preloadEvent.propertyAll;
        if (propertyAll != null) {
            LinkedBlockingQueue pendingQueue = StarImageQueues.pendingUrls;
            for (GiftWallInfoSeed giftWallInfoSeed : propertyAll.gift) {
                String picUrl = giftWallInfoSeed.getPicUrl();
                if (!TextUtils.isEmpty(picUrl)) {
                    pendingQueue.offer(picUrl);
                }
            }
            for (SupporterBeanRspSeed supporterBeanRspSeed : propertyAll.supporter) {
                String avatar = supporterBeanRspSeed.getAvatar();
                if (!TextUtils.isEmpty(avatar)) {
                    pendingQueue.offer(avatar);
                }
            }
            for (UserMedalInfoSeed userMedalInfoSeed : propertyAll.medal) {
                String imageUrl = userMedalInfoSeed.getImageUrl();
                if (!TextUtils.isEmpty(imageUrl)) {
                    pendingQueue.offer(imageUrl);
                }
                try {
                    String vggUrl = userMedalInfoSeed.getVggUrl();
                    if (!TextUtils.isEmpty(vggUrl)) {
                        // Only the part before any query string is tested. Example: "a/b.png?x=1"
                        // passes and the full URL, query included, is queued; "a/b.webp" is
                        // skipped. The continue inside the try moves on to the next medal.
                        String[] split = vggUrl.split("\\?");
                        if (!split[0].endsWith(".png") && !split[0].endsWith(".jpg")) {
                            continue;
                        }
                        pendingQueue.offer(userMedalInfoSeed.getVggUrl());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            for (DressUpBeanSeed dressUpBeanSeed : propertyAll.giftCar) {
                if (!TextUtils.isEmpty(dressUpBeanSeed.getPicUrl())) {
                    pendingQueue.offer(dressUpBeanSeed.getPicUrl());
                }
            }
            for (DressUpBeanSeed dressUpBeanSeed : propertyAll.headwear) {
                if (!TextUtils.isEmpty(dressUpBeanSeed.getPicUrl())) {
                    pendingQueue.offer(dressUpBeanSeed.getPicUrl());
                }
            }
            CPInfoBeanReqRspSeed couple = propertyAll.couple;
            if (couple != null) {
                String leftAvatar = couple.getLeftAvatar();
                if (!TextUtils.isEmpty(leftAvatar)) {
                    pendingQueue.offer(leftAvatar);
                }
                String rightVggUrl = couple.getRightVggUrl();
                if (!TextUtils.isEmpty(rightVggUrl)) {
                    pendingQueue.offer(rightVggUrl);
                }
            }
        }
        ArrayList items = preloadEvent.items;
        if (items != null) {
            for (ChatSelectBgBean chatSelectBgBean : (ArrayList<ChatSelectBgBean>) items) {
                if (!TextUtils.isEmpty(chatSelectBgBean.getPicUrl())) {
                    // Chat backgrounds are preloaded with the same circle crop and 10px rounded
                    // corners, so the cache key matches the transformed request.
                    Glide.with(ApplicationApp.appContext)
                            .load(SdkBridge.normalizeUrl(chatSelectBgBean.getPicUrl()))
                            .transform(new CircleCrop(), new RoundedCorners(10)).diskCacheStrategy(cachePolicy)
                            .listener(new GlideListener(3)).preload();
                }
            }
        }
    }

    public final void handleBackNavigation() {
        FragmentManager fm = this.getSupportFragmentManager();
        // Fragments on the back stack are popped first; page navigation applies only when the
        // stack is empty.
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
            return;
        }
        // Page 0 moves the task to the back and keeps the activity alive. Page 4 goes to 1; page 5
        // goes to 4 if it came from there, otherwise to 1; pages 6 and 7 go to 0 without touching
        // the tab bar. Any other page selects tab 0 and switches to it.
        switch (this.mainPosition) {
            case 0:
                this.moveTaskToBack(true);
                break;
            case 4:
                this.switchTab(1);
                break;
            case 5:
                if (this.previousPosition == 4) {
                    this.switchTab(4);
                } else {
                    this.switchTab(1);
                }
                break;
            case 6:
            case 7:
                this.switchTab(0);
                break;
            default:
                this.mainTabLayout.selectTab(0);
                this.switchTab(0);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRechargeReportingFailedEvent(RechargeReportingFailedEvent q) {
    }

    @Override
    public final void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        if (bundle != null) {
            this.mainPosition = bundle.getInt("key_main_position");
        }
    }

    /**
     * super may throw; in every case the page index is still written and the exception is only
     * logged, so a restore finds key_main_position.
     */
    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        try {
            super.onSaveInstanceState(bundle);
            bundle.putInt("key_main_position", this.mainPosition);
            return;
        } catch (ClassCastException e) {
            Log.e("MainActivity", "onSaveInstanceState: ClassCastException caught", e);
            bundle.putInt("key_main_position", this.mainPosition);
        } catch (Exception e) {
            Log.e("MainActivity", "onSaveInstanceState: Exception caught", e);
            bundle.putInt("key_main_position", this.mainPosition);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDaySignDialogClose(SignDialogDismissedEvent event) {
        this.loadIndexPopups();
    }

    /**
     * Only events with visible set refresh the me-tab badge, from the cached profile, with the
     * same clamp at zero as onCreate.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFamilyApplication(FamilyApplicationEvent familyEvent) {
        if (familyEvent.visible) {
            UserInfoSeed userInfo = ResourceLoader.getInstance().getUserInfo();
            if (userInfo != null) {
                int applyNum = userInfo.getApplyNum();
                this.mainTabLayout.setMeNum(applyNum > 0 ? applyNum : 0);
            }
        }
    }

    /**
     * The red dot flag is stored as the string "true". Recommended rooms load only for packets
     * that need an alert and have type 1.
     */
    @CoreClientAnnotation(coreClientClass = RedPacketCoreClient.class)
    public void onReceiveNewPacket(RedPacketInfoV2Seed redPacketInfoV2Seed) {
        SpUtils store = SpUtils.getInstance("");
        store.put("redPacketPoint", String.valueOf(true));
        if (redPacketInfoV2Seed.isNeedAlert() && redPacketInfoV2Seed.getType() == 1) {
            ((MainPresenter) this.getPresenter()).loadRecommendRooms(redPacketInfoV2Seed);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onJoinRoomEvent(JoinRoomEvent joinRoomEvent) {
        EventBus.getDefault().removeStickyEvent(joinRoomEvent);
        throw null;
    }

    /**
     * A true flag runs the usual show checks; false hides the window but leaves it installed, so a
     * later show reuses it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseRoomWindowEvent(CloseRoomWindowEvent closeEvent) {
        if (closeEvent.flag) {
            this.showFloatingRoomWindow();
        } else {
            IFxAppControl control = FloatingX.controlOrNull(FLOATING_ROOM_TAG);
            if (control != null) {
                control.hide();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent event) {
        // Setup runs only for the first login or a changed uid; repeated events for the same user
        // are ignored.
        if (this.userInfo == null || this.userInfo.getUid() != event.userInfo.getUid()) {
            this.userInfo = event.userInfo;
            Fragment homeFragment = this.getSupportFragmentManager().findFragmentByTag("HomeFragmentApple");
            if (homeFragment instanceof HomeFragment) {
                HomeFragment home = (HomeFragment) homeFragment;
                // The home fragment is put on its second tab, and its pager jumps there without
                // animation when it already exists.
                home.defaultTab = 1;
                ViewPager viewPager = home.viewPager;
                if (viewPager != null) {
                    viewPager.setCurrentItem(1, false);
                }
            }
            this.loadIndexPopups();
            this.handleIntent();
            // The restored page is reselected. When selectTab reports false, the loading dialog is
            // dismissed here.
            if (!this.mainTabLayout.selectTab(this.mainPosition)) {
                this.getLoadingDialog().dismiss();
            }
            if (!this.isFinishing()) {
                this.showFloatingRoomWindow();
            }

            this.itemStoreHolder.firstStore.setValue(event.userInfo);
            // SessionEventDispatcher runs 5 seconds after login on the main handler, so onDestroy
            // drops it if the screen closes sooner.
            SessionEventDispatcher runnable = new SessionEventDispatcher(this);
            this.mainHandler.postDelayed(runnable, 5000L);
            // The previous user's give-number record is cleared and its icon hidden; onResume
            // shows it again once a new record exists.
            this.liveViewModel.roomLiveData.setValue(null);
            this.fetchNumberView.setVisibility(8);

            Log.e("reportOnLineStatus===", "reportOnLineStatus");
            HashMap map = ParamMapFactory.createMap();
            LinkedHashMap cachedHeaders = RequestHeaderCache.headers;
            Single<ServiceResultOrange<Object>> statusCall = ((LiveApi) ServiceFactory2.getService()).saveOnlineStatus(map);
            io.reactivex.Scheduler ioScheduler = Schedulers.io();
            statusCall.subscribeOn(ioScheduler).subscribe(new OnlineStatusObserver(15));

            // preload_gift is reset before the gift configuration reloads, so the gift assets are
            // fetched again for the new user.
            SpUtils.getInstance("").putBoolean2("preload_gift", false, false);
            ((GiftApi) ServiceLocator.get(GiftApi.class)).reloadGiftConfig();

            ((WalletView) ServiceLocator.get(WalletView.class)).setCountdown(((UserSession) ServiceLocator.get(UserSession.class)).getUid());
            ((WalletView) ServiceLocator.get(WalletView.class)).showLoading();

            this.loginSuccessHandled = true;

            ((MainPresenter) this.getPresenter()).checkBindPhone();

            ((UserSession) ServiceLocator.get(UserSession.class)).onTicketChanged(null);
            EventBus.getDefault().post(new FamilyApplicationEvent(false, true));
            // The play list is requested only when no earlier request is still live.
            Disposable playDisposable = BindingAdapters.disposable;
            if (playDisposable == null || playDisposable.isDisposed()) {
                HashMap playParams = ParamMapFactory.createMap();
                Map<String, String> signHeader = OkHttpManagerCherry.getInstance()
                        .getSignHeader(ApiConfig.tokenPrefix.concat("/activityserv/play/list"), null, playParams);
                RewardApiClient.instance.service.getPlayList(playParams, signHeader).subscribeOn(ioScheduler).subscribe(new RoomPlayListObserver());
            }

            // The IM asks RoomEventHandler for user details, and those ids feed userIdRequests
            // below.
            RongUserInfoManager manager = RongUserInfoManager.getInstance();
            manager.setUserInfoProvider(new RoomEventHandler(this), true);

            io.reactivex.Scheduler computationScheduler = Schedulers.computation();
            // The ids asked for within each half second go out as one comma-separated /user/list
            // request.
            FeatureFlagApplier userListRequest = new FeatureFlagApplier(this);
            // Example: ids "3", "5" and "3" within one window pass through LinkedHashSet, which
            // keeps first-seen order and drops the repeat, giving "3,5". Windows with no ids are
            // filtered out before any request.
            Disposable eventDisposable = this.userIdRequests
                    .buffer(500L, TimeUnit.MILLISECONDS, computationScheduler)
                    .filter(ids -> !ids.isEmpty())
                    .map(ids -> TextUtils.join(",", new LinkedHashSet<>(ids)))
                    .subscribe(userListRequest::accept);
            this.disposables.add(eventDisposable);

            Disposable roomDisposable = BindingAdapters.pendingRequest;
            if ((roomDisposable == null || roomDisposable.isDisposed()) && ((UserSession) ServiceLocator.get(UserSession.class)).getUid() != 0L) {
                HashMap<String, String> roomParams = ParamMapFactory.createMap();
                roomParams.put("language", LocaleUtils2.getLanguage());
                RewardApiClient.instance.service.saveUserLanguage(roomParams).subscribeOn(ioScheduler).subscribe(new ComponentManager(15));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowNewWelcomeEvent(UserInfoUpdatedEvent event) {
        if (event != null) {
            UserInfoSeed seed = ((UserService) ServiceLocator.get(UserService.class)).getUserInfo();
            WelcomeDialogRunnable runnable = this.welcomeRunnable;
            Handler handler = this.mainHandler;
            // With a country code, the first 25 rooms of that country are fetched.
            // RoomEventHandler handles success and error, and the subscription is held by the
            // country view model's disposables.
            if (seed != null && !TextUtils.isEmpty(seed.getCountryCode())) {
                String countryCode = seed.getCountryCode();
                CountryRoomViewModel viewModel = (CountryRoomViewModel) getViewModel(CountryRoomViewModel.class);
                RoomEventHandler resultHandler = new RoomEventHandler(this);
                if (countryCode != null && !StringsKt.isBlank(countryCode)) {
                    // StringsKt.isBlank also rejects a code made only of spaces, which
                    // TextUtils.isEmpty lets through.
                    HashMap map = MapUtils.mapOf("countryCode", countryCode, "pageNum", "1");
                    map.put("pageSize", "25");
                    Single call = RewardApiClient.instance.service.getCountryRooms(map).subscribeOn(Schedulers.io())
                            .observeOn(MainScheduler.getInstance());
                    RoomEventResultFunction successHandler = new RoomEventResultFunction(resultHandler, 0);
                    ConsumerAdapter onSuccess = new ConsumerAdapter(successHandler, 11);
                    RoomEventResultFunction errorHandler = new RoomEventResultFunction(resultHandler, 1);
                    ConsumerAdapter onError = new ConsumerAdapter(errorHandler, 12);
                    ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
                    call.subscribe(observer);
                    viewModel.disposables.add(observer);
                    return;
                }
                // With no usable country, no room is attached and the welcome runnable is
                // rescheduled 5 seconds out. removeCallbacks first, so repeated events do not
                // stack runs.
                this.pendingRoomInfo = null;
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, 5000L);
                return;
            }
            this.pendingRoomInfo = null;
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, 5000L);
        }
    }

    /**
     * Higher priority is shown first. NEW_WELCOME and VIP_EXPIRED tie at 2, so queue order
     * decides between them; INDEX_BANNER comes last.
     */
    public enum HomeDialogTypeApple {
        INDEX_BANNER(1),
        NEW_WELCOME(2),
        VIP_EXPIRED(2);
        /**
         * Compared with > in showNextDialog, so equal priorities keep queue order.
         */
        final int priority;

        HomeDialogTypeApple(int priority) {
            this.priority = priority;
        }
    }

    /** The room event subscription made in onCreate ends with this activity (onDestroy clears disposables). */
    @Override
    public void onRoomEvent(Disposable disposable) {
        this.disposables.add(disposable);
    }

    /** showBannerIfNeeded under the name the achievement dialog's banner callback uses. */
    public static void showBanners(MainActivityApple activity, List list) {
        showBannerIfNeeded(activity, list);
    }

    /** Selects a bottom tab as a tap would (the tab bar's listener then switches the page). */
    public static void selectTab(MainActivityApple activity, int index) {
        activity.mainTabLayout.selectTab(index);
    }

    /** A refresh waiting for the phone-binding check (BindPhoneCallback clears it once the phone is bound). */
    public boolean pendingRefresh;
    /**
     * A room event changed the current room (closed, kicked out, minimised; RoomEventHandler): the floating room
     * window follows, hidden once no room is current and shown again otherwise.
     */
    public final void refreshRoomState() {
        // Hiding leaves the window installed under FLOATING_ROOM_TAG, so a later
        // showFloatingRoomWindow reuses the same control.
        if (RoomChatState.getInstance().currentRoom == null) {
            IFxAppControl control = FloatingX.controlOrNull(FLOATING_ROOM_TAG);
            if (control != null) {
                control.hide();
            }
        } else {
            showFloatingRoomWindow();
        }
    }
}
