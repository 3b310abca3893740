/*
 * Serves as one multi-purpose object whose `kind` decides which role it plays, keeping its state
 * in three untyped slots. It can act as a Room helper for the `gift_cache` table (kind 0), a view
 * holder built by the inflate factories (kinds 10 and 12), or a prompt-dialog callback that opens
 * a room. It can also handle SVGA parse results, observe a follow request (kind 21), or process
 * the room-entry response (kind 22). For kind 21, `onSubscribe` stores the Disposable so that
 * `onSuccess` and `onError` can compare it with the presenter's. For kind 22, a successful entry
 * resets or restores mic state, then requests the member list and room detail. Each slot is cast
 * to the type its kind expects, so a mismatched construction fails with ClassCastException when
 * the callback runs.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import io.reactivex.disposables.Disposable;


import io.reactivex.schedulers.Schedulers;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGADrawable;
import io.reactivex.Single;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextPaint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.R;
import com.dorranix.live.core.bean.IMChatRoomMemberSeed;
import com.dorranix.live.core.im.custom.bean.BecomeCpAttachment;
import com.dorranix.live.core.im.custom.bean.RocketGameAttachment;
import com.dorranix.live.core.im.custom.bean.SkyWheelAttachment;
import com.dorranix.live.core.im.custom.bean.TextAttachment;
import com.dorranix.live.core.manager.recovery.RoomStateRecoveryManager;
import com.dorranix.live.data.constant.GameIndex;
import com.dorranix.live.data.local.db.AppDataBase_Impl;
import com.dorranix.live.library.ui.common.widget.CommonEmptyView;
import com.dorranix.live.ui.page.rc_room.bean.AllMembersBeanSeed;
import com.dorranix.live.ui.page.rc_room.bean.QueueListItemSeed;
import com.dorranix.live.ui.page.rc_room.bean.RoomInBeanSeed;
import com.opensource.svgaplayer.SVGAImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.collections.EmptyList;

public final class DatabaseHolder implements SVGAParser.ParseCompletion, DualCallback, SingleListener {
    public static final SortComparator POOL_CONST = new SortComparator(4);
    public static DatabaseHolder instance;
    // Selects which of the behaviours below this instance provides.
    public final int kind;
    /**
     * What each slot holds depends on kind. For example, kind 0 keeps the database in primary,
     * kind 21 fills primary with the Disposable only at subscribe time, and kind 22 keeps the room
     * user string in primary.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * Kind 25 allocates three outer arrays of length 70 whose rows stay null. Every other kind
     * leaves all three slots null.
     */
    public DatabaseHolder(int i) {
        this.kind = i;
        switch (i) {
            case 25:
                this.primary = new String[70][];
                this.secondary = new int[70][];
                this.tertiary = new int[70][];
                return;
            default:
                return;
        }
    }

    /**
     * Parameters map to slots in a different order from the field order: the first argument
     * becomes primary, the second becomes kind, and the last two become secondary and tertiary.
     */
    public DatabaseHolder(Object obj, int i, Object obj2, Object obj3) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
    }

    /**
     * The parent ViewGroup is not kept. The inflated root goes to primary and the two looked-up
     * children go to secondary and tertiary.
     */
    public DatabaseHolder(ViewGroup viewGroup, View view, View view2, View view3, int i) {
        this.kind = i;
        this.primary = view;
        this.secondary = view2;
        this.tertiary = view3;
    }

    /**
     * Slots are stored out of parameter order: the manager goes to tertiary, the room user string
     * to primary and the recovery request to secondary. A null recovery request selects the reset
     * path in `onSuccess`.
     */
    public DatabaseHolder(RoomChatManager roomChatManager, String str, RecoveryRequest downloadInfo) {
        this.kind = 22;
        this.tertiary = roomChatManager;
        this.primary = str;
        this.secondary = downloadInfo;
    }

    /**
     * Primary stays null here and is filled by `onSubscribe` once the request starts.
     */
    public DatabaseHolder(ObservableData observableData, RoomPkPresenter roomPkPresenter) {
        this.kind = 21;
        this.secondary = roomPkPresenter;
        this.tertiary = observableData;
    }

    /**
     * The inserter and the delete query are both built on the same database instance held in
     * primary.
     */
    public DatabaseHolder(AppDataBase_Impl appDataBase_Impl) {
        this.kind = 0;
        this.primary = appDataBase_Impl;
        this.secondary = new EntityInserter(appDataBase_Impl, 0);
        this.tertiary = new CacheDeleteQuery(appDataBase_Impl, 0);
    }

    /**
     * The layout is inflated without attaching it to the parent. Before each lookup, `i` is set to
     * the id being checked, so the error message names the first required view that is absent. The
     * trailing `return null` is reached only if the reporting call returns.
     */
    public static DatabaseHolder inflateStoreChild(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.fragment_store_child_cherry, viewGroup, false);
        int i = R.id.no_content_view;
        CommonEmptyView commonEmptyView = (CommonEmptyView) ViewFinder.findView(R.id.no_content_view, view);
        if (commonEmptyView != null) {
            i = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(R.id.recyclerView, view);
            if (recyclerView != null) {
                return new DatabaseHolder((FrameLayout) view, 10, commonEmptyView, recyclerView);
            }
        }
        CrashReportContinuation.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    /**
     * Follows the same pattern as `inflateStoreChild`, building kind 12 with `tvRuleContent` in
     * secondary and `tvRuleSequence` in tertiary.
     */
    public static DatabaseHolder inflateHappyBagRule(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.item_happy_bag_rule, viewGroup, false);
        int i = R.id.tvRuleContent;
        TextView textView = (TextView) ViewFinder.findView(R.id.tvRuleContent, view);
        if (textView != null) {
            i = R.id.tvRuleSequence;
            TextView textView2 = (TextView) ViewFinder.findView(R.id.tvRuleSequence, view);
            if (textView2 != null) {
                return new DatabaseHolder((ConstraintLayout) view, 12, textView, textView2);
            }
        }
        CrashReportContinuation.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    private void releaseResources() {
    }

    private void handleFailure(Throwable th) {
    }

    private void clearState() {
    }

    private void handleSubscription(Disposable disposable) {
    }

    /**
     * Returns null for an empty table, because MAX over no rows yields one NULL row, and also when
     * the cursor has no row at all. For example, with uids 3 and 7 the result is 7L. The calling
     * thread blocks while the query runs.
     */
    public final Long getMaxUid() {
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT MAX(uid) FROM gift_cache", 0);
        RoomDatabase database = (AppDataBase_Impl) this.primary;
        // Room asserts this before a blocking query so that it is not run from inside a suspending
        // transaction.
        database.assertNotSuspendingTransaction();
        Long result = null;
        Cursor cursor = database.query(query, null);
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? Long.valueOf(cursor.getLong(0)) : result;
        } finally {
            // The finally block runs even when reading throws, so the cursor is always closed and
            // the query is handed back with `release()` after it.
            cursor.close();
            query.release();
        }
    }

    @Override
    public final void onCancel() {
        // A cancel press dismisses the dialog held in primary, then opens the room of the
        // attachment held in tertiary from the Activity held in secondary.
        switch (this.kind) {
            case 16:
                ((PromptDialog) this.primary).dismiss();
                JumpRouter.openRoomByType((Activity) this.secondary, ((TextAttachment) this.tertiary).getRoomUid(), 2, 0);
                return;
            case 17:
                ((PromptDialog) this.primary).dismiss();
                // Kinds 17 and 18 use `openRoom` with a game index, where kinds 16 and default use
                // `openRoomByType` with fixed arguments 2 and 0.
                JumpRouter.openRoom((Activity) this.secondary, ((SkyWheelAttachment) this.tertiary).getRoomUid(), GameIndex.STY_WHEEL_Cherry.getIndex(), 2);
                return;
            case 18:
                ((PromptDialog) this.primary).dismiss();
                JumpRouter.openRoom((Activity) this.secondary, ((RocketGameAttachment) this.tertiary).getRoomUid(), GameIndex.ROCKET_Cherry.getIndex(), 2);
                return;
            // Any other kind lands here and expects a BecomeCpAttachment in tertiary.
            default:
                ((PromptDialog) this.primary).dismiss();
                JumpRouter.openRoomByType((Activity) this.secondary, ((BecomeCpAttachment) this.tertiary).getRoomUid(), 2, 0);
                return;
        }
    }

    @Override
    public final void onComplete(SVGAVideoEntity movie) {
        // Kind 11 fills the image keys "girl" and "boy" with the strings in primary and secondary,
        // then shows and starts the animation on the view held in tertiary.
        switch (this.kind) {
            case 11:
                AvatarSaver avatarSaver = new AvatarSaver();
                avatarSaver.setImage((String) this.primary, "girl", false);
                avatarSaver.setImage((String) this.secondary, "boy", false);
                SVGADrawable svgaDrawable = new SVGADrawable(movie, avatarSaver);
                SVGAImageView view = (SVGAImageView) this.tertiary;
                view.setImageDrawable(svgaDrawable);
                view.startAnimation();
                return;
            case 23:
                // Identity check: the parsed movie is delivered only if the view's entry in
                // `loadingViews` is still the request held in secondary. If the view has since
                // been bound to another load, the movie's sound is released and nothing is shown,
                // so an older parse never overwrites a newer one.
                if (SvgaLoader.loadingViews.get((SVGAImageView) this.primary) == this.secondary) {
                    ((SVGAParser.ParseCompletion) this.tertiary).onComplete(movie);
                } else {
                    movie.releaseSound();
                }
                return;
            // The default kind draws the Bitmap in primary into key "shuzi". It also draws the
            // string in secondary into key "wenan" as centred white text at size 42.
            default:
                AvatarSaver avatarSaver2 = new AvatarSaver();
                avatarSaver2.setDynamicImage((Bitmap) this.primary, "shuzi");
                TextPaint textPaint = new TextPaint();
                textPaint.setColor(Color.parseColor("#FFFFFF"));
                textPaint.setTextSize(42.0f);
                textPaint.setTextAlign(Paint.Align.CENTER);
                avatarSaver2.applyPaint((String) this.secondary, textPaint, "wenan");
                SVGADrawable svgaDrawable2 = new SVGADrawable(movie, avatarSaver2);
                SVGAImageView view2 = (SVGAImageView) this.tertiary;
                view2.setImageDrawable(svgaDrawable2);
                // A value of 0 is View.VISIBLE, so the view becomes visible before playback
                // starts.
                view2.setVisibility(0);
                view2.startAnimation();
                return;
        }
    }

    @Override
    public final void onConfirm() {
        // Every branch only dismisses the dialog in primary, so confirming never navigates,
        // whatever the kind.
        switch (this.kind) {
            case 16:
                ((PromptDialog) this.primary).dismiss();
                return;
            case 17:
                ((PromptDialog) this.primary).dismiss();
                return;
            case 18:
                ((PromptDialog) this.primary).dismiss();
                return;
            default:
                ((PromptDialog) this.primary).dismiss();
                return;
        }
    }

    @Override
    public final void onError() {
        // Only kind 23 forwards the error, and only while the view is still bound to this load, by
        // the same identity check as in `onComplete`.
        switch (this.kind) {
            case 11:
                return;
            case 23:
                if (SvgaLoader.loadingViews.get((SVGAImageView) this.primary) == this.secondary) {
                    ((SVGAParser.ParseCompletion) this.tertiary).onError();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onError(Throwable th) {
        switch (this.kind) {
            case 21:
                // Calling a method on the Throwable throws NullPointerException if it is null.
                th.getClass();
                RoomPkPresenter roomPkPresenter = (RoomPkPresenter) this.secondary;
                Disposable disposable = (Disposable) this.primary;
                // The presenter's handle is cleared only if it is still this request's Disposable,
                // so a newer request started meanwhile keeps its own.
                if (roomPkPresenter.followDisposable == disposable) {
                    roomPkPresenter.followDisposable = null;
                }
                ((ObservableData) this.tertiary).setValue(Boolean.FALSE);
                // The toast text comes from `ObjectsUtil.errorState` applied to the throwable with
                // argument 1000.
                ToastHelper.showMessage(ObjectsUtil.errorState(th, 1000).getErrorMessage());
                return;
            default:
                return;
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        switch (this.kind) {
            case 21:
                disposable.getClass();
                // The Disposable is kept both here and on the presenter, so the completion
                // callbacks can later test by identity whether they are still the current request.
                this.primary = disposable;
                ((RoomPkPresenter) this.secondary).followDisposable = disposable;
                return;
            default:
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 21:
                ServiceResultOrange orange = (ServiceResultOrange) obj;
                orange.getClass();
                RoomPkPresenter roomPkPresenter = (RoomPkPresenter) this.secondary;
                Disposable disposable = (Disposable) this.primary;
                if (roomPkPresenter.followDisposable == disposable) {
                    roomPkPresenter.followDisposable = null;
                }
                // A success result sets TRUE. A failure sets FALSE and shows the server's message,
                // while a transport error goes through `onError` instead.
                boolean success = orange.isSuccessOrange();
                ObservableData g = (ObservableData) this.tertiary;
                if (success) {
                    g.setValue(Boolean.TRUE);
                    return;
                } else {
                    g.setValue(Boolean.FALSE);
                    ToastHelper.showMessage(orange.getMessage());
                    return;
                }
            default:
                // The kind-22 room-entry handler falls to this branch. It acts only when the
                // string is still the current room user, the call succeeded and data is present.
                // Otherwise the response is ignored.
                ServiceResultOrange orange2 = (ServiceResultOrange) obj;
                RoomChatManager roomChatManager = (RoomChatManager) this.tertiary;
                String str = (String) this.primary;
                if (RoomChatManager.isCurrentRoomUser(str) && orange2.isSuccessOrange() && orange2.getData() != null) {
                    RoomInfo room_info = ((RoomInBeanSeed) orange2.getData()).getRoom_info();
                    IMChatRoomMemberSeed member = ((RoomInBeanSeed) orange2.getData()).getMember();
                    ArrayList<QueueListItemSeed> queue_list = ((RoomInBeanSeed) orange2.getData()).getQueue_list();
                    RecoveryRequest downloadInfo = (RecoveryRequest) this.secondary;
                    boolean restoreRoom;
                    // With no recovery request, the state is rebuilt from scratch: the mic seats
                    // are emptied, then refilled from the member and queue list, and any saved
                    // recovery state for this user is cleared. With a recovery request,
                    // `restoreRoom` decides whether to continue and receives a task that carries
                    // the member and queue list.
                    if (downloadInfo == null) {
                        RoomChatState.getInstance().micSeats.clear();
                        RoomChatManager.updateMicQueue(roomChatManager, member, queue_list);
                        RoomStateRecoveryManager.instance.clearRoom(str);
                        restoreRoom = true;
                    } else {
                        restoreRoom = RoomStateRecoveryManager.instance.restoreRoom(downloadInfo, (RoomInBeanSeed) orange2.getData(), new ClickTaskRunnable(this, 0, member, queue_list));
                    }
                    if (restoreRoom) {
                        // When the manager is active, `connected` is reset to false before the
                        // follow-up requests are made.
                        if (roomChatManager.active) {
                            roomChatManager.connected = false;
                        }
                        // Without room info, neither follow-up request is sent.
                        if (room_info != null) {
                            // Each request signs its own parameter map, with `roomId` and
                            // `roomUid` as strings, over the token prefix joined with the request
                            // path.
                            HashMap map = ParamMapFactory.newParams();
                            map.put("roomId", "" + room_info.getRoomId());
                            map.put("roomUid", "" + room_info.getUid());
                            Map<String, String> signHeader = OkHttpManagerCherry.getInstance().getSignHeader(StringUtils2.concat(new StringBuilder(), MiscUtils2.tokenPrefix, "/room/allMembers"), null, map);
                            LinkedHashMap map2 = ApiClient.headerMap;
                            Single<ServiceResultOrange<AllMembersBeanSeed>> call = ((LiveApi) ServiceFactory2.createService()).getAllMembers(map, signHeader);
                            // Despite the variable name, this holds `Schedulers.io()`. Both calls
                            // subscribe on it and deliver results on MainScheduler's instance.
                            io.reactivex.Scheduler mainScheduler = Schedulers.io();
                            // The member list result goes to a MultiTargetListener of kind 9,
                            // which holds the manager and room info.
                            call.subscribeOn(mainScheduler).observeOn(MainScheduler.getInstance()).subscribe(new MultiTargetListener(9, roomChatManager, room_info));
                            HashMap map3 = ParamMapFactory.newParams();
                            map3.put("roomId", "" + room_info.getRoomId());
                            map3.put("roomUid", "" + room_info.getUid());
                            Map<String, String> signHeaderCherry2 = OkHttpManagerCherry.getInstance().getSignHeader(StringUtils2.concat(new StringBuilder(), MiscUtils2.tokenPrefix, "/room/v2/detail"), null, map3);
                            ((LiveApi) ServiceFactory2.createService()).getRoomDetail(map3, signHeaderCherry2).subscribeOn(mainScheduler).observeOn(MainScheduler.getInstance()).subscribe(new CallbackAdapter(roomChatManager, room_info));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

}
