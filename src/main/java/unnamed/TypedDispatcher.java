/*
 * Routes callbacks from several listener interfaces to the object held in target, which each
 * callback casts to the class it expects. The int type picks a branch only in onError, onSubscribe
 * and onSuccess (cases 3, 4 and 11 plus a default). The other callbacks ignore it and assume
 * target already has the right class, so a dispatcher wired to the wrong callback fails with
 * ClassCastException. handleCommand turns room-settings keys into activity launches or room API
 * calls. accept keeps a mic-member adapter in step with room events, and onComplete starts a
 * queued gift-winning SVGA animation with overlay texts.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import androidx.recyclerview.widget.AdapterListUpdateCallback;

import io.reactivex.disposables.Disposable;

import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGADrawable;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.dorranix.live.R;
import com.dorranix.live.library.room.avroom.activity.RoomRoomManagerListActivityFig;
import com.dorranix.live.ui.page.home.find.activity.ReleaseActivityActivityDragon;
import com.dorranix.live.ui.page.me.UserInfoActivityApple;
import com.dorranix.live.ui.page.rc_room.activity.RcRoomBlackListActivityKiwi;
import com.dorranix.live.ui.page.room.banmiclist.BanMicListActivityLoquat;
import com.dorranix.live.ui.page.room.main.RoomFragmentLemon;
import com.dorranix.live.ui.page.roomEdit.AdminPermissionsActivityFig;
import com.dorranix.live.ui.page.roomEdit.RoomEditActivityWatermelon;
import com.dorranix.live.ui.page.roomEdit.WheatPositionActivityBanana;
import com.dorranix.live.ui.widget.GiftWinningAnimQueue;
import com.opensource.svgaplayer.SVGAImageView;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Triple;
import com.dorranix.live.core.bean.IMChatRoomMemberSeed;
import com.dorranix.live.core.manager.RoomEvent;
import java.util.Iterator;
import java.util.ListIterator;

public final class TypedDispatcher implements UploadListener, CompressListener, SingleListener, EventConsumer, SVGAParser.ParseCompletion, AnimEventListener, SupportSettingCallBack {

    /**
     * Read only by onError, onSubscribe and onSuccess; it is final, so one instance keeps one
     * branch for life.
     */
    public final int type;

    /**
     * Each callback casts this to its own expected class; it is not final and can be reassigned
     * after construction.
     */
    public Object target;

    /**
     * obj must be of the class that the wired callback casts to, and i only matters for the three
     * type-switched callbacks.
     */
    public TypedDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public void onRefresh() {
        // target holds a StateHolder2 whose arg2 is the release activity; onUploadSuccess reaches
        // the activity the same way.
        ReleaseActivityActivityDragon creativeActivity = (ReleaseActivityActivityDragon) ((StateHolder2) this.target).arg2;
        creativeActivity.getLoadingDialog().dismiss();
    }


    /**
     * The parsed date goes to the config's listener, and a ParseException is only printed. A
     * missing listener throws NullPointerException, before anything is logged.
     */
    public void onTimeSelectChanged() {
        DatePickerPanel datePickerPanel = (DatePickerPanel) this.target;
        try {
            // The model's text must match DatePickerModel.DATE_FORMAT; if parsing throws, the
            // listener is not called and nothing is logged.
            Date date = DatePickerModel.DATE_FORMAT.parse(datePickerPanel.model.getTimeText());
            datePickerPanel.config.timeSelectChangeListener.onTimeSelectChanged(date);
            Log.i("pvTime", "onTimeSelectChanged");
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty; the callback is accepted and ignored, as is onVoidEventB.
     */
    public void onVoidEventA() {
    }

    public void onVoidEventB() {
    }

    /**
     * Maps a settings key to one action, with z as the toggled value. Dispatch first switches on
     * String.hashCode and then checks equals, so an unknown key, or a different string with the
     * same hash, does nothing. Keys that reach RoomApi through the activity's roomSwitchViewModel
     * silently do nothing when the view model or its helper is null.
     */
    public void handleCommand(String str, boolean z) {
        int i;
        RoomEditActivityWatermelon roomEditActivity = (RoomEditActivityWatermelon) this.target;
        // Value sent to the update calls: it stays "1" when z is false and becomes "0" when z is
        // true.
        String str2 = "1";
        switch (str.hashCode()) {
            case -1638203170:
                if (str.equals("black_list")) {
                    i = RcRoomBlackListActivityKiwi.DEFAULT_FLAG;
                    roomEditActivity.startActivity(new Intent(roomEditActivity, RcRoomBlackListActivityKiwi.class));
                    return;
                }
                return;
            case -1447953037:
                // refresh_charm ignores z and only asks the API to reload the room charm.
                if (str.equals("refresh_charm")) {
                    ConfigHolder swichViewModel = roomEditActivity.roomSwitchViewModel;
                    RoomApi roomApi;
                    if (swichViewModel != null && (roomApi = swichViewModel.helper) != null) {
                        RoomApi api = roomApi;
                        api.getRoomCharm();
                        return;
                    }
                    return;
                }
                return;
            case -1367609108:
                if (!str.equals("car_ef")) {
                    return;
                }
                RoomChatState roomChatState = RoomChatState.getInstance();
                // car_ef: the owner calls updateRoom and a member calls updateRoomByAdmin, each
                // with the flag in the second argument and true last; a user who is neither gets
                // no action.
                if (roomChatState.isSelfRoomOwner()) {
                    ConfigHolder swichViewModel2 = roomEditActivity.roomSwitchViewModel;
                    RoomApi roomApi2;
                    if (!(swichViewModel2 == null || (roomApi2 = swichViewModel2.helper) == null)) {
                        RoomApi api2 = roomApi2;
                        if (z) {
                            str2 = "0";
                        }
                        // Example: z=true gives updateRoom(null, "0", null, true).
                        api2.updateRoom(null, str2, null, true);
                        return;
                    }
                    return;
                } else if (roomChatState.isSelfMember()) {
                    ConfigHolder swichViewModel3 = roomEditActivity.roomSwitchViewModel;
                    RoomApi roomApi3;
                    if (!(swichViewModel3 == null || (roomApi3 = swichViewModel3.helper) == null)) {
                        RoomApi api3 = roomApi3;
                        if (z) {
                            str2 = "0";
                        }
                        api3.updateRoomByAdmin(null, str2, null, true);
                        return;
                    }
                    return;
                } else {
                    return;
                }
            case -1257946267:
                if (str.equals("clear_charm")) {
                    // Nothing is cleared here; the clear action is handed to the confirm dialog as
                    // VipActionTask(activity, 5).
                    new LoadingDialog((Context) roomEditActivity).showOkCancelDialog(roomEditActivity.getString(R.string.grape_are_you_sure_clear_mic_level), new VipActionTask(roomEditActivity, 5));
                    return;
                }
                return;
            case -979805852:
                if (!str.equals("prompt")) {
                    return;
                }
                // prompt makes no server call: it stores "1" (z true) or "0" (z false) through
                // SpUtils along with "roomVoiceSwitch", then toasts the matching message.
                if (z) {
                    SpUtils.put(roomEditActivity.getApplicationContext(), "1", "roomVoiceSwitch");
                    ToastHelper.show(R.string.pineapple_room_start_success_toast);
                    return;
                }
                SpUtils.put(roomEditActivity.getApplicationContext(), "0", "roomVoiceSwitch");
                ToastHelper.show(R.string.pineapple_room_close_success_toast);
                return;
            case -451113847:
                if (str.equals("microphones")) {
                    Intent intent = new Intent(roomEditActivity, WheatPositionActivityBanana.class);
                    // The new screen receives the activity's maxMicCount under the micType extra.
                    intent.putExtra("micType", roomEditActivity.maxMicCount);
                    roomEditActivity.startActivity(intent);
                    return;
                }
                return;
            case -179802682:
                if (str.equals("ban_mic_list")) {
                    i = BanMicListActivityLoquat.DEFAULT_FLAG;
                    // The ban list opens only while RoomChatState has a current room; otherwise
                    // the key is ignored. Admin_permissions follows the same rule.
                    if (RoomChatState.getInstance().currentRoom != null) {
                        roomEditActivity.startActivity(new Intent(roomEditActivity, BanMicListActivityLoquat.class));
                        return;
                    }
                    return;
                }
                return;
            case 3052376:
                if (!str.equals("chat")) {
                    return;
                }
                UserSession userSession = (UserSession) ServiceLocator.getService(UserSession.class);
                // chat does nothing when no UserSession is registered; the toast is shown before
                // the switch request is sent.
                if (userSession != null) {
                    String accessToken = userSession.getAccessToken();
                    long uid = userSession.getUid();
                    if (z) {
                        ToastHelper.show(R.string.pineapple_room_start_success_toast);
                    } else {
                        ToastHelper.show(R.string.pineapple_room_close_success_toast);
                    }
                    ((SessionService) ServiceLocator.getService(SessionService.class)).updatePublicChatSwitch(RoomChatState.getInstance().isSelfRoomOwner(), z ? 0 : 1, accessToken, uid);
                    return;
                }
                return;
            case 27408912:
                if (!str.equals("gift_ef")) {
                    return;
                }
                RoomChatState roomChatState2 = RoomChatState.getInstance();
                // gift_ef mirrors car_ef, but the flag goes in the first argument and the last
                // argument is false.
                if (roomChatState2.isSelfRoomOwner()) {
                    ConfigHolder swichViewModel4 = roomEditActivity.roomSwitchViewModel;
                    RoomApi roomApi8;
                    if (!(swichViewModel4 == null || (roomApi8 = swichViewModel4.helper) == null)) {
                        RoomApi api8 = roomApi8;
                        if (z) {
                            str2 = "0";
                        }
                        // Example: z=false gives updateRoom("1", null, null, false).
                        api8.updateRoom(str2, null, null, false);
                        return;
                    }
                    return;
                } else if (roomChatState2.isSelfMember()) {
                    ConfigHolder swichViewModel5 = roomEditActivity.roomSwitchViewModel;
                    RoomApi roomApi9;
                    if (!(swichViewModel5 == null || (roomApi9 = swichViewModel5.helper) == null)) {
                        RoomApi api9 = roomApi9;
                        if (z) {
                            str2 = "0";
                        }
                        api9.updateRoomByAdmin(str2, null, null, false);
                        return;
                    }
                    return;
                } else {
                    return;
                }
            case 424417140:
                if (str.equals("Admin_permissions") && RoomChatState.getInstance().currentRoom != null) {
                    roomEditActivity.startActivity(new Intent(roomEditActivity, AdminPermissionsActivityFig.class));
                    return;
                }
                return;
            case 676135330:
                if (str.equals("open_charm")) {
                    ConfigHolder swichViewModel6 = roomEditActivity.roomSwitchViewModel;
                    RoomApi roomApi4;
                    if (swichViewModel6 != null && (roomApi4 = swichViewModel6.helper) != null) {
                        RoomApi api4 = roomApi4;
                        // open_charm sends ints instead of strings: 2 for z true, 1 for false.
                        api4.updateCharmOpen(z ? 2 : 1);
                        return;
                    }
                    return;
                }
                return;
            case 687873934:
                if (str.equals("admin_list")) {
                    i = RoomRoomManagerListActivityFig.DEFAULT_VALUE;
                    roomEditActivity.startActivity(new Intent(roomEditActivity, RoomRoomManagerListActivityFig.class));
                    return;
                }
                return;
            case 1083533866:
                if (str.equals("redpack")) {
                    ConfigHolder swichViewModel7 = roomEditActivity.roomSwitchViewModel;
                    if (swichViewModel7 != null && swichViewModel7.helper != null) {
                        // The call is static, so the view model and helper checks only gate it;
                        // the helper instance itself is not used.
                        RoomApi.updateRedEnvelopeSwitch(z);
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Handles a RoomEvent for the WheatMemberAdapter in target. Null events and events for another
     * room, as judged by RoomFilter.isCurrentRoom, are dropped. Types 8, 6, 35 and 2 remove
     * members whose uid matches the event account, type 34 adds a matching member from
     * RoomChatState.pendingMembers, and any other type is ignored.
     */
    @Override
    public void accept(Object obj) {
        RoomEvent event = (RoomEvent) obj;
        WheatMemberAdapter adapter = (WheatMemberAdapter) this.target;
        if (event != null && RoomFilter.isCurrentRoom(event.getSourceRoomIdLemon())) {
            int eventType = event.getEvent_Lemon();
            if (event.getEvent_Lemon() == 8 || event.getEvent_Lemon() == 6 || eventType == 35 || event.getEvent_Lemon() == 2) {
                // If the list is already empty, nothing is notified and the status message is not
                // touched.
                if (!ListUtils.isEmpty(adapter.memberList)) {
                    // The ListIterator allows removal during the walk without
                    // ConcurrentModificationException; every matching entry is removed, not just
                    // the first.
                    ListIterator<IMChatRoomMemberSeed> it = adapter.memberList.listIterator();
                    while (it.hasNext()) {
                        IMChatRoomMemberSeed next = it.next();
                        // The uid is compared with the event account as a string, and null entries
                        // are skipped.
                        if (next != null && Objects.equals(String.valueOf(next.getUid()), event.getAccountLemon())) {
                            it.remove();
                        }
                    }
                    // A removal triggers a full refresh, while an addition below uses an insert
                    // notice or a diff.
                    adapter.notifyDataSetChanged();
                    BaseMvpActivity fragmentActivity = adapter.statusView;
                    // When the removal empties the list, the host's showStatusMessage is called
                    // with an empty string.
                    if (fragmentActivity != null && adapter.getItemCount() == 0) {
                        fragmentActivity.showStatusMessage("");
                    }
                }
            } else if (eventType == 34) {
                RoomChatState instance = RoomChatState.getInstance();
                String account = event.getAccountLemon();
                // Takes the first pending member whose account equals the event account; no match
                // means no change.
                ArrayList<IMChatRoomMemberSeed> arrayList = instance.pendingMembers;
                IMChatRoomMemberSeed iMChatRoomMemberSeed = null;
                if (!ListUtils.isEmpty(arrayList)) {
                    Iterator<IMChatRoomMemberSeed> it2 = arrayList.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        }
                        IMChatRoomMemberSeed member = it2.next();
                        if (Objects.equals(member.getAccount(), account)) {
                            iMChatRoomMemberSeed = member;
                            break;
                        }
                    }
                }
                if (iMChatRoomMemberSeed != null) {
                    IMChatRoomMemberSeed wheatRoomMember = iMChatRoomMemberSeed;
                    if (!ListUtils.isEmpty(adapter.memberList)) {
                        // A member already listed under the same account is not added again, and
                        // the early return also skips the status check.
                        Iterator<IMChatRoomMemberSeed> it3 = adapter.memberList.iterator();
                        while (it3.hasNext()) {
                            if (Objects.equals(it3.next().getAccount(), wheatRoomMember.getAccount())) {
                                // member is already listed
                                return;
                            }
                        }
                    }
                    ArrayList<IMChatRoomMemberSeed> arrayList2 = new ArrayList<>(1);
                    arrayList2.add(wheatRoomMember);
                    // An empty list is replaced by the one-item list, giving
                    // notifyItemRangeInserted(0, 1). Otherwise the member is appended, and the
                    // diff runs from a copy of the list taken before the append.
                    if (ListUtils.isEmpty(adapter.memberList)) {
                        adapter.memberList = arrayList2;
                        adapter.notifyItemRangeInserted(0, arrayList2.size());
                    } else {
                        ArrayList<IMChatRoomMemberSeed> arrayList4 = new ArrayList<>(adapter.memberList);
                        adapter.memberList.addAll(arrayList2);
                        ArrayList<IMChatRoomMemberSeed> arrayList3 = adapter.memberList;
                        MemberDiffCallback diffCallback = new MemberDiffCallback();
                        diffCallback.oldList = arrayList4;
                        diffCallback.newList = arrayList3;
                        // The diff result reaches the adapter through AdapterListUpdateCallback,
                        // which forwards each insert, remove, move and change to the adapter's
                        // notify methods.
                        DiffUtil.calculateDiff(diffCallback, true).dispatchUpdatesTo(new AdapterListUpdateCallback(adapter));
                    }
                    BaseMvpActivity fragmentActivity2 = adapter.statusView;
                    if (fragmentActivity2 != null && adapter.getItemCount() == 0) {
                        fragmentActivity2.showStatusMessage("");
                    }
                }
            }
        }
    }

    /**
     * runOnUiThread runs the task at once when already on the UI thread and posts it otherwise;
     * the start callback uses task mode 1 and the finish callback mode 2.
     */
    @Override
    public void onAnimStarted() {
        UserInfoActivityApple userInfoActivity = (UserInfoActivityApple) this.target;
        userInfoActivity.runOnUiThread(new UserInfoUiTask(userInfoActivity, 1));
    }

    @Override
    public void onAnimFinished() {
        UserInfoActivityApple userInfoActivity = (UserInfoActivityApple) this.target;
        userInfoActivity.runOnUiThread(new UserInfoUiTask(userInfoActivity, 2));
    }

    /**
     * The queue head is peeked, not removed, and an empty queue goes straight to nextApple. Each
     * call creates a fresh AvatarSaver, so texts from the previous item do not carry over.
     */
    @Override
    public void onComplete(SVGAVideoEntity movieAsset) {
        GiftWinningAnimQueue giftWinningAnimQueue = (GiftWinningAnimQueue) this.target;
        try {
            // The parsed entity is kept on the queue so that the drawable below can be built from
            // it.
            giftWinningAnimQueue.movieAsset = movieAsset;
            SVGAImageView sVGAImageView = giftWinningAnimQueue.svgImg;
            giftWinningAnimQueue.avatarSaver = new AvatarSaver();
            Triple triple = (Triple) giftWinningAnimQueue.queue.peek();
            if (triple == null) {
                giftWinningAnimQueue.nextApple();
                return;
            }
            // The triple's second element maps text keys to strings. Keys other than text_1,
            // text_2 and text_3 are ignored, and a value that is not a String throws
            // ClassCastException into the catch below.
            Map map = (Map) triple.getSecond();
            if (map != null) {
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    switch ((String) entry.getKey()) {
                        // All three keys use bold, centered #FEE5A1 text and differ only in size:
                        // 40, 30 and 24.
                        case "text_1": {
                            TextPaint textPaint2 = new TextPaint();
                            textPaint2.setTypeface(Typeface.DEFAULT_BOLD);
                            textPaint2.setTextAlign(Paint.Align.CENTER);
                            textPaint2.setColor(Color.parseColor("#FEE5A1"));
                            textPaint2.setTextSize(40.0f);
                            AvatarSaver avatarSaver3 = giftWinningAnimQueue.avatarSaver;
                            if (avatarSaver3 != null) {
                                // The map key is passed along with the text as setDynamicText's
                                // third argument.
                                avatarSaver3.setDynamicText((String) entry.getValue(), textPaint2, (String) entry.getKey());
                            }
                            break;
                        }
                        case "text_2": {
                            TextPaint textPaint = new TextPaint();
                            textPaint.setTypeface(Typeface.DEFAULT_BOLD);
                            textPaint.setTextAlign(Paint.Align.CENTER);
                            textPaint.setColor(Color.parseColor("#FEE5A1"));
                            textPaint.setTextSize(30.0f);
                            AvatarSaver avatarSaver2 = giftWinningAnimQueue.avatarSaver;
                            if (avatarSaver2 != null) {
                                avatarSaver2.setDynamicText((String) entry.getValue(), textPaint, (String) entry.getKey());
                            }
                            break;
                        }
                        case "text_3": {
                            TextPaint paint = new TextPaint();
                            paint.setTypeface(Typeface.DEFAULT_BOLD);
                            paint.setTextAlign(Paint.Align.CENTER);
                            paint.setColor(Color.parseColor("#FEE5A1"));
                            paint.setTextSize(24.0f);
                            AvatarSaver avatarSaver = giftWinningAnimQueue.avatarSaver;
                            if (avatarSaver != null) {
                                avatarSaver.setDynamicText((String) entry.getValue(), paint, (String) entry.getKey());
                            }
                            break;
                        }
                        default:
                            break;
                    }
                }
            }
            // requireNonNull turns a missing asset or saver into an exception, which the catch
            // below handles by moving on through nextApple.
            giftWinningAnimQueue.svgaDrawable = new SVGADrawable(Objects.requireNonNull(giftWinningAnimQueue.movieAsset), Objects.requireNonNull(giftWinningAnimQueue.avatarSaver));
            // Each queued item plays its animation once.
            sVGAImageView.setLoops(1);
            sVGAImageView.setImageDrawable(giftWinningAnimQueue.svgaDrawable);
            sVGAImageView.startAnimation();
            // Example: a view 100 px tall is preset to translationY 100, but the animator starts
            // it at -100 and brings it to 0 over 300 ms while scaling it from 0 to 1, overshooting
            // with tension 1.2. A view not yet laid out has height 0, so only the scale animates.
            View view = giftWinningAnimQueue.anchorView;
            if (view != null) {
                String str = "scaleX";
                view.setScaleX(0.0f);
                view.setScaleY(0.0f);
                view.setTranslationY((float) view.getHeight());
                // 0 is View.VISIBLE.
                view.setVisibility(0);
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, str, 0.0f, 1.0f);
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0.0f, 1.0f);
                ObjectAnimator translationY = ObjectAnimator.ofFloat(view, "translationY", (float) (-view.getHeight()), 0.0f);
                AnimatorSet scaleAnim = new AnimatorSet();
                scaleAnim.setInterpolator(new OvershootInterpolator(1.2f));
                scaleAnim.playTogether(scaleX, scaleY, translationY);
                scaleAnim.setDuration(300L);
                scaleAnim.start();
            }
        } catch (Exception e) {
            // Any failure in the steps above, including the casts, advances the queue through
            // nextApple.
            e.printStackTrace();
            giftWinningAnimQueue.nextApple();
        }
    }

    /**
     * Type 3 shows the photo URI error toast and dismisses the fragment's loading dialog when
     * there is one; types 4, 11 and the default only touch e. A null e throws NullPointerException
     * in every branch except 11, where Objects.toString accepts null.
     */
    @Override
    public void onError(Throwable e) {
        switch (type) {
            case 3:
                e.getClass();
                ToastHelper.showMessage(((RoomFragmentLemon) this.target).getString(R.string.peach_photo_uri_error));
                LoadingDialog loadingDialog = ((RoomFragmentLemon) this.target).getLoadingDialog();
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                    return;
                }
                return;
            case 4:
                e.getClass();
                return;
            case 11:
                Objects.toString(e);
                return;
            default:
                e.getClass();
                return;
        }
    }

    /**
     * The disposable is not stored; getClass throws on a null disposable for every type except 11.
     */
    @Override
    public void onSubscribe(Disposable disposable) {
        switch (type) {
            case 4:
                disposable.getClass();
                break;
            case 11:
                break;
            default:
                disposable.getClass();
                break;
        }
    }

    /**
     * Every branch treats obj as a ServiceResultOrange and acts only when isSuccessOrange is true,
     * so failed results are ignored.
     */
    @Override
    public void onSuccess(Object obj) {
        switch (type) {
            case 4:
                ServiceResultOrange result = (ServiceResultOrange) obj;
                result.getClass();
                if (result.isSuccessOrange()) {
                    // Type 4: non-null list data is pushed into the ObservableData target, and a
                    // null list leaves it unchanged.
                    ArrayList arrayList = (ArrayList) result.getData();
                    if (arrayList != null) {
                        ((ObservableData) this.target).setValue(arrayList);
                        return;
                    }
                }
                return;
            case 11:
                ServiceResultOrange result2 = (ServiceResultOrange) obj;
                TurntableTimer turntableTimer = (TurntableTimer) this.target;
                result2.getCode();
                result2.getMessage();
                if (result2.isSuccessOrange()) {
                    // Type 11: on success the shared TurntableTimer.INSTANCE gets the string
                    // "null" in nullMarker, and the target's timer is disposed if it is still
                    // live. A null or already disposed timer is left alone.
                    TurntableTimer.INSTANCE.nullMarker = "null";
                    Disposable disposable = turntableTimer.timer;
                    if (disposable != null && !disposable.isDisposed()) {
                        turntableTimer.timer.dispose();
                        return;
                    }
                    return;
                }
                return;
            default:
                ServiceResultOrange result3 = (ServiceResultOrange) obj;
                result3.getClass();
                // Default: unlike type 4, the data is set on the PageViewModel's titleText without
                // a null check.
                if (result3.isSuccessOrange()) {
                    ((PageViewModel) this.target).titleText.setValue(result3.getData());
                    return;
                }
                return;
        }
    }

    /**
     * Creates the fragment's BackgroundTaskHost on first use and starts uploading the file with
     * "roomSendPic". MultiModeHandler(10, fragment, file) is installed as the host's listener only
     * after uploadWithFlag returns.
     */
    @Override
    public void onFileReady(File file) {
        file.getClass();
        RoomFragmentLemon fragment = (RoomFragmentLemon) this.target;
        if (fragment.gameHolder == null) {
            fragment.gameHolder = new BackgroundTaskHost();
        }
        BackgroundTaskHost mediaUploader = fragment.gameHolder;
        if (mediaUploader != null) {
            mediaUploader.uploadWithFlag(file, false, "roomSendPic");
        }
        BackgroundTaskHost mediaUploader2 = fragment.gameHolder;
        if (mediaUploader2 != null) {
            mediaUploader2.listener = new MultiModeHandler(10, fragment, file);
        }
    }

    /**
     * Reaches the activity through StateHolder2.arg2, as onRefresh does. The uploaded URL is
     * stored in coverUrl before updateSubmitButton runs.
     */
    @Override
    public void onUploadSuccess(String str) {
        ReleaseActivityActivityDragon activityActivity = (ReleaseActivityActivityDragon) ((StateHolder2) this.target).arg2;
        activityActivity.getLoadingDialog().dismiss();
        activityActivity.viewModel.coverUrl.setValue(str);
        activityActivity.updateSubmitButton();
        Log.e("uploadSuccess======>>", str);
    }

    /**
     * An error with no Throwable advances the GiftWinningAnimQueue through nextApple, as
     * onComplete does when the queue is empty or a step fails.
     */
    @Override
    public void onError() {
        ((GiftWinningAnimQueue) this.target).nextApple();
    }
}
