/*
 * Manages the microphone-seat item views and the animated SVGA overlays that link two adjacent
 * seats whose occupants share a CP entry of level 2 or higher. collectSeatViews walks the inflated
 * hierarchy and indexes seat views and overlay views by their resource entry names. Per-seat
 * drawing is handed to a MicroSeatRenderer, while updateCpSvgas reads seat occupants from
 * RoomChatState and entries from cpMicInfos to choose the overlay file for each pair. Overlay
 * state is spread across maps keyed by seat pair or file name: the requested name, the name being
 * loaded, parsed assets and callbacks waiting on a download. Attaching registers with EventBus,
 * ServiceLocator and the room message Flowable, detaching undoes each of these, and the released
 * flag turns many of the update methods into no-ops.
 */
package com.dorranix.live.ui.widget.micro;

import com.opensource.svgaplayer.SVGAVideoEntity;
import unnamed.CoreClientAnnotation;

import org.greenrobot.eventbus.Subscribe;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dorranix.live.core.bean.IMChatRoomMemberSeed;
import com.dorranix.live.core.bean.RoomCharmInfoSeed;
import com.dorranix.live.core.bean.RoomQueueInfoSeed;
import com.dorranix.live.core.im.custom.bean.RoomMatchAttachment;
import com.dorranix.live.core.room.face.FaceReceiveInfoSeed;
import com.dorranix.live.data.bean.room.RoomMicCpInfo;
import com.opensource.svgaplayer.SVGAImageView;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.subscribers.LambdaSubscriber;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.NumberFormatter;
import unnamed.ClickDispatcher9;
import unnamed.ServiceLocator;
import unnamed.CpInfoFilter;
import unnamed.CpSvgaApplyCallback;
import unnamed.CpSvgaDownloadCallback;
import unnamed.FaceEvents;
import unnamed.HeadwearConfigReadyEvent;
import unnamed.RoomUpdateTask;
import unnamed.MicPositionChangedEvent;
import unnamed.MicSeatPair;
import unnamed.MicroSeatRenderer;
import unnamed.MicroViewRunnable;
import unnamed.ItemListener;
import unnamed.RoomChatState;
import unnamed.RoomChatManager;
import unnamed.SessionStoreFactory;
import com.opensource.svgaplayer.SVGAParser;

public final class MicroViewV3Banana extends FrameLayout {
    /**
     * Matches entry names such as svgaCpLinkSeat3And4; the two groups are 1-based seat numbers
     * that collectSeatViews turns into 0-based positions.
     */
    public static final Regex CP_LINK_SEAT_REGEX = new Regex("svgaCpLinkSeat(\\d+)And(\\d+)");
    public LambdaSubscriber subscription;
    public int lastIndex = -1;
    public int lastSeatIndex = -1;
    /**
     * Keyed by 0-based seat index (N - 1 for an id named mic_item_N) and filled only by
     * collectSeatViews.
     */
    public final SparseArray micViews = new SparseArray<>();
    /**
     * Seat pair to overlay view; insertion order is the order in which updateCpSvgas visits the
     * pairs.
     */
    public final LinkedHashMap seatSvgaViews = new LinkedHashMap<>();
    /**
     * Last file name chosen for each pair; detach keeps it, so a reattached view can tell whether
     * its choice changed.
     */
    public final LinkedHashMap svgaNameBySeat = new LinkedHashMap<>();
    /**
     * Name whose load was started for each pair, so a repeated update does not start a second load
     * of the same file while the first is in flight.
     */
    public final LinkedHashMap appliedSvgaBySeat = new LinkedHashMap<>();
    /**
     * File name to parsed asset; updateCpSvgas checks it before queuing a download.
     */
    public final LinkedHashMap svgaCache = new LinkedHashMap<>();
    /**
     * File name to the callbacks waiting on one download; a list longer than one means the
     * download is already running.
     */
    public final LinkedHashMap pendingCallbacks = new LinkedHashMap<>();
    /**
     * Starts empty, so no pair can match a CP entry and no overlay shows until a list is assigned.
     */
    public List cpMicInfos = EmptyList.INSTANCE;
    /**
     * The parser is built only on the first call to getCpSvgaParser, which happens on the first
     * download.
     */
    public final Lazy cpSvgaParserHolder;
    public final MicroViewRunnable refreshRunnable;
    public boolean released;
    public final MicroSeatRenderer microViewHolder;

    public MicroViewV3Banana(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        cpSvgaParserHolder = LazyKt.lazy(new SessionStoreFactory(context, 2));
        refreshRunnable = new MicroViewRunnable(this, 1);
        released = false;
        microViewHolder = new MicroSeatRenderer(context, this);
    }

    public MicroViewV3Banana(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MicroViewV3Banana(Context context) {
        this(context, null, 0);
    }

    /**
     * Prefers the occupant's account string parsed as a long and falls back to getUid; values of
     * zero or below count as absent. Example: account "123" gives 123; account "abc" or "0" with
     * uid 45 gives 45; uid 0 then gives null. An empty seat or missing member also gives null.
     */
    public static Long resolveSeatUid(int seatIndex) {
        RoomQueueInfoSeed seed = (RoomQueueInfoSeed) RoomChatState.getInstance().micSeats.get(seatIndex);
        if (seed != null) {
            IMChatRoomMemberSeed mChatRoomMember = seed.mChatRoomMember;
            if (mChatRoomMember != null) {
                String account = mChatRoomMember.getAccount();
                if (account != null) {
                    Long accountUid = StringsKt.toLongOrNull(account);
                    if (accountUid != null) {
                        if (accountUid.longValue() <= 0L) {
                            accountUid = null;
                        }
                        if (accountUid != null) {
                            return accountUid;
                        }
                    }
                }
                long uid = mChatRoomMember.getUid();
                if (uid > 0L) {
                    return uid;
                }
            }
        }
        return null;
    }

    /**
     * Detaches the callback, stops the animation, drops both the SVGA drawable and the image
     * drawable, then hides the view. Afterwards getDrawable() is null, which updateCpSvgas reads
     * as "nothing loaded".
     */
    public static void resetSvgaView(SVGAImageView sVGAImageView) {
        sVGAImageView.setCallback(null);
        sVGAImageView.stopAnimation(false);
        sVGAImageView.setMDrawable(null);
        sVGAImageView.setImageDrawable(null);
        sVGAImageView.clearAnimation();
        sVGAImageView.setVisibility(View.GONE);
    }

    private final SVGAParser getCpSvgaParser() {
        return (SVGAParser) cpSvgaParserHolder.getValue();
    }

    /**
     * Zeroes every stored charm value and, outside charm mode, the charm shown on each occupied
     * valid seat; a full refresh follows only when no action time has been recorded.
     */
    public final void refreshSeatCharm() {
        long lastActionTime = RoomChatState.getInstance().lastActionTime;
        int i = 0;
        // 1 only when lastActionTime is 0.
        int needRefresh = lastActionTime == 0L ? 1 : 0;
        HashMap charmInfoMap = RoomChatState.getInstance().charmInfoMap;
        if (charmInfoMap != null && charmInfoMap.size() > 0) {
            for (RoomCharmInfoSeed seed : (Collection<RoomCharmInfoSeed>) charmInfoMap.values()) {
                seed.setValue(0L);
            }
        }
        int size = RoomChatState.getInstance().micSeats.size();
        for (; i < size; i++) {
            RoomQueueInfoSeed seed = (RoomQueueInfoSeed) RoomChatState.getInstance().micSeats.valueAt(i);
            // Seats without a member or without an account are skipped.
            if ((seed != null ? seed.mChatRoomMember : null) != null && seed.mChatRoomMember.getAccount() != null) {
                int micPosition = seed.mRoomMicInfo.getPosition();
                MicroSeatRenderer microSeatRenderer = this.microViewHolder;
                // In charm mode the per-seat values come from applyCharmValues, so they are left
                // alone here.
                if (MicroSeatRenderer.isValidMicPosition(micPosition) && !microSeatRenderer.charmMode) {
                    microSeatRenderer.updateCharmValue(micPosition, 0L);
                }
            }
        }
        if (needRefresh != 0) {
            refreshViews();
        }
    }

    /**
     * Hides every overlay and forgets which loads were started, so the next updateCpSvgas restarts
     * them; with z true the chosen names are dropped as well. The asset cache and pending
     * callbacks are not touched.
     */
    public final void clearSeatSvgas(boolean z) {
        Iterable svgaViews = seatSvgaViews.values();
        for (SVGAImageView view : (Iterable<SVGAImageView>) svgaViews) {
            resetSvgaView(view);
        }
        appliedSvgaBySeat.clear();
        if (z) {
            svgaNameBySeat.clear();
        }
    }

    /**
     * Redraws every seat and then rechecks every overlay pair, because occupants may have changed.
     */
    public final void refreshViews() {
        if (released) {
            return;
        }
        MicroSeatRenderer microSeatRenderer = this.microViewHolder;
        microSeatRenderer.refreshAllMics();
        updateCpSvgas();
    }

    /**
     * Only one seat is rebound, but updateCpSvgas has no per-seat form, so every pair is rechecked
     * before MicPositionChangedEvent is posted.
     */
    public final void updateSeat(int position) {
        if (released) {
            return;
        }
        MicroSeatRenderer microSeatRenderer = this.microViewHolder;
        microSeatRenderer.bindMicPosition(position);
        updateCpSvgas();
        EventBus.getDefault().post(new MicPositionChangedEvent(position));
    }

    /**
     * Depth-first walk. A MicroItemView named mic_item_N is stored under N - 1 and labelled N; for
     * example mic_item_3 goes to key 2 with text "3". A MicroItemView is never descended into,
     * whether or not its name matches. Only other ViewGroups are recursed.
     */
    public final void collectSeatViews(View view) {
        boolean isMicroItem = view instanceof MicroItemView;
        int i = 0;
        if (isMicroItem) {
            try {
                // getResourceEntryName throws Resources.NotFoundException for an id with no
                // resource name; the catch below swallows it and the view is skipped.
                String resourceEntryName = ((MicroItemView) view).getResources()
                        .getResourceEntryName(((MicroItemView) view).getId());
                if (StringsKt.startsWith(resourceEntryName, "mic_item_", false)) {
                    Integer number = StringsKt.toIntOrNull(resourceEntryName.substring("mic_item_".length()));
                    if (number != null) {
                        micViews.put(number.intValue() - 1, view);
                        ((MicroItemView) view).getMicPosition().setText(String.valueOf(number.intValue()));
                        return;
                    }
                }
            } catch (Exception e) {
                e.getMessage();
            }
        } else if (view instanceof SVGAImageView) {
            View svgaView = (SVGAImageView) view;
            String entryName;
            try {
                entryName = getResources().getResourceEntryName(svgaView.getId());
            } catch (Throwable e) {
                entryName = null;
            }
            if (entryName != null) {
                MatchResult match = CP_LINK_SEAT_REGEX.matchEntire(entryName);
                if (match != null) {
                    Integer first = StringsKt.toIntOrNull((String) match.getGroupValues().get(1));
                    if (first != null) {
                        int firstSeat = first;
                        Integer second = StringsKt.toIntOrNull((String) match.getGroupValues().get(2));
                        if (second != null) {
                            int secondSeat = second;
                            // Only adjacent seats (N and N+1) form a CP link
                            if (firstSeat > 0 && secondSeat == firstSeat + 1) {
                                MicSeatPair micSeatPair = new MicSeatPair(firstSeat - 1, secondSeat - 1);
                                svgaView.setVisibility(View.GONE);
                                // 2 is IMPORTANT_FOR_ACCESSIBILITY_NO, which keeps the decorative
                                // overlay out of accessibility services.
                                svgaView.setImportantForAccessibility(2);
                                seatSvgaViews.put(micSeatPair, svgaView);
                            }
                        }
                    }
                }
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int childCount = group.getChildCount();
            for (; i < childCount; i++) {
                View childAt = group.getChildAt(i);
                collectSeatViews(childAt);
            }
        }
    }

    /**
     * Acts only in charm mode. It stores the map on the renderer, then for each item view looks up
     * the seat's occupant in the renderer's queue, parses the account as a long and reads its
     * charm from the map. A missing seat, account, parse or entry shows 0.
     */
    public final void applyCharmValues(LinkedHashMap charmValues) {
        if (!released) {
            MicroSeatRenderer microSeatRenderer = this.microViewHolder;
            SparseArray itemViews = microSeatRenderer.micItemViews;
            if (microSeatRenderer.charmMode) {
                microSeatRenderer.charmValueMap = charmValues;
                int size = itemViews.size();
                for (int i = 0; i < size; i++) {
                    int keyAt = itemViews.keyAt(i);
                    SparseArray micQueue = microSeatRenderer.queueSeeds;
                    RoomQueueInfoSeed seed;
                    IMChatRoomMemberSeed mChatRoomMember;
                    if (micQueue != null && (seed = (RoomQueueInfoSeed) micQueue.get(keyAt)) != null) {
                        mChatRoomMember = seed.mChatRoomMember;
                    } else {
                        mChatRoomMember = null;
                    }
                    String account;
                    Number uid;
                    if (mChatRoomMember != null && (account = mChatRoomMember.getAccount()) != null) {
                        uid = StringsKt.toLongOrNull(account);
                    } else {
                        uid = null;
                    }
                    Long charm;
                    long charmValue;
                    if (uid != null && (charm = (Long) charmValues.get(uid.longValue())) != null) {
                        charmValue = charm;
                    } else {
                        charmValue = 0L;
                    }
                    MicroItemView itemView = (MicroItemView) itemViews.valueAt(i);
                    itemView.getMicNormalTvMicroCharm().setText(NumberFormatter.format(charmValue));
                    microSeatRenderer.updateCharmStyle(itemView);
                    // 0 is VISIBLE and 4 is INVISIBLE, so a hidden charm badge still keeps its
                    // layout space.
                    itemView.getClMicCharmValue().setVisibility(microSeatRenderer.hasCharmValue(keyAt) ? 0 : 4);
                }
            }
        }
    }

    /**
     * For each pair, both seats must resolve to distinct uids. The CP entries the filter accepts
     * for those uids are reduced to the one with the highest level, then the highest cpId. Level 2
     * selects the lv2 file, any higher level the lv3 file. A lower or missing level, or no match,
     * clears the pair.
     */
    public final void updateCpSvgas() {
        if (!released) {
            for (Map.Entry entry : (Set<Map.Entry>) seatSvgaViews.entrySet()) {
                MicSeatPair micSeatPair = (MicSeatPair) entry.getKey();
                SVGAImageView view = (SVGAImageView) entry.getValue();
                Long firstUid = resolveSeatUid(micSeatPair.firstPosition);
                Long secondUid = resolveSeatUid(micSeatPair.secondPosition);
                String svgaName = null;
                RoomMicCpInfo cpInfo;
                if (firstUid != null && secondUid != null && !firstUid.equals(secondUid)) {
                    Sequence cpInfos = CollectionsKt.asSequence(cpMicInfos);
                    CpInfoFilter filter = new CpInfoFilter(9, firstUid, secondUid);
                    FilteringSequence matching = new FilteringSequence(cpInfos, true, filter);
                    Iterator iterator = matching.iterator();
                    // Pick the CP info with the highest level, then the highest cpId
                    Object best;
                    if (!iterator.hasNext()) {
                        best = null;
                    } else {
                        best = iterator.next();
                        while (iterator.hasNext()) {
                            Object candidate = iterator.next();
                            RoomMicCpInfo bestInfo = (RoomMicCpInfo) best;
                            Long bestLevel = bestInfo.getLevel();
                            RoomMicCpInfo candidateInfo = (RoomMicCpInfo) candidate;
                            // compareValues orders null below any value. A later candidate
                            // replaces best only when strictly greater, so ties keep the earlier
                            // entry. Example: levels 3 (cpId 5), 3 (cpId 8) and 2 select the
                            // level-3, cpId-8 entry.
                            int order = ComparisonsKt.compareValues(bestLevel, candidateInfo.getLevel());
                            if (order == 0) {
                                order = ComparisonsKt.compareValues(bestInfo.getCpId(), candidateInfo.getCpId());
                            }
                            if (order < 0) {
                                best = candidate;
                            }
                        }
                    }
                    cpInfo = (RoomMicCpInfo) best;
                } else {
                    cpInfo = null;
                }
                Long level;
                if (cpInfo != null) {
                    level = cpInfo.getLevel();
                } else {
                    level = null;
                }
                if (level != null && level >= 2L) {
                    svgaName = level.longValue() == 2L ? "mic_seat_cp_lv2.svga" : "mic_seat_cp_lv3.svga";
                }
                LinkedHashMap nameBySeat = this.svgaNameBySeat;
                LinkedHashMap appliedBySeat = appliedSvgaBySeat;
                // With no overlay to show, both name maps drop the pair and the view is hidden.
                if (svgaName == null) {
                    nameBySeat.remove(micSeatPair);
                    appliedBySeat.remove(micSeatPair);
                    resetSvgaView(view);
                    continue;
                }
                String previousName = (String) nameBySeat.get(micSeatPair);
                nameBySeat.put(micSeatPair, svgaName);
                // The same file is already loaded into the view, so it is only shown again and
                // restarted if it is attached and stopped.
                if (Intrinsics.areEqual(previousName, svgaName) && view.getDrawable() != null) {
                    view.setVisibility(View.VISIBLE);
                    if (!view.isAnimating() && view.isAttachedToWindow()) {
                        view.startAnimation();
                    }
                    continue;
                }
                // A load of this same file is already in flight for this pair, so this pass waits
                // for it.
                if (Intrinsics.areEqual(appliedBySeat.get(micSeatPair), svgaName)) {
                    continue;
                }
                // The view is cleared before the new load so the old animation does not stay on
                // screen while the new file arrives.
                resetSvgaView(view);
                appliedBySeat.put(micSeatPair, svgaName);
                CpSvgaApplyCallback applyCallback = new CpSvgaApplyCallback(2, this, micSeatPair, svgaName, view);
                SVGAVideoEntity cachedAsset = (SVGAVideoEntity) svgaCache.get(svgaName);
                if (cachedAsset != null) {
                    // A cached asset is applied at once, without waiting for a download.
                    applyCallback.invoke(cachedAsset);
                    continue;
                }
                // Queue the callback; only the first request for a file starts a download
                LinkedHashMap callbacksByName = pendingCallbacks;
                Object pending = callbacksByName.get(svgaName);
                if (pending == null) {
                    pending = new ArrayList<>();
                    callbacksByName.put(svgaName, pending);
                }
                List callbacks = (List) pending;
                callbacks.add(applyCallback);
                if (callbacks.size() > 1) {
                    continue;
                }
                getCpSvgaParser().download(svgaName, new CpSvgaDownloadCallback(29, this, svgaName));
            }
        }
    }

    /**
     * Returns the live map that collectSeatViews fills.
     */
    public final SparseArray<MicroItemView> getMicViewsMap() {
        return micViews;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Layout previews skip all registration and subscription.
        if (isInEditMode()) {
            return;
        }
        // EventBus throws if the same subscriber registers twice, and the view can be attached
        // more than once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ServiceLocator.addClient(this);
        Flowable messageFlowable = RoomChatManager.getInstance().getMessageProcessor();
        RoomUpdateTask messageHandler = new RoomUpdateTask(this, 6);
        // The subscription is kept so onDetachedFromWindow can dispose it.
        subscription = (LambdaSubscriber) messageFlowable.subscribe(new ClickDispatcher9(messageHandler, 1));
        // Deferred to the message queue, so the runnable runs after the current attach pass.
        post(new MicroViewRunnable(this, 0));
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes any pending run of refreshRunnable so it cannot fire after detach.
        removeCallbacks(refreshRunnable);
        ServiceLocator.removeClient(this);
        Disposable disposable = subscription;
        if (disposable != null) {
            disposable.dispose();
        }
        subscription = null;
        // false keeps the chosen names so overlays can be reloaded after reattachment.
        clearSeatSvgas(false);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread and ignored once released or detached.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onHeadwearConfigReady(HeadwearConfigReadyEvent event) {
        if (!released && isAttachedToWindow()) {
            MicroSeatRenderer microSeatRenderer = this.microViewHolder;
            microSeatRenderer.refreshAllAvatarBorders();
        }
    }

    @CoreClientAnnotation(coreClientClass = FaceEvents.class)
    public void onReceiveFaceMango(List<? extends FaceReceiveInfoSeed> list) {
        Objects.toString(list);
        MicroSeatRenderer microSeatRenderer = this.microViewHolder;
        if (list != null) {
            for (FaceReceiveInfoSeed seed : list) {
                int micPosition = RoomChatState.getInstance().findSeatByUid(seed.getUid());
                if (MicroSeatRenderer.isValidMicPosition(micPosition)) {
                    microSeatRenderer.showFaceAnimation(micPosition, seed, null);
                }
            }
        }
    }

    @CoreClientAnnotation(coreClientClass = FaceEvents.class)
    public void onReceiveMatchFace(RoomMatchAttachment dragon) {
        Objects.toString(dragon);
        MicroSeatRenderer microSeatRenderer = this.microViewHolder;
        if (dragon != null) {
            int micPosition = RoomChatState.getInstance().findSeatByUid(dragon.getUid());
            if (MicroSeatRenderer.isValidMicPosition(micPosition)) {
                microSeatRenderer.showFaceAnimation(micPosition, null, dragon);
            }
        }
    }

    /**
     * Acts only when the mode actually changes. It empties the charm map so values from the
     * previous mode are not shown, then redraws the charm of every mic.
     */
    public final void setCountdownCharmModeEnabled(boolean enabled) {
        if (!released) {
            MicroSeatRenderer microSeatRenderer = this.microViewHolder;
            if (microSeatRenderer.charmMode != enabled) {
                microSeatRenderer.charmMode = enabled;
                microSeatRenderer.charmValueMap = MapsKt.emptyMap();
                microSeatRenderer.refreshAllMicCharm();
            }
        }
    }

    /**
     * The listener is stored on the renderer.
     */
    public final void setOnMicroItemClickListener(ItemListener listener) {
        MicroSeatRenderer microSeatRenderer = this.microViewHolder;
        microSeatRenderer.micStateListener = listener;
    }
}
