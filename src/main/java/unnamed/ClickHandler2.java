/*
 * One click listener serves many screens. The constructor stores a target object and an integer
 * action code, and onClick switches on the code, casts the target to the type that code expects
 * and runs that screen's action. The actions include finishing an activity, dismissing a dialog,
 * clearing search history, toggling effect switches and sending a turntable request. The code and
 * the target's type must match when the handler is built, or the cast throws ClassCastException at
 * click time. Code 9 has no case of its own and goes to the default branch, like any other code
 * without a case.
 */
package unnamed;


import io.reactivex.schedulers.Schedulers;
import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.kyleduo.switchbutton.SwitchButton;
import com.dorranix.live.R;
import com.dorranix.live.library.ApplicationApp;
import com.dorranix.live.library.bean.response.TurntableBeanRepSeed;
import com.dorranix.live.library.room.avroom.activity.RoomRoomPlayTipActivity;
import com.dorranix.live.library.room.avroom.activity.RoomRoomSelectBgActivity;
import com.dorranix.live.library.room.avroom.activity.RoomRoomTopicActivityYuzu;
import com.dorranix.live.library.room.game.Turntable.TurntableSettingDialog;
import com.dorranix.live.library.ui.launch.activity.SplashAdActivity;
import com.dorranix.live.library.ui.me.bills.activity.BillActivityApple;
import com.dorranix.live.library.ui.me.guild.activity.SalaryActivity;
import com.dorranix.live.library.ui.me.guild.activity.SalaryWithdrawalRecordActivityPassion;
import com.dorranix.live.library.ui.me.setting.activity.SetChangePasswordActivityOrange;
import com.dorranix.live.library.ui.me.shopping.activity.ShopActivityCherry;
import com.dorranix.live.library.ui.me.test.TestActivity;
import com.dorranix.live.library.ui.rank.activity.UserGradeRuleActivityLemon;
import com.dorranix.live.library.ui.search.SearchV2ActivityWaxberry;
import com.dorranix.live.library.utils.BannerManager;
import com.dorranix.live.ui.page.me.support.SupportActivityKiwi;
import com.dorranix.live.ui.page.room.RoomSettingActivityPlum;
import com.dorranix.live.ui.page.room.RoomUserMuteListDialog;
import com.dorranix.live.ui.page.room.happybag.widget.RoomSideBarHappyBagEnterView;
import com.dorranix.live.ui.page.room.main.RoomFragmentLemon;
import com.dorranix.live.ui.widget.GiftWinningAnimQueue;
import com.dorranix.live.ui.widget.SendLuckyGiftView;

import io.rong.imkit.usermanage.friend.my.nikename.UpdateNickNameFragment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;

import kotlin.Pair;

public final class ClickHandler2 implements View.OnClickListener {
    /**
     * Selects the branch onClick runs; it is fixed at construction and never changes.
     */
    public final int action;
    /**
     * The object the chosen branch casts and acts on; its runtime type must be the one that branch
     * casts to.
     */
    public final Object target;

    public ClickHandler2(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int code = action;
        // Stays null unless case 4 finds a positive room id, so no happy-bag load starts for an id
        // of zero or below.
        Long roomIdValue = null;
        Object target = this.target;
        switch (code) {
            case 0: {
                ((RoomRoomPlayTipActivity) target).finish();
                return;
            }
            case 1: {
                ((RoomRoomSelectBgActivity) target).finish();
                return;
            }
            case 2: {
                ((RoomRoomTopicActivityYuzu) target).finish();
                return;
            }
            case 3: {
                Activity activity = (RoomSettingActivityPlum) target;
                int defaultType = RoomSettingActivityPlum.DEFAULT_TYPE;
                activity.finish();
                return;
            }
            case 4: {
                // Case 4 starts a happy-bag load only when all of these hold: a listener is set,
                // that listener is a RoomFragmentCallback whose fragment has no happy bag id yet,
                // a current room exists, and its id is positive. If any check fails, the click
                // ends with no effect.
                OnHappyBagClickListener listener = ((RoomSideBarHappyBagEnterView) target).clickListener;
                if (listener != null) {
                    RoomFragmentLemon roomFragment = ((RoomFragmentCallback) listener).fragment;
                    if (roomFragment.happyBagId == null) {
                        RoomInfo roomInfo = RoomChatState.getInstance().currentRoom;
                        if (roomInfo != null) {
                            long roomId = roomInfo.getRoomId();
                            Long roomIdBoxed = roomId;
                            // Example: a room id of 0 leaves roomIdValue null and no load starts;
                            // a room id of 12 passes 12 to startHappyBagLoad.
                            if (roomId > 0L) {
                                roomIdValue = roomIdBoxed;
                            }
                            if (roomIdValue != null) {
                                roomFragment.startHappyBagLoad(roomIdValue);
                            }
                        }
                    }
                }
                return;
            }
            case 5: {
                ((RoomUserMuteListDialog) target).dismiss();
                return;
            }
            case 6: {
                Context context = (SalaryActivity) target;
                int defaultFlag = SalaryActivity.DEFAULT_FLAG;
                // Opens the bill screen from the salary screen and passes pageIndex 4 as an extra.
                Intent intent = new Intent(context, BillActivityApple.class);
                intent.putExtra("pageIndex", 4);
                context.startActivity(intent);
                return;
            }
            case 7: {
                SalaryDelayTipsDialog dialog = (SalaryDelayTipsDialog) target;
                ValueProvider3 callback = dialog.callback;
                if (callback != null) {
                    // The optional callback runs first; the dialog is then dismissed whether or
                    // not a callback was set.
                    callback.invoke();
                }
                dialog.dismiss();
                return;
            }
            case 8: {
                Activity activity = (SalaryWithdrawalRecordActivityPassion) target;
                int defaultValue = SalaryWithdrawalRecordActivityPassion.DEFAULT_VALUE;
                activity.finish();
                return;
            }
            case 10: {
                // The DatabaseHolder's secondary field must hold an AppCompatEditText. Its text is
                // emptied and its focus dropped.
                AppCompatEditText editText = (AppCompatEditText) ((DatabaseHolder) target).secondary;
                editText.setText("");
                editText.clearFocus();
                return;
            }
            case 11: {
                SearchHistoryFragment fragment = (SearchHistoryFragment) target;
                // Cases 11 and 12 run the same steps on different fragment types. They write
                // through LocaleUtils2.saveString with an empty string and the search_history
                // name, replace the in-memory history with a fresh ConfigJson, and redraw the tags
                // so the screen matches the reset history.
                LocaleUtils2.saveString(fragment.requireContext(), "", "search_history");
                fragment.searchHistory = new ConfigJson();
                fragment.renderHistoryTags();
                return;
            }
            case 12: {
                SearchFragment fragment = (SearchFragment) target;
                LocaleUtils2.saveString(fragment.requireContext(), "", "search_history");
                fragment.searchHistory = new ConfigJson();
                fragment.renderHistoryTags();
                return;
            }
            case 13: {
                RoomUserItemBinding binding = (RoomUserItemBinding) target;
                int flag = SearchV2ActivityWaxberry.DEFAULT_VALUE;
                ((AppCompatEditText) binding.buffer).setText("");
                return;
            }
            case 14: {
                // Runs the optional click callback, adds 1 to the gift count shown in giftNumView
                // and restarts the countdown with 1. If a background image exists, it pulses.
                SendLuckyGiftView goji = (SendLuckyGiftView) target;
                ValueProvider3 callback = goji.clickListener;
                if (callback != null) {
                    callback.invoke();
                }
                TextView giftNumView = goji.giftNumView;
                // getClass serves as a null check and throws NullPointerException before
                // updateGiftCount if giftNumView is null.
                giftNumView.getClass();
                goji.updateGiftCount(giftNumView, 1);
                goji.startCountdown(1L);
                ImageView bgImage = goji.bgImage;
                if (bgImage != null) {
                    SendLuckyGiftView.pulseView(bgImage);
                }
                // Two ClearCircleTask runnables, with modes 0 and 1, are posted 10 ms and 20 ms
                // later on the view's message queue. Both run after this click returns, mode 0
                // first.
                goji.postDelayed(new ClearCircleTask(goji, 0), 10L);
                goji.postDelayed(new ClearCircleTask(goji, 1), 20L);
                return;
            }
            case 15: {
                Activity activity = (SetChangePasswordActivityOrange) target;
                int initialValue = SetChangePasswordActivityOrange.DEFAULT_VALUE;
                activity.finish();
                return;
            }
            case 16: {
                ShopActivityCherry cherry = (ShopActivityCherry) target;
                // A visibility of 0 is View.VISIBLE. If the me-mall label is already showing, the
                // click finishes the activity; otherwise it switches the shop into the me-mall
                // view.
                if (cherry.mallMeText.getVisibility() == 0) {
                    cherry.finish();
                } else {
                    MallNumberFragment fragment = new MallNumberFragment();
                    // Inserting at index 2 needs at least two fragments already in the adapter's
                    // list, or add throws IndexOutOfBoundsException. notifyDataSetChanged must
                    // follow, so the pager picks up the new page.
                    cherry.pagerAdapter.fragments.add(2, fragment);
                    cherry.pagerAdapter.notifyDataSetChanged();
                    cherry.notifyListeners(0);
                    cherry.mallMeText.setVisibility(View.VISIBLE);
                    cherry.toolbar.setTitle(cherry.getString(R.string.pommel_me_mall));
                    cherry.viewPager.setCurrentItem(0);
                    // Red dot 0 is marked read only if inMeMall was false before this click. The
                    // flag is then cleared either way, and the red dots are refreshed.
                    if (!cherry.inMeMall) {
                        cherry.markRedDotRead(0, true);
                    }
                    cherry.inMeMall = false;
                    cherry.refreshRedDots();
                }
                return;
            }
            case 17: {
                ((TipsDialog) target).dismiss();
                return;
            }
            case 18: {
                ((NoticeDialogFragment) target).dismissAllowingStateLoss();
                return;
            }
            case 19: {
                // Each known switch id flips its flag, shows the new value on its SwitchButton and
                // saves it under its own preference key. The car, gift and entry branches also
                // post an IndexHolder event (2, 1 and 3). An id matching no branch does nothing.
                SpecialEffectSettingFragment g = (SpecialEffectSettingFragment) target;
                view.getClass();
                int id = view.getId();
                if (id == R.id.sb_special_effect_car) {
                    // The XOR assignment flips the flag and yields the new value; for example,
                    // true becomes false, and the switch then shows false.
                    boolean z = g.carIsOn ^= true;
                    SwitchButton sbSpecialEffectCar = g.sb_special_effect_car_Longan;
                    // A null switch view leads to ObjectsUtil.checkNotNull followed by throw null.
                    // The click then fails with an exception before anything is saved or posted.
                    if (sbSpecialEffectCar == null) {
                        ObjectsUtil.checkNotNull("sb_special_effect_car_Longan");
                        throw null;
                    }
                    sbSpecialEffectCar.setChecked(z);
                    SpUtils.getInstance("").putBoolean2("isCarEffects", g.carIsOn, false);
                    EventBus.getDefault().post(new IndexHolder(2));
                } else if (id == R.id.sb_gift_effects) {
                    boolean z = g.giftIsOn ^= true;
                    SwitchButton sbGiftEffects = g.sb_gift_effects_Longan;
                    if (sbGiftEffects == null) {
                        ObjectsUtil.checkNotNull("sb_gift_effects_Longan");
                        throw null;
                    }
                    sbGiftEffects.setChecked(z);
                    SpUtils.getInstance("").putBoolean2("isGiftEffects", g.giftIsOn, false);
                    EventBus.getDefault().post(new IndexHolder(1));
                } else if (id == R.id.sb_banner_effect) {
                    boolean z = g.bannerIsOn ^= true;
                    SwitchButton button = g.sb_banner_effect_Longan;
                    if (button == null) {
                        ObjectsUtil.checkNotNull("sb_banner_effect_Longan");
                        throw null;
                    }
                    button.setChecked(z);
                    SpUtils.getInstance("").putBoolean2("isBannerEffects", g.bannerIsOn, false);
                    int firstSlotY = BannerManager.firstSlotY;
                    BannerManager h = AppUtils.utils;
                    h.getClass();
                    // The banner branch posts no event. It re-reads isBannerEffects, with true as
                    // the default, and clears the banners on the shared BannerManager in
                    // AppUtils.utils once the setting is off.
                    if (!SpUtils.getInstance("").prefs.getBoolean("isBannerEffects", true)) {
                        h.clearBanners();
                    }
                } else if (id == R.id.sb_special_entry_effect) {
                    boolean z = g.entryIsOn ^= true;
                    SwitchButton button = g.sb_special_entry_effect_Longan;
                    if (button == null) {
                        ObjectsUtil.checkNotNull("sb_special_entry_effect_Longan");
                        throw null;
                    }
                    button.setChecked(z);
                    SpUtils.getInstance("").putBoolean2("isEntryEffects", g.entryIsOn, false);
                    EventBus.getDefault().post(new IndexHolder(3));
                }
                return;
            }
            case 20: {
                ((SplashAdActivity) target).jumpToMain();
                return;
            }
            case 21: {
                SupportActivityKiwi kiwi = (SupportActivityKiwi) target;
                int defaultValue = SupportActivityKiwi.DEFAULT_VALUE;
                // Loading is shown before the request. The user is loaded by userId only when a
                // view model exists.
                kiwi.showLoading();
                SupportViewModel viewModel = kiwi.viewModel;
                if (viewModel != null) {
                    viewModel.loadUser(kiwi.userId);
                }
                return;
            }
            case 22: {
                TestActivity activity = (TestActivity) target;
                Dialog dialog = activity.luckyGiftDialog;
                // Shows the lucky gift dialog if it exists and is hidden. The steps below then
                // clear its pending request, mark the gift as sent, show the send view with a
                // countdown of 2, and queue a winning display.
                if (dialog != null && !dialog.isShowing()) {
                    LuckyGiftDialog pendingDialog = activity.luckyGiftDialog;
                    if (pendingDialog != null) {
                        pendingDialog.show();
                    }
                }
                LuckyGiftDialog giftDialog = activity.luckyGiftDialog;
                if (giftDialog != null) {
                    giftDialog.pendingRequest = null;
                    giftDialog.giftSent = true;
                    SendLuckyGiftView giftView = giftDialog.sendView;
                    if (giftView != null) {
                        giftView.setVisibility(View.VISIBLE);
                        giftView.startCountdown(2L);
                    }
                }
                LuckyGiftDialog giftDialog2 = activity.luckyGiftDialog;
                if (giftDialog2 != null) {
                    // Three labelled strings: text_1 is the mango_get string, text_2 is "1000 "
                    // joined with the coin string, and text_3 is the winning template filled with
                    // 1000. linkedMapOf keeps this order.
                    Pair[] pairs = new Pair[3];
                    String text1 = ApplicationApp.appContext.getString(R.string.mango_get);
                    pairs[0] = new Pair<>("text_1", text1);
                    String text2 = CommonUtils2.concatTwo("1000 ", ApplicationApp.appContext.getString(R.string.mango_coin));
                    pairs[1] = new Pair<>("text_2", text2);
                    String text3Template = ApplicationApp.appContext.getString(R.string.mango_lucky_gift_winning);
                    text3Template.getClass();
                    // String.format fills the template's placeholder with "1000"; Arrays.copyOf
                    // only copies the one-element argument array.
                    String text3 = String.format(text3Template, Arrays.copyOf(new Object[]{"1000"}, 1));
                    pairs[2] = new Pair<>("text_3", text3);
                    LinkedHashMap map = kotlin.collections.MapsKt.linkedMapOf(pairs);
                    LuckyGiftDialog.WinningView queue = giftDialog2.winningView;
                    // The winning display appears only when the winning view exists and the dialog
                    // is attached. isWinningShown is set before showWinning is called.
                    if (queue != null && giftDialog2.isAttached) {
                        giftDialog2.isWinningShown = true;
                        queue.showWinning(map, giftDialog2.winningListener);
                    }
                }
                return;
            }
            case 23: {
                TurntableDialogFragment dialog = (TurntableDialogFragment) target;
                if (view.getId() == R.id.iv_turntable_rule) {
                    new TurntableRuleDialog().show(dialog.getChildFragmentManager(), null);
                } else if (view.getId() == R.id.iv_turntable_close) {
                    boolean isOwner = RoomChatState.getInstance().isSelfRoomOwner();
                    // The dialog closes directly when the user is neither the dialog's creator nor
                    // the room owner, or when TurntableTimer's nullMarker is not "create". Only a
                    // creator or owner closing while it equals "create" is asked to confirm.
                    // Example: an owner with "create" gets the ConfirmDialog; a creator with any
                    // other marker sees the dialog close.
                    if (!dialog.isCreator && !isOwner || !"create".equals(TurntableTimer.INSTANCE.nullMarker)) {
                        dialog.dismiss();
                    } else {
                        ConfirmDialog confirm = new ConfirmDialog();
                        // The title, content and confirm listener are assigned after showSafely is
                        // called. The listener is a MultiActionListener with code 16 on this
                        // dialog.
                        confirm.showSafely(dialog.getActivity().getSupportFragmentManager(), "chargeEnterRoom");
                        String closeTips = dialog.getString(R.string.strawberry_close_turntable_tips);
                        String closeText = dialog.getString(R.string.strawberry_close_text);
                        confirm.title = closeTips;
                        confirm.content = closeText;
                        confirm.confirmListener = new MultiActionListener(dialog, 16);
                    }
                } else if (view.getId() == R.id.iv_turntable_mini) {
                    dialog.dismiss();
                }
                return;
            }
            case 24: {
                TurntableResultDialog dialog = (TurntableResultDialog) target;
                if (view.getId() == R.id.tv_result_relive) {
                    // The relive button is disabled before the request is built, so further taps
                    // do not send another resurgence call from this button.
                    dialog.reliveText.setEnabled(false);
                    TurntableBeanRepSeed seed = TurntableTimer.INSTANCE.turntableSeed;
                    RewardApiClient client = RewardApiClient.instance;
                    Long roomUid = seed.getRoomUid();
                    // getClass throws NullPointerException if the seed has no room uid; a null
                    // seed already fails one line earlier.
                    roomUid.getClass();
                    long resurgenceGoldNum = seed.getResurgenceGoldNum();
                    client.getClass();
                    HashMap map = ParamMapFactory.create();
                    // The resurgence call is subscribed on the io scheduler and observed on
                    // MainScheduler. Its result goes to a MultiTargetHandler with code 8 on this
                    // dialog.
                    client.service.resurgenceTurntable(map, roomUid, resurgenceGoldNum).subscribeOn(Schedulers.io())
                            .observeOn(MainScheduler.get())
                            .subscribe(new MultiTargetHandler(dialog, 8));
                } else if (view.getId() == R.id.tv_result_close) {
                    // The close button hands the "close" tag to the dialog's presenter.
                    dialog.presenter.onButtonClick("close");
                }
                return;
            }
            case 25: {
                TurntableSettingDialog peach = (TurntableSettingDialog) target;
                if (view.getId() == R.id.iv_turntable_rule) {
                    new TurntableRuleDialog().show(peach.getChildFragmentManager(), null);
                } else if (view.getId() == R.id.tv_turntable_start) {
                    // The start button delegates to the setting dialog; the rule icon opens the
                    // rule dialog as a child fragment.
                    peach.startTurntable();
                }
                return;
            }
            case 26: {
                ((UpdateNickNameFragment) target).finishActivity();
                return;
            }
            case 27: {
                ((HintDialog) target).dismiss();
                return;
            }
            case 28: {
                ((UserGradeRuleActivityLemon) target).finish();
                return;
            }
            // Every code without its own case lands here, including 9, negative codes and codes
            // above 28, and needs a HappyBagRecordDialog target.
            default: {
                ((HappyBagRecordDialog) target).dismiss();
                return;
            }
        }
    }
}
