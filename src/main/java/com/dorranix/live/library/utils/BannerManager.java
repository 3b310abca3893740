/*
 * Turns incoming custom chat attachments into animated popup banners over the top activity.
 * dispatchAttachment routes each message by its type codes to one of three surfaces: the single
 * notification popup (showNotificationBanner then showNotificationPopup), five stacked slot popups
 * (queueOrShowBanner then showBanner), or two PK popups (showPkBanner). For every surface,
 * buildBannerView inflates and fills the layout for the attachment kind, and animateSlideIn or
 * animateNotification runs the slide-in, the timed slide-out and the early exit on touch. Messages
 * that arrive while a popup is busy wait in LinkedBlockingQueues, which showNextNotification,
 * showNextQueuedBanner and showNextPkBanner drain one at a time. The volatile flags
 * notificationBusy and bannerBusy stop a second build from starting while one is running, and the
 * banner-effects and game-mode preferences gate most paths.
 */
package com.dorranix.live.library.utils;

import com.opensource.svgaplayer.SVGACache;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import org.greenrobot.eventbus.EventBus;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.dorranix.live.R;
import com.dorranix.live.core.gift.GiftInfoSeed;
import com.dorranix.live.core.gift.GiftReceiveInfoSeed;
import com.dorranix.live.core.im.custom.bean.BecomeCpAttachment;
import com.dorranix.live.core.im.custom.bean.BoxAttachment;
import com.dorranix.live.core.im.custom.bean.CustomAttachment;
import com.dorranix.live.core.im.custom.bean.FruitBannerAttachment;
import com.dorranix.live.core.im.custom.bean.FruitMachineAndFishingAttachment;
import com.dorranix.live.core.im.custom.bean.FruitPartyAttachment;
import com.dorranix.live.core.im.custom.bean.GameKingdomAttachment;
import com.dorranix.live.core.im.custom.bean.GameStreamerAttachment;
import com.dorranix.live.core.im.custom.bean.GiftP2PAttachment;
import com.dorranix.live.core.im.custom.bean.HappyBagStreamerAttachment;
import com.dorranix.live.core.im.custom.bean.JewelBoxOPenMsgAttachment;
import com.dorranix.live.core.im.custom.bean.Lucky77GameAttachment;
import com.dorranix.live.core.im.custom.bean.LuckyGiftAllServersAttachment;
import com.dorranix.live.core.im.custom.bean.PirateFishingGameAttachment;
import com.dorranix.live.core.im.custom.bean.PkInfoAttachment;
import com.dorranix.live.core.im.custom.bean.PokerAttachment;
import com.dorranix.live.core.im.custom.bean.RedPacketNewP2PAttachment;
import com.dorranix.live.core.im.custom.bean.RocketGameAttachment;
import com.dorranix.live.core.im.custom.bean.SkyWheelAttachment;
import com.dorranix.live.core.im.custom.bean.SlotsAttachment;
import com.dorranix.live.core.im.custom.bean.TextAttachment;
import com.dorranix.live.core.im.custom.bean.WealthLevelAttachment;
import com.dorranix.live.core.im.custom.bean.WealthLevelReachAttachment;
import com.dorranix.live.core.im.custom.bean.nim.BubbleAttachment;
import com.dorranix.live.core.user.bean.UserInfoSeed;
import com.dorranix.live.data.bean.RedenvelopeInfoRspSeed;
import com.dorranix.live.library.ApplicationApp;
import com.dorranix.live.library.ui.MainActivityApple;
import com.dorranix.live.ui.page.me.UserInfoActivityApple;
import com.dorranix.live.ui.page.rc_room.message.RcCustomAttachParser;
import com.dorranix.live.ui.page.room.happybag.widget.HappyBagStreamerView;
import com.dorranix.live.ui.page.room.main.RoomFragmentLemon;
import com.dorranix.live.ui.page.room.main.RoomMainActivityApple;
import com.opensource.svgaplayer.SVGAImageView;

import java.io.File;
import java.io.FileInputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;

import unnamed.NavigationClickListener;
import unnamed.RoomFragmentHolder;
import unnamed.DatabaseHolder;
import com.blankj.utilcode.util.ScreenUtils;
import unnamed.DisplayUtils;
import unnamed.UserTitleModule;
import unnamed.ViewFinder;
import unnamed.GiftApi;
import unnamed.RoomChatState;
import unnamed.RoomFragmentRegistry;
import unnamed.CommonHelper;
import unnamed.CrashReportContinuation;
import unnamed.JewelBoxResourceCallback;
import unnamed.ViewHelper;
import unnamed.ActionClickListener2;
import unnamed.KingdomAttachmentSvgaCallback;
import unnamed.SharedStateHolder;
import unnamed.GiftCacheContract;
import unnamed.ServiceLocator;
import unnamed.PopupAnimatorListener;
import unnamed.ImageLoader;
import unnamed.AmountFormatter;
import unnamed.BannerDismissListener;
import unnamed.BannerPopupDismissListener;
import unnamed.PresenterProxy;
import unnamed.SvgaLoader;
import unnamed.PopupAnimationListener;
import unnamed.SvgaBitmapTarget;
import unnamed.FilterSpec;
import unnamed.ActivityTracker2;
import unnamed.RoomInfo;
import unnamed.ConfigLoader;
import unnamed.LocaleUtils2;
import unnamed.BillingManager;
import unnamed.ActionDispatcher3;
import unnamed.RongMessageListener;
import unnamed.SvgaCallbackTask;
import unnamed.MultiModeTouchListener;
import unnamed.MultiAnimatorUpdateListener;
import org.json.JSONObject;
import unnamed.HappyBagFlagUpdateEvent;
import unnamed.FeedbackCallback;
import unnamed.ImmersionBarTask;
import unnamed.ClickActionListener2;
import unnamed.PkEndEvent;
import unnamed.DispatchRunnable3;
import unnamed.HttpFileCache;
import unnamed.ClickDispatcher6;
import unnamed.CommonUtils3;
import unnamed.WealthLevelUpDialog;
import unnamed.HappyBagStreamerEvent;
import unnamed.DateFormatter;
import com.opensource.svgaplayer.SVGAParser;
import unnamed.WealthLevelUpdateEvent;
import unnamed.UserService;
import unnamed.CherryHost;
import unnamed.SpUtils;
import unnamed.SdkBridge;
import unnamed.ViewUtils;
import unnamed.UserSession;
import unnamed.HomeDataController;

/**
 * Shows the floating banners (notification, game and PK banners) as popup windows
 * and queues them while their slot is busy.
 */
public final class BannerManager {

    // Y offsets (dp) of banner slots 2 to 5; slot 1 sits at 170.
    public static final int firstSlotY = 170 + 80;
    /**
     * With firstSlotY = 250 these three resolve to 330, 410 and 490 dp. showBanner matches its
     * type argument against exactly 250, 330, 410 and 490, so changing a step here means changing
     * those cases too.
     */
    public static final int secondSlotY = firstSlotY + 80;
    public static final int thirdSlotY = firstSlotY + 160;
    public static final int fourthSlotY = firstSlotY + 240;
    /**
     * Popups for the five stacked slots. showBanner replaces a slot's popup with a new PopupWindow
     * each time it fills that slot, and findFreeSlotOffset treats a null or non-showing popup as a
     * free slot.
     */
    public PopupWindow slot5Popup;
    public PopupWindow slot1Popup;
    public PopupWindow slot4Popup;
    public PopupWindow slot3Popup;
    public PopupWindow slot2Popup;
    /**
     * Replaced by a new dialog on every wealth-level message (first code 190) that concerns the
     * logged-in user.
     */
    public WealthLevelUpDialog wealthLevelDialog;
    /**
     * A no-argument Handler binds to the looper of the thread that constructs this manager. The
     * delayed dispatch of second-code 577 messages and the notification retry both run on it, so
     * the manager should be built on the UI thread.
     */
    public final Handler uiHandler = new Handler();
    /**
     * Reassigned to SvgaLoader.getInstance(activity) each time showBanner, buildBannerView or
     * showPkBanner builds a view; this class only ever assigns it.
     */
    public SvgaLoader activeBannerInfo;
    /**
     * One popup shared by all notification-style banners. While it is showing,
     * showNotificationBanner queues new messages instead of replacing it.
     */
    public PopupWindow notificationPopup;
    /**
     * The PK popups sit at 180 dp (pkTopPopup) and 230 dp (pkBottomPopup); findFreePkSlot picks
     * between them in that order.
     */
    public PopupWindow pkBottomPopup;
    public PopupWindow pkTopPopup;

    /** Shared request options for avatar loading in banners. */
    public final FilterSpec avatarRequestOptions = FilterSpec.getInstance();

    /** Event ids of happy bag banners that were already shown. */
    public final LinkedHashMap<String, Boolean> shownEventIds = new NotificationBannerManagerMango$1(this, 201, 1.0F, false);

    /**
     * Notification banners wait here while notificationPopup is showing or no usable activity
     * exists. showNextNotification takes them out one at a time in arrival order.
     */
    public final LinkedBlockingQueue<CustomAttachment> notificationQueue = new LinkedBlockingQueue<>();
    // Game banners waiting for slot 1.
    public final LinkedBlockingQueue<CustomAttachment> fruitMachineQueue = new LinkedBlockingQueue<>();

    /**
     * Jewel box banners waiting for slot 1. showNextQueuedBanner takes from this queue only after
     * fruitMachineQueue is empty, so game banners always go first.
     */
    public final LinkedBlockingQueue<JewelBoxOPenMsgAttachment> jewelBoxResultQueue = new LinkedBlockingQueue<>();

    public final LinkedBlockingQueue<CustomAttachment> bannerQueue = new LinkedBlockingQueue<>();
    /**
     * Fetched from ServiceLocator the first time a kingdom banner is built, then reused for later
     * kingdom banners.
     */
    public GiftCacheContract streamerCache;

    /**
     * PK start banners that arrived while both PK popups were showing. showNextPkBanner polls them
     * and passes each one a PK offset.
     */
    public final LinkedBlockingQueue<PkInfoAttachment> pkInfoTopQueue = new LinkedBlockingQueue<>();
    /**
     * showNotificationPopup posts this with a 1000 ms delay when no usable activity exists.
     * clearBanners and release remove it so that no pending retry fires after teardown.
     */
    public final ImmersionBarTask retryRunnable = new ImmersionBarTask(this, 28);
    public final RongMessageListener bannerCallback = new RongMessageListener(this);
    /**
     * Set while a notification popup is being built or shown. showNextNotification returns early
     * while it is set, and showNotificationBanner does not start a new build. The field is
     * volatile so that threads reading it outside the monitor see the latest value.
     */
    public volatile boolean notificationBusy = false;
    /**
     * showBanner sets this as soon as it starts building a slot banner. It is cleared when the
     * view cannot be built, when showNextQueuedBanner finds both slot queues empty, or when no
     * activity is started. While it stays set, showBanner returns without showing or queueing the
     * message.
     */
    public volatile boolean bannerBusy = false;
    public float pendingOffset = 0;
    public boolean pendingFlag = false;
    public float pendingDelay = 0;
    public boolean pendingShown = false;

    /** Routes an incoming custom message to the matching banner. */
    public static void dispatchAttachment(BannerManager manager, CustomAttachment attachment) {
        // Checks run in a fixed order: first codes 68, 14 and 36, then second codes 577, 463, 61
        // and 621, then the remaining first codes. The first match handles the message and
        // returns, so a message matching several codes goes only to the earliest branch.
        if (attachment.getFirst() == 68) {
            manager.showNotificationBanner((FruitBannerAttachment) attachment);
            return;
        }
        if (attachment.getFirst() == 14) {
            manager.showNotificationBanner((GiftP2PAttachment) attachment);
            return;
        }
        // A BubbleAttachment still goes to the notification path, but buildBannerView returns no
        // view for it. showNotificationPopup then releases the flag and moves on to the next
        // queued notification.
        if (attachment.getFirst() == 36) {
            manager.showNotificationBanner((BubbleAttachment) attachment);
            return;
        }
        if (attachment.getSecond() == 577) {
            // The message is not handled now. DispatchRunnable3 is posted to uiHandler with this
            // manager and the attachment and runs 500 ms later.
            manager.uiHandler.postDelayed(new DispatchRunnable3(18, manager, attachment), 500L);
            return;
        }
        // A red packet is ignored when the user is in another room whose serverRedenvelopeSwitch
        // is 2. For code 463 the else branch below is skipped, so nothing else handles it.
        // Example: with current room 1001 and switch 2, packet room "1002" gives no banner, while
        // packet room "1001" or switch 1 shows it.
        if (attachment.getSecond() == 463) {
            RedPacketNewP2PAttachment redPacket = (RedPacketNewP2PAttachment) attachment;
            RoomInfo roomInfo = RoomChatState.getInstance().currentRoom;
            // The packet's room id is a string. It is compared with the numeric id of the current
            // room, turned into text by concatenating it with an empty string.
            if (roomInfo == null || redPacket.getRedenvelopeInfo().getRoomId().equals("" + roomInfo.getRoomId())
                    || roomInfo.serverRedenvelopeSwitch != 2) {
                RoomFragmentRegistry registry = RoomFragmentRegistry.INSTANCE;
                HashSet<RoomFragmentHolder> holders;
                // The holder set is cloned under its own lock and iterated outside it. Fragments
                // can then register or unregister while showRedPacket runs, without a
                // ConcurrentModificationException and without the registry lock being held during
                // fragment code.
                synchronized (registry.holders) {
                    holders = (HashSet<RoomFragmentHolder>) registry.holders.clone();
                }
                for (RoomFragmentHolder holder : holders) {
                    RoomFragmentLemon fragment = holder.fragment;
                    // Each registered room fragment is offered the red packet. When the packet has
                    // no redenvelope info, no fragment is told, but the banner below is still
                    // requested.
                    if (redPacket.getRedenvelopeInfo() != null) {
                        RedenvelopeInfoRspSeed info = new RedenvelopeInfoRspSeed();
                        info.setAvater(redPacket.getHeadImg());
                        info.setGender(redPacket.getSex());
                        info.setNick(redPacket.getUserName());
                        info.setRedenvelopeId(redPacket.getRedenvelopeInfo().getId());
                        info.setReceiveStartTime(redPacket.getReceiveStartTime());
                        String roomId = redPacket.getRedenvelopeInfo().getRoomId();
                        // Long.parseLong throws NumberFormatException for a room id that is not
                        // numeric, and nothing here catches it. The room id text must therefore be
                        // plain digits.
                        info.setRoomId(Long.parseLong(roomId));
                        fragment.showRedPacket(info, false);
                    }
                }
                // The banner is requested only after every fragment has been notified. It is
                // queued if the notification popup is already showing.
                manager.showNotificationBanner(redPacket);
                return;
            }
        } else {
            if (attachment.getSecond() == 61) {
                manager.showNotificationBanner((BecomeCpAttachment) attachment);
                return;
            }
            if (attachment.getSecond() == 621) {
                // Jewel box results always use type 0. The banner-effects, game-mode and activity
                // checks happen inside queueOrShowBanner.
                manager.queueOrShowBanner((JewelBoxOPenMsgAttachment) attachment, 0);
                return;
            }
            if (attachment.getFirst() == 65) {
                PkInfoAttachment pkInfo = (PkInfoAttachment) attachment;
                // Status 0 starts a PK banner. findFreePkSlot returns 180 for the top popup, 230
                // for the bottom one and 0 when both are showing, and on 0 the message waits in
                // pkInfoTopQueue. With banner effects off or game mode on, the message is dropped.
                if (pkInfo.getPkStatus() == 0) {
                    int offset = manager.findFreePkSlot();
                    isFiltered(pkInfo);
                    // isBannerEffects defaults to true and isGame to false, so with nothing stored
                    // in preferences, banners are enabled.
                    if (SpUtils.getInstance("").prefs.getBoolean("isBannerEffects", true)
                            && !SpUtils.getInstance("").prefs.getBoolean("isGame", false)) {
                        if (offset == 0) {
                            manager.pkInfoTopQueue.offer(pkInfo);
                            return;
                        }
                        manager.showPkBanner(pkInfo, offset);
                        return;
                    }
                } else if ((pkInfo.getPkStatus() == 2 || pkInfo.getPkStatus() == 4) && pkInfo.getPkStatus() == 4) {
                    EventBus.getDefault().post(new PkEndEvent());
                    return;
                }
            } else {
                // Each game code below, and kingdom messages with streamerBallistic 2, goes to
                // queueOrShowBanner with type 1. The message waits in fruitMachineQueue while slot
                // 1 is showing.
                if (attachment.getFirst() == 81) {
                    manager.queueOrShowBanner((FruitMachineAndFishingAttachment) attachment, 1);
                    return;
                }
                if (attachment.getFirst() == 82) {
                    manager.queueOrShowBanner((FruitMachineAndFishingAttachment) attachment, 1);
                    return;
                }
                if (attachment.getFirst() == 84) {
                    manager.queueOrShowBanner((SlotsAttachment) attachment, 1);
                    return;
                }
                if (attachment.getFirst() == 93) {
                    manager.queueOrShowBanner((FruitPartyAttachment) attachment, 1);
                    return;
                }
                if (attachment.getFirst() == 85) {
                    manager.queueOrShowBanner((SkyWheelAttachment) attachment, 1);
                    return;
                }
                if (attachment.getFirst() == 86) {
                    manager.queueOrShowBanner((PokerAttachment) attachment, 1);
                    return;
                }
                if (attachment.getFirst() == 87) {
                    manager.queueOrShowBanner((BoxAttachment) attachment, 1);
                    return;
                }
                if (attachment.getFirst() == 89) {
                    manager.queueOrShowBanner((Lucky77GameAttachment) attachment, 1);
                    return;
                }
                if (attachment.getFirst() == 90) {
                    manager.queueOrShowBanner((PirateFishingGameAttachment) attachment, 1);
                    return;
                }
                if (attachment.getFirst() == 91) {
                    manager.queueOrShowBanner((RocketGameAttachment) attachment, 1);
                    return;
                }
                if (attachment.getFirst() == 83) {
                    GameKingdomAttachment kingdom = (GameKingdomAttachment) attachment;
                    if (SpUtils.getInstance("").prefs.getBoolean("isBannerEffects", true)
                            && !SpUtils.getInstance("").prefs.getBoolean("isGame", false)) {
                        // streamerBallistic picks the surface: 1 shows the kingdom message as a
                        // notification banner, 2 as a slot banner, and any other value shows
                        // nothing.
                        int streamerBallistic = kingdom.getStreamerBallistic();
                        if (streamerBallistic == 1) {
                            manager.showNotificationBanner(kingdom);
                            return;
                        }
                        if (streamerBallistic == 2) {
                            manager.queueOrShowBanner(kingdom, 1);
                            return;
                        }
                    }
                } else if (attachment.getFirst() == 190) {
                    WealthLevelAttachment wealthLevel = (WealthLevelAttachment) attachment;
                    // The cached user profile takes the message's experience level before any UI
                    // work. WealthLevelUpdateEvent is posted only while the user is in a room.
                    UserInfoSeed userInfo = ((UserService) ServiceLocator.get(UserService.class)).getCurrentUserInfo();
                    if (userInfo != null) {
                        userInfo.setExperLevel(wealthLevel.getExLevel());
                        ((UserService) ServiceLocator.get(UserService.class)).saveUserInfo(userInfo);
                        if (RoomChatState.getInstance().currentRoom != null) {
                            EventBus.getDefault().post(new WealthLevelUpdateEvent());
                        }
                    }
                    // Only a message whose uid equals the logged-in uid opens the level-up dialog
                    // on the top activity.
                    if (((UserSession) ServiceLocator.get(UserSession.class)).getCurrentUid() == wealthLevel.getUid()) {
                        Activity activity = ActivityTracker2.getTopActivity();
                        if (!(manager.wealthLevelDialog = new WealthLevelUpDialog(activity)).isShowing()) {
                            manager.wealthLevelDialog.show();
                        }
                        WealthLevelUpDialog dialog = manager.wealthLevelDialog;
                        dialog.wealthLevel = wealthLevel;
                        SVGAImageView svgaView = dialog.svgaView;
                        SVGAParser downloader = new SVGAParser(dialog.getContext());
                        try {
                            // The icon resource name ends with the level, so level 12 looks up
                            // mipmap img_orange_ic_wealth_level_tip_12. getIdentifier returns 0
                            // when no resource of that name exists.
                            int identifier = dialog.getContext().getResources()
                                    .getIdentifier("img_orange_ic_wealth_level_tip_" + dialog.wealthLevel.getExLevel(),
                                    "mipmap", dialog.getContext().getPackageName());
                            Bitmap bitmap = BitmapFactory.decodeResource(dialog.getContext().getResources(), identifier);
                            String format = dialog.getContext().getString(R.string.grape_wealth_level_up_to);
                            // For Arabic, the level is placed in front of the unformatted string.
                            // Other languages pass the level to String.format as its argument. Any
                            // exception in this block, including a malformed URL, is printed and
                            // swallowed.
                            String text = "ar".equals(LocaleUtils2.getLanguage()) ? " " + dialog.wealthLevel.getExLevel() + format
                                    : String.format(format, Integer.valueOf(dialog.wealthLevel.getExLevel()));
                            // DatabaseHolder is given the icon bitmap, the level text and the
                            // dialog's SVGA view as the callback for the downloaded file.
                            downloader.decodeFromURL(new URL("https://cdn.example/assets/wealth_level.svga"),
                                    new DatabaseHolder(bitmap, 26, text, svgaView));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    if (attachment.getFirst() == 191) {
                        manager.showNotificationBanner((WealthLevelReachAttachment) attachment);
                        return;
                    }
                    // Codes 191 and 88 go straight to the notification path. A code not matched
                    // anywhere above is ignored.
                    if (attachment.getFirst() == 88) {
                        manager.showNotificationBanner((LuckyGiftAllServersAttachment) attachment);
                    }
                }
            }
        }
    }

    /** Shows a happy bag banner once per event id. */
    public static void onHappyBagStreamerMessage(BannerManager manager, JSONObject message) {
        // A message that does not parse into an attachment is ignored. The check and the put share
        // the manager's monitor with the clear in release, so two copies of one event arriving
        // together yield one banner.
        HappyBagStreamerAttachment attachment = RcCustomAttachParser.INSTANCE.parseHappyBagStreamer(message);
        if (attachment != null) {
            String eventId = attachment.getEventId();
            synchronized (manager) {
                // An empty or null event id is rejected, so a happy bag message without an id
                // never produces a banner or events.
                if (TextUtils.isEmpty(eventId) || manager.shownEventIds.containsKey(eventId)) {
                    return;
                }
                manager.shownEventIds.put(eventId, Boolean.TRUE);
            }
            // Both events are posted before the banner is requested, and only the first time an
            // event id is seen.
            EventBus.getDefault().post(new HappyBagFlagUpdateEvent(attachment.getRoomId(), true));
            EventBus.getDefault().post(new HappyBagStreamerEvent(attachment));
            manager.showNotificationBanner(attachment);
        }
    }

    /**
     * Null popups are skipped. Any exception from dismiss is printed and swallowed, so
     * clearBanners and release go on dismissing the remaining popups.
     */
    public static void dismissSafely(final PopupWindow popupWindow) {
        if (popupWindow != null) {
            try {
                popupWindow.dismiss();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Returns false in game mode. Otherwise it returns true only when the top activity is the
     * main, room or user-info activity, and false when there is no top activity.
     */
    public static boolean canShowBanner() {
        if (!SpUtils.getInstance("").prefs.getBoolean("isGame", false)) {
            Activity activity = ActivityTracker2.getTopActivity();
            return activity != null
                    && (activity instanceof MainActivityApple
                    || activity instanceof RoomMainActivityApple
                    || activity instanceof UserInfoActivityApple);
        } else {
            return false;
        }
    }

    /**
     * Always returns false. For non-null input it only looks up ConfigLoader.
     */
    public static boolean isFiltered(CustomAttachment attachment) {
        if (attachment != null) {
            ServiceLocator.get(ConfigLoader.class);
        }
        return false;
    }

    /**
     * Dismisses all eight popups, empties all five queues and cancels a pending notification
     * retry. notificationBusy, bannerBusy and shownEventIds are left as they are. The
     * queue-draining and animation paths call this when canShowBanner fails.
     */
    public final void clearBanners() {
        dismissSafely(notificationPopup);
        dismissSafely(slot1Popup);
        dismissSafely(slot2Popup);
        dismissSafely(slot3Popup);
        dismissSafely(slot4Popup);
        dismissSafely(slot5Popup);
        dismissSafely(pkTopPopup);
        dismissSafely(pkBottomPopup);
        notificationQueue.clear();
        fruitMachineQueue.clear();
        jewelBoxResultQueue.clear();
        bannerQueue.clear();
        pkInfoTopQueue.clear();
        uiHandler.removeCallbacks(retryRunnable);
    }

    /** Like {@link #clearBanners()}, and also forgets the shown happy bag events. */
    public final void release() {
        // Unlike clearBanners, this also empties shownEventIds, so a happy bag event already shown
        // can be shown again afterwards. That clear takes the same monitor as the duplicate check
        // in onHappyBagStreamerMessage.
        dismissSafely(notificationPopup);
        dismissSafely(slot1Popup);
        dismissSafely(slot2Popup);
        dismissSafely(slot3Popup);
        dismissSafely(slot4Popup);
        dismissSafely(slot5Popup);
        dismissSafely(pkTopPopup);
        dismissSafely(pkBottomPopup);
        notificationQueue.clear();
        fruitMachineQueue.clear();
        jewelBoxResultQueue.clear();
        bannerQueue.clear();
        pkInfoTopQueue.clear();
        synchronized (this) {
            shownEventIds.clear();
        }
        uiHandler.removeCallbacks(retryRunnable);
    }

    /**
     * Maps slot numbers 1 to 5 to their popup fields; any other number gives null.
     */
    public final PopupWindow getSlotWindow(final int slot) {
        switch (slot) {
            case 1:
                return slot1Popup;
            case 2:
                return slot2Popup;
            case 3:
                return slot3Popup;
            case 4:
                return slot4Popup;
            case 5:
                return slot5Popup;
            default:
                return null;
        }
    }

    /**
     * Returns the dp offset of the first slot whose popup is null or not showing, scanning from
     * slot 1. Example: slot 1 showing and slot 2 never created gives 250; all five showing gives
     * 0. The result is the type value that showBanner expects.
     */
    public final int findFreeSlotOffset() {
        for (int i = 1; i < 6; i++) {
            if (getSlotWindow(i) != null && getSlotWindow(i).isShowing()) continue;
            if (i == 1) return 170;
            else if (i == 2) return firstSlotY;
            else if (i == 3) return secondSlotY;
            else if (i == 4) return thirdSlotY;
            else if (i == 5) return fourthSlotY;
        }
        return 0;
    }

    /**
     * The top slot is tried first: 180 when pkTopPopup is null or hidden, otherwise 230 when
     * pkBottomPopup is free, otherwise 0.
     */
    public final int findFreePkSlot() {
        for (int i = 1; i < 3; i++) {
            PopupWindow popup = null;
            if(i == 1){
                popup = pkTopPopup;
            }else if(i == 2){
                popup = pkBottomPopup;
            }
            if (popup != null&& popup.isShowing()) continue;
            if (i == 1) return 180;
            else if (i == 2) return 230;
        }
        return 0;
    }

    /**
     * Slides a banner in, holds it for 3500 ms and slides it out; a touch can dismiss it early.
     */
    public final void animateSlideIn(final Activity activity, final PopupWindow popupWindow, final View container, final int phase) {
        // When banners are not allowed, all popups are dismissed and every queued banner is
        // dropped instead of animating.
        if (!canShowBanner()) {
            clearBanners();
            return;
        }

        // measure(0, 0) measures the container with UNSPECIFIED specs before the animators run on
        // it.
        container.measure(0, 0);
        // The entry starts the view 400 dp to the left and slides it to 0 while fading it in over
        // 400 ms, so it is fully in place at 400 ms.
        Animator inTranslation = ObjectAnimator.ofFloat(container, "translationX", (float) -ViewUtils.dpToPx(activity, 400.0), 0.0F).setDuration(400L);
        inTranslation.setInterpolator(new AccelerateDecelerateInterpolator());
        ObjectAnimator inAlpha = ObjectAnimator.ofFloat(container, "alpha", 0.0F, 1.0F).setDuration(400L);
        AnimatorSet inSet = new AnimatorSet();
        inSet.setInterpolator(new AccelerateDecelerateInterpolator());
        inSet.play(inTranslation).with(inAlpha);
        inSet.start();
        inSet.addListener(new PopupAnimatorListener(activity, popupWindow, 1));

        // holdSet is started at once with a 3500 ms start delay. The view therefore rests from 400
        // ms to 3500 ms, then slides right by the screen width and fades out, ending at about 3900
        // ms.
        Animator holdTranslation = ObjectAnimator.ofFloat(container, "translationX", 0.0F, (float) DateFormatter.getScreenSize(activity).x).setDuration(400L);
        holdTranslation.setInterpolator(new AccelerateDecelerateInterpolator());
        Animator holdAlpha = ObjectAnimator.ofFloat(container, "alpha", 1.0F, 0.0F).setDuration(400L);
        holdAlpha.setInterpolator(new AccelerateDecelerateInterpolator());
        AnimatorSet holdSet = new AnimatorSet();
        holdSet.setStartDelay(3500L);
        holdSet.setInterpolator(new AccelerateDecelerateInterpolator());
        holdSet.play(holdTranslation).with(holdAlpha);
        holdSet.start();
        holdSet.addListener(new PopupAnimationListener(this, activity, popupWindow, 2));

        Animator outTranslation = ObjectAnimator.ofFloat(container, "translationX", 0.0F, (float) DateFormatter.getScreenSize(activity).x).setDuration(400L);
        outTranslation.setInterpolator(new AccelerateDecelerateInterpolator());
        Animator outAlpha = ObjectAnimator.ofFloat(container, "alpha", 1.0F, 0.0F).setDuration(400L);
        outAlpha.setInterpolator(new AccelerateDecelerateInterpolator());
        // touchSet is the same exit but is not started here. MultiModeTouchListener receives both
        // holdSet and touchSet, so a touch can run the exit before the timed one.
        AnimatorSet touchSet = new AnimatorSet();
        touchSet.play(outTranslation).with(outAlpha);
        touchSet.addListener(new PopupAnimationListener(this, activity, popupWindow, 3));
        container.setOnTouchListener(new MultiModeTouchListener(this, holdSet, touchSet, 1));

        // The dismiss listener receives all three sets and phase. showBanner passes 0 and
        // showPkBanner passes 1.
        popupWindow.setOnDismissListener(new BannerDismissListener(this, touchSet, inSet, holdSet, phase));
    }

    /**
     * Animation for notification banners: slides in, slides out after 3500 ms,
     * and can be dismissed early by touch.
     */
    public final void animateNotification(Activity activity, PopupWindow popupWindow, View view) {
        // Unlike animateSlideIn, this method does not check canShowBanner itself;
        // showNotificationPopup checks it just before calling.
        view.measure(0, 0);
        ObjectAnimator tx = ObjectAnimator.ofFloat(view, "translationX", (float) -ViewUtils.dpToPx(activity, 400.0), 0.0F).setDuration(400);
        tx.setInterpolator(new AccelerateDecelerateInterpolator());
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 0.0F, 1.0F).setDuration(400);
        alpha.setInterpolator(new AccelerateDecelerateInterpolator());

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(tx).with(alpha);
        animatorSet.addListener(new PopupAnimatorListener(activity, popupWindow, 0));
        animatorSet.start();

        View currentView = view;
        ObjectAnimator outTranslation = ObjectAnimator.ofFloat(currentView, "translationX", 0.0F, (float) DateFormatter.getScreenSize(activity).x).setDuration(400);
        outTranslation.setInterpolator(new AccelerateDecelerateInterpolator());
        ObjectAnimator outAlpha = ObjectAnimator.ofFloat(currentView, "alpha", 1.0F, 0.0F).setDuration(400);
        outAlpha.setInterpolator(new AccelerateDecelerateInterpolator());
        AnimatorSet animatorSet2 = new AnimatorSet();
        // after(3500L) delays the exit translation by 3500 ms from the start of the set, and
        // with(outAlpha) ties the fade to it. The set starts right away, so the banner leaves on
        // its own even without a touch.
        animatorSet2.play(outTranslation).after(3500L).with(outAlpha);
        animatorSet2.addListener(new PopupAnimationListener(this, activity, popupWindow, 0));
        animatorSet2.start();
        View currentView3 = view;
        ObjectAnimator outTranslation2 = ObjectAnimator.ofFloat(currentView3, "translationX", 0.0F, (float) DateFormatter.getScreenSize(activity).x).setDuration(400);
        outTranslation2.setInterpolator(new AccelerateDecelerateInterpolator());
        ObjectAnimator outAlpha2 = ObjectAnimator.ofFloat(currentView3, "alpha", 1.0F, 0.0F).setDuration(400);
        outAlpha2.setInterpolator(new AccelerateDecelerateInterpolator());
        // animatorSet3 is the exit run on touch. It is built but not started, and the touch
        // listener holds both it and the timed set.
        AnimatorSet animatorSet3 = new AnimatorSet();
        animatorSet3.play(outTranslation2).with(outAlpha2);
        animatorSet3.addListener(new PopupAnimationListener(this, activity, popupWindow, 1));

        view.setOnTouchListener(new MultiModeTouchListener(this, animatorSet2, animatorSet3, 0));
        // Every animator built above is passed to the dismiss listener together with the activity.
        popupWindow.setOnDismissListener(new BannerPopupDismissListener(this, activity, outTranslation2, outAlpha2, animatorSet3, animatorSet2, outTranslation, outAlpha, animatorSet, tx, alpha));
    }

    /**
     * With banners enabled there are three outcomes: queued if notificationPopup is showing, shown
     * now if no build is in progress, and otherwise neither shown nor queued. With banner effects
     * off or game mode on, the message is dropped.
     */
    public final void showNotificationBanner(final CustomAttachment attachment) {
        isFiltered(attachment);
        if (SpUtils.getInstance("").prefs.getBoolean("isBannerEffects", true) && !SpUtils.getInstance("").prefs.getBoolean("isGame", false)) {
            (notificationPopup == null ? "null" : notificationPopup.isShowing()).toString();

            if (notificationPopup != null && notificationPopup.isShowing()) {
                notificationQueue.offer(attachment);
            } else if (!notificationBusy) {
                showNotificationPopup(ActivityTracker2.getTopActivity(), attachment);
            }
        }
    }


    /**
     * Shows a room banner in slot 1, or queues it while slot 1 is showing.
     *
     * @param type 0 = jewel box banner, 1 = game banners
     */
    public final void queueOrShowBanner(CustomAttachment msg, int type) {
        isFiltered(msg);
        if (SpUtils.getInstance("").prefs.getBoolean("isBannerEffects", true) && !SpUtils.getInstance("").prefs.getBoolean("isGame", false)) {
            // With no started activity, the jewel box queue is cleared, bannerBusy is released and
            // the message is dropped. fruitMachineQueue is left alone here.
            if (!ActivityTracker2.isAnyStarted()) {
                jewelBoxResultQueue.clear();
                bannerBusy = false;
                return;
            }
            // Only slot 1 is checked. Type 0 queues as a jewel box banner and must be a
            // JewelBoxOPenMsgAttachment or the cast fails. Type 1 queues as a game banner,
            // and any other type is dropped.
            if (slot1Popup != null && slot1Popup.isShowing()) {
                if (type == 1) fruitMachineQueue.offer(msg);
                else if (type == 0) jewelBoxResultQueue.offer((JewelBoxOPenMsgAttachment) msg);
            } else {
                // Slot 1 is free at this point, but showBanner still returns without queueing if
                // bannerBusy is set.
                showBanner(msg, type);
            }
        }
    }

    /**
     * Builds and shows a room banner. {@code type} is 0 (jewel box), 1 (game banner)
     * or the Y offset of the slot to use.
     */
    public final void showBanner(CustomAttachment msg, int type) {
        Activity activity = ActivityTracker2.getTopActivity();
        // A missing, finishing or destroyed activity returns before bannerBusy is touched, so the
        // message is lost and the flag keeps its value.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;

        // bannerBusy is set before inflating, so a second call arriving during this build stops at
        // this test. A null message also stops here.
        if (msg != null && !bannerBusy) {
            bannerBusy = true;
            View view = null;
            if (type == 0) {
                JewelBoxOPenMsgAttachment jewelMsg = (JewelBoxOPenMsgAttachment) msg;

                activeBannerInfo = SvgaLoader.getInstance(activity);

                View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_jewel_box_banner_ewjoe_eje, null);
                View containerView = dialogView.findViewById(R.id.container);
                SVGAImageView svgaImageView = dialogView.findViewById(R.id.svga_jewel_box);
                svgaImageView.setClearsAfterStop(true);

                // The avatar load is asynchronous. Its result goes to JewelBoxResourceCallback,
                // together with the SVGA view and the message, after this method has already
                // returned the view.
                com.bumptech.glide.RequestBuilder normalizedRequest = Glide.with(activity.getApplicationContext())
                                .asDrawable()
                                .load(SdkBridge.normalizeUrl(jewelMsg.getAvatar()))
                        .apply(avatarRequestOptions);

                JewelBoxResourceCallback boxCallback = new JewelBoxResourceCallback(
                        this,
                        svgaImageView,
                        jewelMsg
                );
                normalizedRequest.into(boxCallback);

                // A tap on the container goes to NavigationClickListener with the message and
                // activity.
                containerView.setOnClickListener(new NavigationClickListener(jewelMsg, activity));
                view = dialogView;
            } else {
                view = buildBannerView(activity, msg);
            }

            // A null view means this kind is not shown, for example a low-level CP banner or a
            // kingdom banner whose file is not cached. The flag is released and, for types 0 and
            // 1, the next queued banner is tried at the first free offset. Example: with slot 1
            // free, findFreeSlotOffset gives 170 and the next message goes to slot 1.
            if (view == null) {
                bannerBusy = false;
                if (type == 0) {
                    int freeOffset = findFreeSlotOffset();
                    if (freeOffset != 0) {
                        showNextQueuedBanner(freeOffset);
                    }
                } else if (type == 1) {
                    // A game banner request moves on to the next queued game banner at the first
                    // free slot offset.
                    int freeOffset = findFreeSlotOffset();
                    if (freeOffset != 0) {
                        showNextQueuedBanner(freeOffset);
                    }
                }
                return;
            }

            // Types 0 and 1 from queueOrShowBanner, and offset 170 from findFreeSlotOffset, all
            // use slot 1, placed 170 dp from the top.
            if (type == 0 || type == 1 || type==170) {
                // Each slot popup is screen-wide and 100 dp tall. It is constructed focusable and
                // then set non-focusable, so key input stays with the activity.
                slot1Popup= new PopupWindow(view, ScreenUtils.getScreenWidth(), DisplayUtils.dp2px(100.0F), true);
                slot1Popup.setBackgroundDrawable(new BitmapDrawable());
                slot1Popup.setOutsideTouchable(false);
                slot1Popup.setFocusable(false);

                try {
                    // Exceptions from showing or animating are printed and swallowed, so one
                    // failing popup does not crash message handling.
                    if (!slot1Popup.isShowing()) {
                        slot1Popup.showAtLocation(view, Gravity.TOP, 0, ViewUtils.dpToPx(activity, 170.0));
                        View container = view.findViewById(R.id.container);
                        animateSlideIn(activity, slot1Popup, container, 0);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                Log.e("getBOxPopupWindow=====", "111");
            }else {
                // The remaining slots are chosen by exact offset: 250 fills slot2Popup, 330
                // slot3Popup, 410 slot4Popup and 490 slot5Popup. Each is shown that many dp from
                // the top of the screen.
                if(type == 250) {
                    slot2Popup= new PopupWindow(view, ScreenUtils.getScreenWidth(), DisplayUtils.dp2px(100.0F), true);
                    slot2Popup.setBackgroundDrawable(new BitmapDrawable());
                    slot2Popup.setOutsideTouchable(false);
                    slot2Popup.setFocusable(false);

                    try {
                        if (!slot2Popup.isShowing()) {
                            slot2Popup.showAtLocation(view, Gravity.TOP, 0, ViewUtils.dpToPx(activity, type));
                            View container = view.findViewById(R.id.container);
                            animateSlideIn(activity, slot2Popup, container, 0);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    Log.e("getBOxPopupWindow=====", "222");
                }else if(type == 330) {
                    slot3Popup = new PopupWindow(view, ScreenUtils.getScreenWidth(), DisplayUtils.dp2px(100.0F), true);
                    slot3Popup.setBackgroundDrawable(new BitmapDrawable());
                    slot3Popup.setOutsideTouchable(false);
                    slot3Popup.setFocusable(false);

                    try {
                        if (!slot3Popup.isShowing()) {
                            slot3Popup.showAtLocation(view, Gravity.TOP, 0, ViewUtils.dpToPx(activity, type));
                            View container = view.findViewById(R.id.container);
                            animateSlideIn(activity, slot3Popup, container, 0);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    Log.e("getBOxPopupWindow=====", "333");
                }else if(type == 410) {
                    slot4Popup= new PopupWindow(view, ScreenUtils.getScreenWidth(), DisplayUtils.dp2px(100.0F), true);
                    slot4Popup.setBackgroundDrawable(new BitmapDrawable());
                    slot4Popup.setOutsideTouchable(false);
                    slot4Popup.setFocusable(false);

                    try {
                        if (!slot4Popup.isShowing()) {
                            slot4Popup.showAtLocation(view, Gravity.TOP, 0, ViewUtils.dpToPx(activity, type));
                            View container = view.findViewById(R.id.container);
                            animateSlideIn(activity, slot4Popup, container, 0);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    Log.e("getBOxPopupWindow=====", "444");
                }else if(type == 490) {
                    slot5Popup = new PopupWindow(view, ScreenUtils.getScreenWidth(), DisplayUtils.dp2px(100.0F), true);
                    slot5Popup.setBackgroundDrawable(new BitmapDrawable());
                    slot5Popup.setOutsideTouchable(false);
                    slot5Popup.setFocusable(false);

                    try {
                        if (!slot5Popup.isShowing()) {
                            slot5Popup.showAtLocation(view, Gravity.TOP, 0, ViewUtils.dpToPx(activity, type));
                            View container = view.findViewById(R.id.container);
                            animateSlideIn(activity, slot5Popup, container, 0);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    Log.e("getBOxPopupWindow=====", "555");
                }
            }
        }
    }

    /**
     * With no started activity, both slot queues are emptied and bannerBusy is released. When
     * banners are not allowed, everything is cleared instead.
     */
    public final void showNextQueuedBanner(int type) {
        if (!ActivityTracker2.isAnyStarted()) {
            jewelBoxResultQueue.clear();
            fruitMachineQueue.clear();
            bannerBusy = false;
            return;
        }
        if (!canShowBanner()) {
            clearBanners();
            return;
        }
        // Game banners come first: the jewel box queue is polled only when fruitMachineQueue is
        // empty. The offset in type is forwarded, so the banner lands in the slot found free.
        CustomAttachment next = (CustomAttachment) fruitMachineQueue.poll();
        if (next != null) isFiltered(next);
        if (next != null) {
            showBanner(next, type);
            return;
        }
        JewelBoxOPenMsgAttachment next2 = (JewelBoxOPenMsgAttachment) jewelBoxResultQueue.poll();
        if (next2 != null) {
            isFiltered(next2);
        }
        if (next2 != null) {
            showBanner(next2, type);
        }else{
            // With both queues empty, the flag is released so that the next incoming slot banner
            // shows directly.
            bannerBusy = false;
        }
    }

    /**
     * Unlike the slot path, this has no busy flag, and an empty queue simply does nothing. type is
     * the PK offset, 180 or 230.
     */
    public final void showNextPkBanner(int type) {
        if (!ActivityTracker2.isAnyStarted()) {
            pkInfoTopQueue.clear();
            return;
        }
        PkInfoAttachment next = (PkInfoAttachment) pkInfoTopQueue.poll();
        if (next != null) {
            isFiltered(next);
        }
        if (next != null) {
            showPkBanner(next, type);
        }
    }

    /**
     * Checks run in order: no started activity drops the queue and frees the flag, disallowed
     * banners clear everything, and a build already in progress returns at once.
     */
    public final void showNextNotification() {
        if (!ActivityTracker2.isAnyStarted()) {
            notificationQueue.clear();
            notificationBusy = false;
            return;
        }
        if (!canShowBanner()) {
            clearBanners();
            return;
        }
        if (notificationBusy) {
            return;
        }
        // The flag is taken before polling, so a parallel caller returns at the check above. An
        // empty queue releases the flag again.
        notificationBusy = true;
        CustomAttachment next = (CustomAttachment) notificationQueue.poll();
        if (next != null) isFiltered(next);
        if (next != null) {
            showNotificationPopup(ActivityTracker2.getTopActivity(), next);
        } else {
            notificationBusy = false;
        }
    }

    /**
     * The whole build runs under this manager's monitor, the same lock used by
     * onHappyBagStreamerMessage and release, so only one notification is built at a time.
     */
    public final void showNotificationPopup(Activity activity, CustomAttachment attachment) {
        synchronized (this) {
            notificationBusy = true;
            View view = null;
            // Without a usable activity, the message goes back to the tail of notificationQueue
            // and one retry is scheduled 1000 ms later. Removing before posting keeps at most one
            // retry pending, even after repeated failures.
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                // No usable activity yet: requeue and retry later.
                notificationBusy = false;
                notificationQueue.offer(attachment);
                uiHandler.removeCallbacks(retryRunnable);
                uiHandler.postDelayed(retryRunnable, 1000L);
            } else {
                view = buildBannerView(activity, attachment);
                // A null attachment, or a kind that builds no view, releases the flag and moves
                // straight on to the next queued notification.
                if (attachment == null || view == null) {
                    notificationBusy = false;
                    showNextNotification();
                } else {
                    // CP banners get a 170 dp tall popup and every other kind 100 dp; both are
                    // screen-wide.
                    if(attachment instanceof BecomeCpAttachment)
                    {
                        notificationPopup = new PopupWindow(view, ScreenUtils.getScreenWidth(), DisplayUtils.dp2px(170F), true);
                    }else{
                        notificationPopup = new PopupWindow(view, ScreenUtils.getScreenWidth(), DisplayUtils.dp2px(100F), true);
                    }
                    notificationPopup.setBackgroundDrawable(new BitmapDrawable());
                    notificationPopup.setOutsideTouchable(false);
                    notificationPopup.setFocusable(false);
                    // The activity is checked again after inflation. Each failure branch below
                    // releases notificationBusy so that the queue can move on.
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        if (!notificationPopup.isShowing()) {
                            try {
                                if (!SpUtils.getInstance("").prefs.getBoolean("isGame", false) ) {

                                    // Kinds outside this list show with gravity 48 (Gravity.TOP)
                                    // at 170 dp. The listed kinds show at 70 dp, and the value
                                    // held in marginTop is passed as the gravity: 48 for most and
                                    // 49 (Gravity.TOP with CENTER_HORIZONTAL) for happy bag
                                    // banners.
                                    if(!(attachment instanceof GiftP2PAttachment) && !(attachment instanceof RedPacketNewP2PAttachment) && !(attachment instanceof BecomeCpAttachment)
                                            && !(attachment instanceof PkInfoAttachment) && !(attachment instanceof GameKingdomAttachment) && !(attachment instanceof WealthLevelReachAttachment)&& !(attachment instanceof LuckyGiftAllServersAttachment) && !(attachment instanceof HappyBagStreamerAttachment)) {
                                        notificationPopup.showAtLocation(view, 48, 0, ViewUtils.dpToPx(activity, 170.0));
                                    }else{
                                        int marginTop=48;
                                        if(attachment instanceof HappyBagStreamerAttachment) {
                                            marginTop=49;
                                        }
                                        if(attachment instanceof GiftP2PAttachment) {
                                            notificationPopup.showAtLocation(view, marginTop, 0, ViewUtils.dpToPx(activity, 70.0));
                                        }else {
                                            if(attachment instanceof BecomeCpAttachment)
                                            {
                                                notificationPopup.showAtLocation(view,marginTop, 0,ViewUtils.dpToPx(activity,70.0));
                                            }else{
                                                notificationPopup.showAtLocation(view, marginTop, 0, ViewUtils.dpToPx(activity, 70.0));
                                            }
                                        }
                                    }

                                    View container = view.findViewById(R.id.container);
                                    // The touch interceptor covers the whole popup and is given
                                    // the container, the root view and the activity.
                                    notificationPopup.setTouchInterceptor(new MultiModeTouchListener(container, view, activity));

                                    // canShowBanner is checked after showing, so a popup shown
                                    // over a disallowed activity is dismissed at once by
                                    // clearBanners.
                                    if (canShowBanner()) {
                                        animateNotification(activity, notificationPopup, container);
                                    } else {
                                        clearBanners();
                                    }
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                notificationBusy = false;
                            }
                        }
                        else{
                            notificationBusy = false;
                        }
                    } else {
                        notificationBusy = false;
                    }
                }
            }
        }
    }


    /** Inflates the banner view for an attachment, or returns null if none is shown. */
    public final View buildBannerView(final Activity activity, final CustomAttachment attachment){
        int btnBoXResId;
        int i = -1;
        int i2;
        PkInfoAttachment pkAtt;
        // activeBannerInfo is refreshed on every call, even when no view is built. isArabic holds
        // LocaleUtils2.isRtl(), while several branches separately compare getLanguage() with "ar"
        // to pick assets.
        activeBannerInfo = SvgaLoader.getInstance(activity);
        final boolean isArabic = LocaleUtils2.isRtl();
        View view = null;
        // Branches are tested with instanceof in this order. The result is null for
        // BubbleAttachment, for any kind not listed and for the early returns inside branches.
        if(attachment instanceof HappyBagStreamerAttachment){
            HappyBagStreamerAttachment happyBagData = (HappyBagStreamerAttachment) attachment;
            view = LayoutInflater.from(activity).inflate(R.layout.layout_banner_happy_bag_streamer, null);
            HappyBagStreamerView happyBagBanner = (HappyBagStreamerView) ViewFinder.findChildViewById(R.id.container, (ConstraintLayout) view);
            // A missing container is reported as a null pointer through CrashReportContinuation,
            // and null is returned if that call comes back.
            if (happyBagBanner == null) {
                CrashReportContinuation.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.container)));
                return null;
            }
            happyBagBanner.setAvatarUrl(happyBagData.getSenderAvatar());
            happyBagBanner.setNickname(happyBagData.getSenderNick());
            happyBagBanner.setBlessing(happyBagData.getMessage());
            // The total amount is turned into text first and then formatted by AmountFormatter for
            // the coin label.
            final String amount=String.valueOf(happyBagData.getTotalAmount());
            String formatedamount=AmountFormatter.format(amount);
            happyBagBanner.setCoinValue(formatedamount);
            happyBagBanner.setOnClickListener(new ActionClickListener2(this, happyBagData,activity, 12));
        }else if(attachment instanceof GameStreamerAttachment) {
            SVGAParser downloader = SvgaLoader.downloader;
            // This branch needs the shared SvgaLoader.downloader; without it, no view is built at
            // all.
            if (downloader == null) return null;
            GameStreamerAttachment msg = (GameStreamerAttachment) attachment;
            View gsBannerView = LayoutInflater.from(activity).inflate(R.layout.layout_banner_game_streamer, null);
            RelativeLayout containerGs = (RelativeLayout) gsBannerView;
            SVGAImageView svgaImageViewGs = (SVGAImageView) ViewFinder.findChildViewById(R.id.svga_view, gsBannerView);
            if (svgaImageViewGs == null) {
                CrashReportContinuation.throwNullPointer("Missing required view with ID: ".concat(gsBannerView.getResources().getResourceName(R.id.svga_view)));
                return null;
            }
            AppCompatTextView tvCoins = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_coins, gsBannerView);
            if (tvCoins == null) {
                CrashReportContinuation.throwNullPointer("Missing required view with ID: ".concat(gsBannerView.getResources().getResourceName(R.id.tv_coins)));
                return null;
            }
            HomeDataController gsh = new HomeDataController(containerGs, svgaImageViewGs, tvCoins);
            containerGs.setOnClickListener(new ActionClickListener2(this, msg, activity, 13));
            try {
                // If decodeFromAssets throws, the view is still returned, only without its
                // animation.
                downloader.decodeFromAssets("game_streamer.svga", new SvgaCallbackTask(gsh, 22, msg, false));
                view = gsBannerView;
            } catch (final Exception e) {
                e.printStackTrace();
                return gsBannerView;
            }
        }else if(attachment instanceof BecomeCpAttachment) {
            BecomeCpAttachment msg = (BecomeCpAttachment) attachment;
            // CP banners are hidden when isNotOwner(roomUid) is true and cpLevel is 2 or lower.
            // cpLevel 3 and above is always built, as is any level when isNotOwner is false.
            // Returning null here makes showNotificationPopup move on to the next notification.
            if (RoomChatState.getInstance().isNotOwner(msg.getRoomUid()) && msg.getCpLevel() <= 2) {
                view = null;
            }else{
                btnBoXResId = R.layout.dialog_become_cp_banner_bronr_qw;
                view= LayoutInflater.from(activity).inflate(btnBoXResId, null);
                View btnBoX = view.findViewById(R.id.container);
                SVGAImageView svgaImageView = (SVGAImageView) view.findViewById(R.id.svga_channel);
                String baseUrl = "https://cdn.example/assets/cp_be_v2_0";
                // The CP level selects the SVGA file through CommonHelper.buildIntString with the
                // base URL and ".svga". The two avatars and the text are each passed with their
                // own key string.
                String words = msg.getLeftName() + " and " + msg.getRightName() + " become ";
                SvgaLoader.loadSvgaFromUrl(svgaImageView, CommonHelper.buildIntString(baseUrl, msg.getCpLevel(), ".svga"), msg.getLeftAvatar(), "touxiang0",msg.getRightAvatar(), "touxiang1", words, "1wenizi", 0);
                btnBoX.setOnClickListener(new ActionClickListener2(this,msg,activity,14));
            }
        }else if(attachment instanceof GiftP2PAttachment) {
            GiftReceiveInfoSeed giftInfo = ((GiftP2PAttachment) attachment).getGiftRecieveInfo();
            int type=giftInfo.getGifttype();
            String picUrl=giftInfo.getGiftPic();
            // When the message carries no gift picture, the gift catalog is searched by gift id,
            // and both the picture and the type come from there. If the gift is unknown, the
            // message's own type stays and the picture stays empty.
            if (TextUtils.isEmpty(picUrl)){
                GiftInfoSeed giftInfo1=((GiftApi) ServiceLocator.get(GiftApi.class)).findGiftById(giftInfo.getGiftId());
                if(giftInfo1!=null) {
                    picUrl = giftInfo1.getGiftUrl();
                    type = giftInfo1.getGiftType();
                }
            }
            // Gift type 9 uses its own layout and the gift_banner_cp asset from the shared
            // downloader; every other type uses the new gift layout.
            if (type == 9) {
                btnBoXResId = R.layout.dialog_gift_banner_vejom_vmb;
            } else {
                btnBoXResId = R.layout.dialog_new_gift_banner;
            }
            view= LayoutInflater.from(activity).inflate(btnBoXResId, null);
            View btnBoX = view.findViewById(R.id.container);
            SVGAImageView svgaImageView = (SVGAImageView) view.findViewById(R.id.svga_channel);
            // setClearsAfterStop(true) makes the SVGA view drop its last frame once the animation
            // stops.
            svgaImageView.setClearsAfterStop(true);
            if (type == 9) {
                SVGAParser downloader = SvgaLoader.downloader;
                if (downloader != null) {
                    AppCompatImageView ivGift = (AppCompatImageView) view.findViewById(R.id.iv_gift);
                    AppCompatTextView tvGiftNumber = (AppCompatTextView) view.findViewById(R.id.tv_gift_number);
                    AppCompatTextView tvNick = (AppCompatTextView) view.findViewById(R.id.tv_nick);
                    AppCompatTextView tvTargetNick = (AppCompatTextView) view.findViewById(R.id.tv_target_nick);
                    try {
                        downloader.decodeFromAssets("gift_banner_cp.svga", new CherryHost(giftInfo, activity, picUrl, ivGift, tvGiftNumber, tvNick, tvTargetNick, svgaImageView));
                    } catch(final Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                SVGAParser downloader = SvgaLoader.downloader;
                if (downloader != null) {
                    String name = "";
                    String toName = "";
                    ConstraintLayout rl_gift_layout = (ConstraintLayout) view.findViewById(R.id.rl_gift_layout);
                    // 8 is View.GONE, so the gift row starts hidden. ViewHelper receives the row
                    // along with the other views once the asset is decoded.
                    rl_gift_layout.setVisibility(8);
                    TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
                    TextView tv_gif_number = (TextView) view.findViewById(R.id.tv_gif_number);
                    SpannableStringBuilder sb = new SpannableStringBuilder();
                    //NickName
                    if(giftInfo.getNick()!=null)
                        name = giftInfo.getNick();
                    if(giftInfo.getTargetNick()!=null)
                        toName = giftInfo.getTargetNick();
                    // Names longer than 15 characters are cut to 15 with an ellipsis: LTR keeps
                    // the first 15 and appends it, RTL keeps the last 15 and prepends it. Example:
                    // the 20-character nick "abcdefghijklmnopqrst" becomes "abcdefghijklmno..." in
                    // LTR and "...fghijklmnopqrst" in RTL.
                    int RamSize = 15;
                    if (name.length() > RamSize) {
                        name = isArabic
                                ? "...".concat(name.substring(name.length() - RamSize))
                                : name.substring(0, RamSize).concat("...");
                    }
                    if (toName.length() > RamSize) {
                        toName = isArabic
                                ? "...".concat(toName.substring(toName.length() - RamSize))
                                : toName.substring(0, RamSize).concat("...");
                    }
                    // Each part gets its own ForegroundColorSpan, covering exactly its range as
                    // measured by the builder length before appending. Example: nick "Ali" covers
                    // 0 to 3, a 7-character send text covers 3 to 10, and the target name starts
                    // at 10.
                    int length = name.length();
                    sb.append(name);
                    sb.setSpan(new ForegroundColorSpan(-1), 0, length, 33);
                    int length2 = sb.length();
                    String sendText = " " + activity.getString(R.string.dragon_send) + " ";
                    int length3 = length2 + sendText.length();
                    sb.append(sendText);
                    sb.setSpan(new ForegroundColorSpan(-10928384), length2, length3, 33);
                    int length4 = sb.length();
                    int length5 = length4 + toName.length();
                    sb.append(toName);
                    sb.setSpan(new ForegroundColorSpan(-1), length4, length5, 33);
                    tv_content.setText(sb);

                    //ArabicGift
                    String svgaUrl = "gift_banner_v2_en.svga";
                    // The asset file is chosen from the language code, not from the RTL flag used
                    // for the count and names.
                    if ("ar".equals(LocaleUtils2.getLanguage())) {
                        // Arabic-specific gift SVGA asset.
                        svgaUrl = "gift_banner_v2_ar.svga";
                    }

                    // The gift count reads "5x" for RTL and "x5" otherwise.
                    if (isArabic) {
                        tv_gif_number.setText(giftInfo.getGiftNum() + "x");
                    } else{
                        tv_gif_number.setText("x" + giftInfo.getGiftNum());
                    }
                    try {
                        downloader.decodeFromAssets(svgaUrl, new ViewHelper(this, rl_gift_layout, giftInfo, picUrl, svgaImageView, tv_content));
                    } catch(final Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            btnBoX.setOnClickListener(new ActionClickListener2(this,giftInfo,activity,15));
        }
        else if(attachment instanceof BubbleAttachment) {
            view= null;
        }
        else if(attachment instanceof PkInfoAttachment) {
            pkAtt = (PkInfoAttachment) attachment;
            view= LayoutInflater.from(activity).inflate(R.layout.layout_pk_win_banner_ewjqmw_jibe, null);
            View btnBoX = view.findViewById(R.id.container);
            SVGAImageView svgaImageView = (SVGAImageView) view.findViewById(R.id.svga_channel);
            TextView pk_gold =  view.findViewById(R.id.tv_pk_gold);
            ImageView iv_pk_gift =  view.findViewById(R.id.iv_pk_gift);
            String svgaUrl="";
            if(LocaleUtils2.getLanguage().equals("ar")){
                svgaUrl="https://cdn.example/assets/gift_pk_hall_result_bg_ar.svga";
            }else{
                svgaUrl="https://cdn.example/assets/gift_pk_hall_result_bg.svga";
            }
            String giftPic  ="";
            // The winner's avatar is chosen by comparing winUid with creatorUid; any other winner
            // gets the receiver's avatar. That avatar goes both into iv_pk_gift and into the SVGA
            // under the key img_112.
            if(pkAtt.getWinUid() == pkAtt.getCreatorUid()){
                giftPic=pkAtt.getCreatorAvatar();
            }else{
                giftPic=pkAtt.getReceiverAvatar();
            }
            ImageLoader.loadImage(activity,giftPic,iv_pk_gift,true);

            SvgaLoader.loadSvgaFromUrl(svgaImageView, svgaUrl, giftPic, "img_112",null,null,null,null,1);
            pk_gold.setText(pkAtt.getCreatorUid()+"");
            btnBoX.setOnClickListener(new ActionClickListener2(this,pkAtt,activity,16));

        }
        else if(attachment instanceof TextAttachment) {
            TextAttachment msg = (TextAttachment) attachment;
            View ttBannerView = LayoutInflater.from(activity).inflate(R.layout.layout_turntable_banner_ewjcem_gje, null);
            View container = ttBannerView.findViewById(R.id.container);
            SVGAImageView svgaChannel = ttBannerView.findViewById(R.id.svga_channel);
            String avatarUrl = msg.getAvatar();

            String ttSvgaUrl = "https://cdn.example/assets/turntable_win_banner.svga";
            if (LocaleUtils2.getLanguage().equals("ar")) {
                ttSvgaUrl = "https://cdn.example/assets/turntable_win_banner_ar.svga";
            }
            String NumberCount = " x" + msg.getNum();
            // The count text reads "5x " for RTL and " x5" otherwise; the first assignment is
            // always overwritten by this test.
            if (isArabic) {
                NumberCount = msg.getNum() + "x ";
            } else {
                NumberCount = " x" + msg.getNum();
            }
            // Glide loads the avatar with DiskCacheStrategy.ALL and hands the result to
            // SvgaBitmapTarget. That target also receives the SVGA URL, the count text and the
            // message.
            com.bumptech.glide.RequestBuilder loaderRequest = Glide.with(activity.getApplicationContext())
                            .asDrawable()
                            .load(SdkBridge.normalizeUrl(msg.getAvatar()))
                    .apply(avatarRequestOptions).diskCacheStrategy(DiskCacheStrategy.ALL);

            SvgaBitmapTarget svgaTarget = new SvgaBitmapTarget(
                    activity,
                    ttSvgaUrl,
                    NumberCount,
                    svgaChannel,
                    msg
            );

            loaderRequest.into(svgaTarget);
            container.setOnClickListener(new ActionClickListener2(this,msg,activity,17));
            view=ttBannerView;
        }
        else if (attachment instanceof RedPacketNewP2PAttachment) {
            final RedPacketNewP2PAttachment redPacketMsg = (RedPacketNewP2PAttachment) attachment;
            View view2 = LayoutInflater.from(activity).inflate(R.layout.banner_redpacket_layout_ewjwr_sjs, null);
            view = view2;
            ConstraintLayout parentLayout = (ConstraintLayout) view2.findViewById(R.id.container);
            SVGAImageView redPacketSvga = (SVGAImageView) view.findViewById(R.id.svga_red_packet_bg);
            TextView gifterName = (TextView) view.findViewById(R.id.tv_nick);
            TextView giftAmount = (TextView) view.findViewById(R.id.tv_send_red_monkey);
            TextView tipText = (TextView) view.findViewById(R.id.tv_tips);

            gifterName.setText(redPacketMsg.getUserName());
            // getRedenvelopeInfo() is dereferenced without a check here, so red packet messages
            // must carry redenvelope info.
            giftAmount.setText(redPacketMsg.getRedenvelopeInfo().getGoldNum());

            String svgaUrl = "https://cdn.example/assets/redpcket_v2_en.svga";
            if (LocaleUtils2.getLanguage().equals("ar")) {
                // Arabic uses a 9 sp tip text and the Arabic asset; other languages use 10 sp.
                tipText.setTextSize(9.0F);
                svgaUrl = "https://cdn.example/assets/redpcket_v2_ar.svga";
            } else {
                tipText.setTextSize(10.0F);
            }

            SVGAParser downloader = SvgaLoader.downloader;
            if (downloader != null) {
                try {
                    // Decoding uses the shared downloader. Without it, the view is returned with
                    // its texts set but no animation.
                    downloader.decodeFromURL(new URL(svgaUrl), new SvgaCallbackTask(redPacketMsg, 8, redPacketSvga, false));
                } catch (Exception e6) {
                    e6.printStackTrace();
                }
            }

            // The tap handler receives the parent layout as well as the message and activity.
            parentLayout.setOnClickListener(new ClickActionListener2(this, redPacketMsg,activity,parentLayout));
        }
        else if(attachment instanceof FruitMachineAndFishingAttachment) {
            FruitMachineAndFishingAttachment msg = ((FruitMachineAndFishingAttachment) attachment);
            btnBoXResId = R.layout.dialog_fruitmachine_fishing_banner_vjoeg_weja;

            View container;
            String svgaUrl="";
            int type1=0;
            // First code 82 selects the fishing asset with type1 0, and 81 selects the
            // ferris-wheel asset with type1 2. Any other code leaves svgaUrl empty, so no SVGA is
            // decoded and the banner shows no animation.
            if(msg.getFirst()==82){
                String language = LocaleUtils2.getLanguage();
                if (language.equals("ar")) {
                    svgaUrl = "https://cdn.example/assets/fishing.svga";
                } else {
                    svgaUrl = "https://cdn.example/assets/fishing_en.svga";
                }
                type1=0;
            }
            else if(msg.getFirst()==81){
                type1=2;
                String language = LocaleUtils2.getLanguage();
                if (language.equals("ar")) {
                    svgaUrl = "https://cdn.example/assets/ferris_wheel.svga";
                } else {
                    svgaUrl = "https://cdn.example/assets/ferris_wheel_en.svga";
                }
            }

            view = LayoutInflater.from(activity).inflate(btnBoXResId, null);
            container = view.findViewById(R.id.container);
            SVGAImageView svgaImageView = view.findViewById(R.id.svga_channel);
            svgaImageView.setClearsAfterStop(true);

            // The coin amount reads "x500" for LTR and "500x" for RTL. It is passed with the
            // avatar and type1 to FeedbackCallback.
            String amount = ("x" + msg.getCoin());
            if (isArabic) {
                String coin=String.valueOf(msg.getCoin());
                amount = coin + "x";
            } else {
                amount = ("x" + msg.getCoin());
            }
            String avatar = msg.getAvatar();
            if (!TextUtils.isEmpty(svgaUrl)) {
                try {
                    SVGAParser downloader = SvgaLoader.downloader;
                    if (downloader != null) {
                        URL url = new URL(svgaUrl);
                        FeedbackCallback callback = new FeedbackCallback(avatar, svgaUrl, amount, type1, svgaImageView);
                        downloader.decodeFromURL(url, callback);
                    }
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
            }
            container.setOnClickListener(new ActionClickListener2(this,msg,activity,18));
        }
        else if(attachment instanceof SlotsAttachment) {
            // The five game kinds from here through BoxAttachment share one layout. Each creates
            // its own SVGAParser and passes a different code to PresenterProxy and to
            // ActionClickListener2. A malformed URL goes to ActionDispatcher3.rethrowAsRuntime,
            // and null is returned if that call comes back.
            SlotsAttachment msg = ((SlotsAttachment) attachment);
            btnBoXResId = R.layout.dialog_fruitmachine_fishing_banner_vjoeg_weja;
            view = LayoutInflater.from(activity).inflate(btnBoXResId, null);
            View btnBoX1=view.findViewById(R.id.container);
            SVGAImageView svgaImageView = view.findViewById(R.id.svga_channel);

            svgaImageView.setClearsAfterStop(true);
            SVGAParser downloader = new SVGAParser(activity);

            String svgaUrl;
            if (LocaleUtils2.getLanguage().equals("ar")) {
                svgaUrl = "https://cdn.example/assets/slots.svga";
            } else {
                svgaUrl = "https://cdn.example/assets/slots_en.svga";
            }

            try {
                downloader.decodeFromURL(new URL(svgaUrl), new PresenterProxy(msg, activity, isArabic, svgaImageView, 3));
            } catch (final MalformedURLException e6) {
                ActionDispatcher3.rethrowAsRuntime(e6);
                return null;
            }

            btnBoX1.setOnClickListener(new ActionClickListener2(this,msg,activity,19));
        }
        else if(attachment instanceof FruitPartyAttachment) {
            FruitPartyAttachment msg = ((FruitPartyAttachment) attachment);
            btnBoXResId = R.layout.dialog_fruitmachine_fishing_banner_vjoeg_weja;
            view = LayoutInflater.from(activity).inflate(btnBoXResId, null);
            View btnBoX1=view.findViewById(R.id.container);
            SVGAImageView svgaImageView = view.findViewById(R.id.svga_channel);
            svgaImageView.setClearsAfterStop(true);
            SVGAParser downloader = new SVGAParser(activity);
            String svgaUrl;
            if (LocaleUtils2.getLanguage().equals("ar")) {
                svgaUrl = "https://cdn.example/assets/fruit_party_v2_ar.svga";
            } else {
                svgaUrl = "https://cdn.example/assets/fruit_party_v2_en.svga";
            }
            try {
                downloader.decodeFromURL(new URL(svgaUrl), new PresenterProxy(msg, activity, isArabic, svgaImageView, 4));
            } catch (final MalformedURLException e6) {
                ActionDispatcher3.rethrowAsRuntime(e6);
                return null;
            }
            btnBoX1.setOnClickListener(new ActionClickListener2(this,msg,activity,20));
        }
        else if(attachment instanceof SkyWheelAttachment) {
            SkyWheelAttachment msg = ((SkyWheelAttachment) attachment);
            btnBoXResId = R.layout.dialog_fruitmachine_fishing_banner_vjoeg_weja;
            view = LayoutInflater.from(activity).inflate(btnBoXResId, null);
            View btnBoX1=view.findViewById(R.id.container);
            SVGAImageView svgaImageView = view.findViewById(R.id.svga_channel);
            svgaImageView.setClearsAfterStop(true);
            SVGAParser downloader = new SVGAParser(activity);
            String svgaUrl;
            if (LocaleUtils2.getLanguage().equals("ar")) {
                svgaUrl = "https://cdn.example/assets/sky_wheel_v2_ar.svga";
            } else {
                svgaUrl = "https://cdn.example/assets/sky_wheel_v2_en.svga";
            }

            try {
                downloader.decodeFromURL(new URL(svgaUrl), new PresenterProxy(msg, activity, isArabic, svgaImageView, 5));
            } catch (final MalformedURLException e6) {
                ActionDispatcher3.rethrowAsRuntime(e6);
                return null;
            }

            btnBoX1.setOnClickListener(new ActionClickListener2(this,msg,activity,21));
        }
        else if(attachment instanceof PokerAttachment) {
            PokerAttachment msg = ((PokerAttachment) attachment);
            btnBoXResId = R.layout.dialog_fruitmachine_fishing_banner_vjoeg_weja;
            view = LayoutInflater.from(activity).inflate(btnBoXResId, null);
            View btnBoX1=view.findViewById(R.id.container);
            SVGAImageView svgaImageView = view.findViewById(R.id.svga_channel);
            svgaImageView.setClearsAfterStop(true);
            SVGAParser downloader = new SVGAParser(activity);
            String svgaUrl;
            if (LocaleUtils2.getLanguage().equals("ar")) {
                svgaUrl = "https://cdn.example/assets/poker.svga";
            } else {
                svgaUrl = "https://cdn.example/assets/poker_en.svga";
            }

            try {
                downloader.decodeFromURL(new URL(svgaUrl), new PresenterProxy(msg, activity, isArabic, svgaImageView, 6));
            } catch (final MalformedURLException e6) {
                ActionDispatcher3.rethrowAsRuntime(e6);
                return null;
            }
            btnBoX1.setOnClickListener(new ActionClickListener2(this,msg,activity,22));
        }
        else if(attachment instanceof BoxAttachment) {
            BoxAttachment msg = ((BoxAttachment) attachment);
            btnBoXResId = R.layout.dialog_fruitmachine_fishing_banner_vjoeg_weja;
            view = LayoutInflater.from(activity).inflate(btnBoXResId, null);
            View btnBoX1=view.findViewById(R.id.container);
            SVGAImageView svgaImageView = view.findViewById(R.id.svga_channel);
            svgaImageView.setClearsAfterStop(true);
            SVGAParser downloader = new SVGAParser(activity);
            String svgaUrl;
            if (LocaleUtils2.getLanguage().equals("ar")) {
                svgaUrl = "https://cdn.example/assets/box_game.svga";
            } else {
                svgaUrl = "https://cdn.example/assets/box_game_en.svga";
            }

            try {
                downloader.decodeFromURL(new URL(svgaUrl), new PresenterProxy(msg, activity, isArabic, svgaImageView, 7));
            } catch (final MalformedURLException e6) {
                ActionDispatcher3.rethrowAsRuntime(e6);
                return null;
            }

            btnBoX1.setOnClickListener(new ActionClickListener2(this,msg,activity,23));
        }
        else if(attachment instanceof Lucky77GameAttachment) {
            // The lucky 77, pirate fishing and rocket banners decode bundled assets instead of
            // URLs. A decode failure is printed and the view is still returned.
            Lucky77GameAttachment msg = ((Lucky77GameAttachment) attachment);
            view = LayoutInflater.from(activity).inflate(R.layout.dialog_fruitmachine_fishing_banner_vjoeg_weja, null);

            View container = view.findViewById(R.id.container);
            SVGAImageView svgaImageView = (SVGAImageView) view.findViewById(R.id.svga_channel);

            svgaImageView.setClearsAfterStop(true);
            SVGAParser svgaDownloader = new SVGAParser(activity);
            String language = LocaleUtils2.getLanguage();
            String svgaName;
            if (language.equals("ar")) {
                svgaName = "lychee_lucky_77_game_ar.svga";
            } else {
                svgaName = "lychee_lucky_77_game_en.svga";
            }

            try {
                svgaDownloader.decodeFromAssets(svgaName, new PresenterProxy(msg, activity, isArabic, svgaImageView, 8));
            } catch (final Exception e6) {
                e6.printStackTrace();
            }
            container.setOnClickListener(new ActionClickListener2(this, msg, activity, 24));
        }
        else if(attachment instanceof PirateFishingGameAttachment) {
            PirateFishingGameAttachment msg = ((PirateFishingGameAttachment) attachment);
            view = LayoutInflater.from(activity).inflate(R.layout.dialog_fruitmachine_fishing_banner_vjoeg_weja, null);

            View container = view.findViewById(R.id.container);
            SVGAImageView svgaImageView = (SVGAImageView) view.findViewById(R.id.svga_channel);

            svgaImageView.setClearsAfterStop(true);
            SVGAParser svgaDownloader = new SVGAParser(activity);
            String language = LocaleUtils2.getLanguage();
            String svgaName;
            if (language.equals("ar")) {
                svgaName = "cherry_pirate_fishing_game_ar.svga";
            } else {
                svgaName = "cherry_pirate_fishing_game_en.svga";
            }

            try {
                svgaDownloader.decodeFromAssets(svgaName, new PresenterProxy(msg, activity, isArabic, svgaImageView, 9));
            } catch (final Exception e6) {
                e6.printStackTrace();
            }
            container.setOnClickListener(new ActionClickListener2(this,msg,activity,25));
        }
        else if(attachment instanceof RocketGameAttachment) {
            RocketGameAttachment msg = ((RocketGameAttachment) attachment);
            view = LayoutInflater.from(activity).inflate(R.layout.dialog_fruitmachine_fishing_banner_vjoeg_weja, null);

            View container = view.findViewById(R.id.container);
            SVGAImageView svgaImageView = (SVGAImageView) view.findViewById(R.id.svga_channel);

            svgaImageView.setClearsAfterStop(true);
            SVGAParser svgaDownloader = new SVGAParser(activity);
            String language = LocaleUtils2.getLanguage();
            String svgaName;
            if (language.equals("ar")) {
                svgaName = "lemon_rocket_game_ar.svga";
            } else {
                svgaName = "lemon_rocket_game_en.svga";
            }

            try {
                svgaDownloader.decodeFromAssets(svgaName, new PresenterProxy(msg, activity, isArabic, svgaImageView, 10));
            } catch (final Exception e6) {
                e6.printStackTrace();
            }
            container.setOnClickListener(new ActionClickListener2(this,msg,activity,26));
        }
        else if(attachment instanceof GameKingdomAttachment) {
            GameKingdomAttachment msg = (GameKingdomAttachment) attachment;

            view = LayoutInflater.from(activity).inflate(R.layout.dialog_fruitmachine_fishing_banner_vjoeg_weja, null);

            View container = view.findViewById(R.id.container);
            SVGAImageView svgaImageView = (SVGAImageView) view.findViewById(R.id.svga_channel);
            svgaImageView.setClearsAfterStop(true);
            // The gift cache service is looked up once and kept in streamerCache for later kingdom
            // banners.
            if (this.streamerCache == null) {
                this.streamerCache = (GiftCacheContract) ServiceLocator.get(GiftCacheContract.class);
            }

            try {
                // The streamer banner is only shown when its SVGA file is already cached.
                String cacheDir = HttpFileCache.getCacheDirectory(ApplicationApp.appContext, "banner") + File.separator + msg.getStreamerId();
                if (this.streamerCache.findGiftByName("" + msg.getStreamerId()) == null || !HttpFileCache.isSvgaCached(cacheDir)) {
                    return null;
                }
                // The ".svga" suffix is added only after the cache check, and the SVGA cache key
                // is built from the suffixed path.
                if (!cacheDir.endsWith(".svga")) {
                    cacheDir = cacheDir.concat(".svga");
                }
                String cacheKey = SVGACache.buildCacheKey(cacheDir);
                SVGAParser downloader = SvgaLoader.downloader;
                if (downloader != null) {
                    // Any exception, including a file that FileInputStream cannot open, returns
                    // null, so the caller treats the banner as not shown.
                    SVGAParser.decodeFromStream(downloader, new FileInputStream(new File(cacheDir)), cacheKey, new KingdomAttachmentSvgaCallback(msg, svgaImageView), 56);
                }
            } catch (final Exception e1) {
                e1.printStackTrace();
                return null;
            }
            container.setOnClickListener(new ActionClickListener2(this, msg,activity, 27));
        } else if (attachment instanceof WealthLevelReachAttachment) {
            final WealthLevelReachAttachment wlaMsg = (WealthLevelReachAttachment) attachment;
            int i4 = R.layout.dialog_wealth_level_reach_banner_ewier_ecjoa;
            View view3 = LayoutInflater.from(activity).inflate(i4, null);
            View container2 = view3.findViewById(R.id.container);
            SVGAImageView svgaImageView2 = (SVGAImageView) view3.findViewById(R.id.svga_channel);
            svgaImageView2.setClearsAfterStop(true);
            ConstraintLayout exp_wealth_layout = (ConstraintLayout) view3.findViewById(R.id.exLevel_layout);
            TextView tvTitle2 = (TextView) view3.findViewById(R.id.tv_title);
            ImageView ex_mask_bg = (ImageView) view3.findViewById(R.id.img_exLevel_en);
            // 0 is View.VISIBLE, so the level icon is visible before the animations start.
            ex_mask_bg.setVisibility(0);
            String language2 = LocaleUtils2.getLanguage();
            String svgaName2 = "https://cdn.example/assets/wealth_level_reach_v2_ar.svga";
            if (language2.equals("ar")) {
                tvTitle2.setText(wlaMsg.getTitle());
            } else {
                tvTitle2.setText(wlaMsg.getTitleEn());
                svgaName2 = "https://cdn.example/assets/wealth_level_reach_v2_en.svga";
            }
            // Levels 50 to 100 map to i = level minus 50, and then to icons 50 to 100. Any other
            // level leaves i at -1, and the default case shows icon50. Example: level 73 gives i =
            // 23 and img_cherry_yearn_icon73.
            switch (String.valueOf(wlaMsg.getExLevel())) {
                case "50":
                    i = 0;
                    break;
                case "51":
                    i = 1;
                    break;
                case "52":
                    i = 2;
                    break;
                case "53":
                    i = 3;
                    break;
                case "54":
                    i = 4;
                    break;
                case "55":
                    i = 5;
                    break;
                case "56":
                    i = 6;
                    break;
                case "57":
                    i = 7;
                    break;
                case "58":
                    i = 8;
                    break;
                case "59":
                    i = 9;
                    break;
                case "60":
                    i = 10;
                    break;
                case "61":
                    i = 11;
                    break;
                case "62":
                    i = 12;
                    break;
                case "63":
                    i = 13;
                    break;
                case "64":
                    i = 14;
                    break;
                case "65":
                    i = 15;
                    break;
                case "66":
                    i = 16;
                    break;
                case "67":
                    i = 17;
                    break;
                case "68":
                    i = 18;
                    break;
                case "69":
                    i = 19;
                    break;
                case "70":
                    i = 20;
                    break;
                case "71":
                    i = 21;
                    break;
                case "72":
                    i = 22;
                    break;
                case "73":
                    i = 23;
                    break;
                case "74":
                    i = 24;
                    break;
                case "75":
                    i2 = 25;
                    i= i2;
                    break;
                case "76":
                    i2 = 26;
                    i= i2;
                    break;
                case "77":
                    i2 = 27;
                    i= i2;
                    break;
                case "78":
                    i2 = 28;
                    i= i2;
                    break;
                case "79":
                    i2 = 29;
                    i= i2;
                    break;
                case "80":
                    i2 = 30;
                    i= i2;
                    break;
                case "81":
                    i2 = 31;
                    i= i2;
                    break;
                case "82":
                    i2 = 32;
                    i= i2;
                    break;
                case "83":
                    i = 33;
                    break;
                case "84":
                    i2 = 34;
                    i= i2;
                    break;
                case "85":
                    i2 = 35;
                    i= i2;
                    break;
                case "86":
                    i2 = 36;
                    i= i2;
                    break;
                case "87":
                    i2 = 37;
                    i= i2;
                    break;
                case "88":
                    i2 = 38;
                    i= i2;
                    break;
                case "89":
                    i2 = 39;
                    i= i2;
                    break;
                case "90":
                    i2 = 40;
                    i= i2;
                    break;
                case "91":
                    i2 = 41;
                    i= i2;
                    break;
                case "92":
                    i2 = 42;
                    i= i2;
                    break;
                case "93":
                    i2 = 43;
                    i= i2;
                    break;
                case "94":
                    i2 = 44;
                    i= i2;
                    break;
                case "95":
                    i2 = 45;
                    i= i2;
                    break;
                case "96":
                    i2 = 46;
                    i= i2;
                    break;
                case "97":
                    i2 = 47;
                    i= i2;
                    break;
                case "98":
                    i2 = 48;
                    i= i2;
                    break;
                case "99":
                    i2 = 49;
                    i= i2;
                    break;
                case "100":
                    i2 = 50;
                    i= i2;
                    break;
                default:
                    break;
            }
            switch (i) {
                case 0:
                    ex_mask_bg.setImageResource(R.mipmap.img_cherry_yearn_icon50);
                    break;
                case 1:
                    ex_mask_bg.setImageResource(R.mipmap.img_cherry_yearn_icon51);
                    break;
                case 2:
                    ex_mask_bg.setImageResource(R.mipmap.img_cherry_yearn_icon52);
                    break;
                case 3:
                    ex_mask_bg.setImageResource(R.mipmap.img_cherry_yearn_icon53);
                    break;
                case 4:
                    ex_mask_bg.setImageResource(R.mipmap.img_cherry_yearn_icon54);
                    break;
                case 5:
                    ex_mask_bg.setImageResource(R.mipmap.img_cherry_yearn_icon55);
                    break;
                case 6:
                    ex_mask_bg.setImageResource(R.mipmap.img_cherry_yearn_icon56);
                    break;
                case 7:
                    ex_mask_bg.setImageResource(R.mipmap.img_cherry_yearn_icon57);
                    break;
                case 8:
                    ex_mask_bg.setImageResource(R.mipmap.img_cherry_yearn_icon58);
                    break;
                case 9:
                    ex_mask_bg.setImageResource(R.mipmap.img_cherry_yearn_icon59);
                    break;
                case 10:
                    ex_mask_bg.setImageResource(R.mipmap.img_cherry_yearn_icon60);
                    break;
                case 11:
                    ex_mask_bg.setImageResource(R.mipmap.img_cherry_yearn_icon61);
                    break;
                case 12:
                    ex_mask_bg.setImageResource(R.mipmap.img_cherry_yearn_icon62);
                    break;
                case 13:
                    ex_mask_bg.setImageResource(R.mipmap.img_cherry_yearn_icon63);
                    break;
                case 14:
                    ex_mask_bg.setImageResource(R.mipmap.img_cherry_yearn_icon64);
                    break;
                case 15:
                    ex_mask_bg.setImageResource(R.mipmap.img_cherry_yearn_icon65);
                    break;
                case 16:
                    ex_mask_bg.setImageResource(R.mipmap.img_cherry_yearn_icon66);
                    break;
                case 17:
                    ex_mask_bg.setImageResource(R.mipmap.img_cherry_yearn_icon67);
                    break;
                case 18:
                    ex_mask_bg.setImageResource(R.mipmap.img_cherry_yearn_icon68);
                    break;
                case 19:
                    ex_mask_bg.setImageResource(R.mipmap.img_cherry_yearn_icon69);
                    break;
                case 20:
                    ex_mask_bg.setImageResource(R.mipmap.img_cherry_yearn_icon70);
                    break;
                case 21:
                    ex_mask_bg.setImageResource(R.mipmap.img_cherry_yearn_icon71);
                    break;
                case 22:
                    ex_mask_bg.setImageResource(R.mipmap.img_cherry_yearn_icon72);
                    break;
                case 23:
                    ex_mask_bg.setImageResource(R.mipmap.img_cherry_yearn_icon73);
                    break;
                case 24:
                    ex_mask_bg.setImageResource(R.mipmap.img_cherry_yearn_icon74);
                    break;
                case 25:
                    ex_mask_bg.setImageResource(R.mipmap.img_cherry_yearn_icon75);
                    break;
                case 26:
                    ex_mask_bg.setImageResource(R.mipmap.img_cherry_yearn_icon76);
                    break;
                case 27:
                    ex_mask_bg.setImageResource(R.mipmap.img_cherry_yearn_icon77);
                    break;
                case 28:
                    ex_mask_bg.setImageResource(R.mipmap.img_cherry_yearn_icon78);
                    break;
                case 29:
                    ex_mask_bg.setImageResource(R.mipmap.img_cherry_yearn_icon79);
                    break;
                case 30:
                    ex_mask_bg.setImageResource(R.mipmap.img_cherry_yearn_icon80);
                    break;
                case 31:
                    ex_mask_bg.setImageResource(R.mipmap.img_cherry_yearn_icon81);
                    break;
                case 32:
                    ex_mask_bg.setImageResource(R.mipmap.img_cherry_yearn_icon82);
                    break;
                case 33:
                    ex_mask_bg.setImageResource(R.mipmap.img_cherry_yearn_icon83);
                    break;
                case 34:
                    ex_mask_bg.setImageResource(R.mipmap.img_cherry_yearn_icon84);
                    break;
                case 35:
                    ex_mask_bg.setImageResource(R.mipmap.img_cherry_yearn_icon85);
                    break;
                case 36:
                    ex_mask_bg.setImageResource(R.mipmap.img_cherry_yearn_icon86);
                    break;
                case 37:
                    ex_mask_bg.setImageResource(R.mipmap.img_cherry_yearn_icon87);
                    break;
                case 38:
                    ex_mask_bg.setImageResource(R.mipmap.img_cherry_yearn_icon88);
                    break;
                case 39:
                    ex_mask_bg.setImageResource(R.mipmap.img_cherry_yearn_icon89);
                    break;
                case 40:
                    ex_mask_bg.setImageResource(R.mipmap.img_cherry_yearn_icon90);
                    break;
                case 41:
                    ex_mask_bg.setImageResource(R.mipmap.img_cherry_yearn_icon91);
                    break;
                case 42:
                    ex_mask_bg.setImageResource(R.mipmap.img_cherry_yearn_icon92);
                    break;
                case 43:
                    ex_mask_bg.setImageResource(R.mipmap.img_cherry_yearn_icon93);
                    break;
                case 44:
                    ex_mask_bg.setImageResource(R.mipmap.img_cherry_yearn_icon94);
                    break;
                case 45:
                    ex_mask_bg.setImageResource(R.mipmap.img_cherry_yearn_icon95);
                    break;
                case 46:
                    ex_mask_bg.setImageResource(R.mipmap.img_cherry_yearn_icon96);
                    break;
                case 47:
                    ex_mask_bg.setImageResource(R.mipmap.img_cherry_yearn_icon97);
                    break;
                case 48:
                    ex_mask_bg.setImageResource(R.mipmap.img_cherry_yearn_icon98);
                    break;
                case 49:
                    ex_mask_bg.setImageResource(R.mipmap.img_cherry_yearn_icon99);
                    break;
                case 50:
                    ex_mask_bg.setImageResource(R.mipmap.img_cherry_yearn_icon100);
                    break;
                default:
                    ex_mask_bg.setImageResource(R.mipmap.img_cherry_yearn_icon50);
                    break;
            }
            //animation
            ValueAnimator scaleUpDown3 = ValueAnimator.ofFloat(1.0f, 1.3f, 1.0f);
            // The value runs from 1.0 to 1.3 and back over 1500 ms and repeats 5 times, giving 6
            // cycles or 9000 ms in all. MultiAnimatorUpdateListener receives ex_mask_bg and each
            // update.
            scaleUpDown3.setDuration(1500);
            scaleUpDown3.setRepeatCount(5);
            scaleUpDown3.setRepeatMode(ValueAnimator.RESTART);
            scaleUpDown3.setInterpolator(new AccelerateDecelerateInterpolator());
            scaleUpDown3.addUpdateListener(new MultiAnimatorUpdateListener(ex_mask_bg, 8));
            scaleUpDown3.start();

            //svga animation
            SVGAParser downloader2 = new SVGAParser(activity);
            try {
                // UserTitleModule receives the message, the SVGA view, the title and the level
                // layout as the callback for the downloaded animation.
                downloader2.decodeFromURL(new URL(svgaName2), new UserTitleModule(this, wlaMsg, svgaImageView2, tvTitle2, exp_wealth_layout, 15));
            } catch (MalformedURLException e) {
                ActionDispatcher3.rethrowAsRuntime(e);
                return null;
            }

            container2.setOnClickListener(new ActionClickListener2(this,wlaMsg,activity,28));
            view = view3;
        }
        else if (attachment instanceof LuckyGiftAllServersAttachment) {
            try {
                LuckyGiftAllServersAttachment lgContent = (LuckyGiftAllServersAttachment) attachment;
                int resourceId = R.layout.dialog_lucky_gift_banner_v2;
                View view4 = LayoutInflater.from(activity).inflate(resourceId, null);
                view = view4;
                View container3 = view4.findViewById(R.id.container);
                AppCompatTextView name = ((AppCompatTextView)view4.findViewById(R.id.tv_nick));
                AppCompatTextView id = ((AppCompatTextView)view4.findViewById(R.id.tv_id));
                AppCompatTextView content = ((AppCompatTextView) view4.findViewById(R.id.tv_coins));
                AppCompatTextView pk_gift = ((AppCompatTextView) view4.findViewById(R.id.tv_content));
                pk_gift.setVisibility(View.GONE);

                String pkName = lgContent.getNick();
                String pkId = "ID:" + lgContent.getErbanNo();
                // toIntExact throws ArithmeticException for amounts outside the int range. The
                // outer catch prints it, and view4, already assigned, is returned with its texts
                // unset.
                int tvNum = Math.toIntExact(lgContent.getGoldAmount());
                String str = "";
                // Amounts below 100000 show in full. From 100000 to 999999 they show as thousands,
                // and from 1000000 up as millions, each cut down (not rounded) to two decimals.
                // Example: 123456 gives 123.456 × 100 = 12345.6, floored to 12345, so "123.45K";
                // 2345678 gives "2.34M". Locale.US keeps the dot as the decimal separator.
                if (tvNum < 100000) {
                    str = String.valueOf(tvNum);
                }else{
                    if (tvNum >= 1000000) {
                        double db = Math.floor(((((double) tvNum) / 1000000.0d) * 100.0d)) / 100.0d;
                        Locale locale = Locale.US;
                        str = String.format(locale, "%.2fM", db);
                    } else {
                        double num2 = Math.floor(((((double) tvNum) / 1000.0d) * 100.0d)) / 100.0d;
                        Locale locale2 = Locale.US;
                        str = String.format(locale2, "%.2fK", num2);
                    }
                }
                name.setText(pkName);
                id.setText(pkId);
                content.setText(str);
                SVGAImageView svga_channel = (SVGAImageView)view4.findViewById(R.id.svga_channel);
                svga_channel.setClearsAfterStop(true);
                SVGAParser downloader3 = new SVGAParser(activity);
                String util8 = "";
                // Arabic picks the Arabic asset and a 22 dp end margin for the amount; other
                // languages get 16 dp.
                if (LocaleUtils2.getLanguage().equals("ar")) {
                    util8 = "lucky_gift_ar.svga";
                    ViewGroup.LayoutParams params = content.getLayoutParams();
                    if (params instanceof ViewGroup.MarginLayoutParams) {
                        ((ViewGroup.MarginLayoutParams)params).setMarginEnd(DisplayUtils.dpToPx(22));
                        content.setLayoutParams(params);
                    }
                } else {
                    util8 = "lucky_gift_en.svga";

                    ViewGroup.LayoutParams params = content.getLayoutParams();
                    if (params instanceof ViewGroup.MarginLayoutParams) {
                        ((ViewGroup.MarginLayoutParams)params).setMarginEnd(DisplayUtils.dpToPx(16));
                        content.setLayoutParams(params);
                    }
                }
                try {
                    // A decode exception is wrapped in RuntimeException and caught by the outer
                    // catch, so the view is still returned.
                    downloader3.decodeFromAssets(util8, new SharedStateHolder(this, lgContent, svga_channel, pk_gift, 16, false));
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                container3.setOnClickListener(new ActionClickListener2(this,lgContent,activity,29));
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return view;
    }

    /**
     * PK banners appear only over the room activity; elsewhere, or with a finishing activity, the
     * message is dropped.
     */
    public final void showPkBanner(PkInfoAttachment lgContent, int type) {
        Activity activity = ActivityTracker2.getTopActivity();
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            if (activity instanceof RoomMainActivityApple) {
                activeBannerInfo = SvgaLoader.getInstance(activity);

                int resourceId = R.layout.dialog_start_pk_banner_vewoa_cmmv;
                View rootView = LayoutInflater.from(activity)
                        .inflate(resourceId, null);
                rootView.findViewById(R.id.container).setOnClickListener(new ClickDispatcher6(activity,21));

                // 180 fills the top PK popup and 230 the bottom one, each a full-width strip 35 dp
                // tall. Any other type builds the view but shows nothing.
                if(type == 180) {
                    pkTopPopup = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(35), true);
                    pkTopPopup.setBackgroundDrawable(new BitmapDrawable());
                    pkTopPopup.setOutsideTouchable(false);
                    pkTopPopup.setFocusable(false);

                    try {
                        if (!pkTopPopup.isShowing()) {
                            pkTopPopup.showAtLocation(rootView, Gravity.TOP, 0, ViewUtils.dpToPx(activity, type));
                            View container = rootView.findViewById(R.id.container);
                            // PK banners pass phase 1 to animateSlideIn, which hands it on to
                            // BannerDismissListener.
                            animateSlideIn(activity, pkTopPopup, container, 1);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    Log.e("getBOxPopupWindow=====", "111");
                }else {
                    if(type == 230) {
                        pkBottomPopup = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(35), true);
                        pkBottomPopup.setBackgroundDrawable(new BitmapDrawable());
                        pkBottomPopup.setOutsideTouchable(false);
                        pkBottomPopup.setFocusable(false);

                        try {
                            if (!pkBottomPopup.isShowing()) {
                                pkBottomPopup.showAtLocation(rootView, Gravity.TOP, 0, ViewUtils.dpToPx(activity, type));
                                View container = rootView.findViewById(R.id.container);
                                animateSlideIn(activity, pkBottomPopup, container, 1);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                        Log.e("getBOxPopupWindow=====", "222");
                    }
                }
            }
        }
    }

}
