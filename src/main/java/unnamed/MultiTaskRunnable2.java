/*
 * ValueProvider3 that packs several unrelated deferred jobs into one class. The constructor stores
 * an owner, two arguments and a kind code; invoke switches on kind, casts the three objects to
 * that job's types and runs the job. Kind 0 samples battery and power state into a "power"
 * LogGroup, kind 1 saves country rooms for the current user, kinds 2 and 4 drive room entry, and
 * kind 5 settles a pending SVGA load. Any other kind, including 3, opens a VIP membership. Callers
 * must pass objects of the types their kind casts to, or invoke throws ClassCastException.
 */
package unnamed;

import com.opensource.svgaplayer.SVGAVideoEntity;
import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import com.dorranix.live.data.bean.member.UserMemberBeanRepSeed;
import com.dorranix.live.diagnostics.PerformanceSampler;
import com.dorranix.live.ui.page.room.main.RoomBaseFragment;
import com.dorranix.live.ui.page.room.main.RoomFragmentLemon;
import com.dorranix.live.ui.page.room.main.RoomMainActivityApple;
import com.dorranix.live.ui.page.room.main.RoomMainViewModelFig;
import com.dorranix.live.v2.business.ui.commonpage.vip.openmember.VipActivityApple;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

public final class MultiTaskRunnable2 implements ValueProvider3 {
    /**
     * Chooses the branch in invoke. A value with no case of its own, such as 3, runs the default
     * VIP branch.
     */
    public final int kind;
    /**
     * The meaning of owner, first and second depends only on kind; each branch casts them
     * differently.
     */
    public final Object owner;
    public final Object first;
    public final Object second;

    /**
     * The argument order differs from the field order: owner comes first, then kind, then the two
     * job arguments.
     */
    public MultiTaskRunnable2(Object obj, int i, Object obj2, Object obj3) {
        this.kind = i;
        this.owner = obj;
        this.first = obj2;
        this.second = obj3;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // Kind 0: owner is the PerformanceSampler, and first and second are the
                    // thermal status and thermal maximum, either of which may be null.
                    PerformanceSampler sampler = (PerformanceSampler) this.owner;
                    Integer thermalStatus = (Integer) this.first;
                    Integer thermalMax = (Integer) this.second;
                    Intent intent = null;
                    try {
                        // Registering a null receiver for the sticky BATTERY_CHANGED broadcast
                        // returns the last such intent without subscribing. It may be null, and a
                        // failure leaves it null.
                        intent = sampler.app.registerReceiver(null,
                                new IntentFilter("android.intent.action.BATTERY_CHANGED"));
                    } catch (Exception e) {
                        // the battery values then stay unreported
                    }
                    Integer level;
                    if (intent != null) {
                        // A negative level, including the -1 default when the extra is missing,
                        // becomes null.
                        int levelExtra = intent.getIntExtra("level", -1);
                        level = levelExtra;
                        if (levelExtra < 0) {
                            level = null;
                        }
                    } else {
                        level = null;
                    }
                    Integer scale;
                    if (intent != null) {
                        int scaleExtra = intent.getIntExtra("scale", -1);
                        scale = scaleExtra;
                        // Scale is the divisor for the percentage, so only a positive value is
                        // kept; 0 or a missing extra becomes null.
                        if (scaleExtra <= 0) {
                            scale = null;
                        }
                    } else {
                        scale = null;
                    }
                    Number status;
                    if (intent != null) {
                        // Status keeps -1 when the extra is missing; it becomes null only later,
                        // when charging is derived.
                        status = intent.getIntExtra("status", -1);
                    } else {
                        status = null;
                    }
                    Double temperature;
                    if (intent != null) {
                        // Intent doubles as a flag here: without a temperature extra it is nulled,
                        // so temperature comes out null rather than 0.
                        if (!intent.hasExtra("temperature")) {
                            intent = null;
                        }
                        if (intent != null) {
                            // The extra is in tenths of a degree Celsius, so 305 becomes 30.5.
                            temperature = intent.getIntExtra("temperature", 0) / 10.0;
                        } else {
                            temperature = null;
                        }
                    } else {
                        temperature = null;
                    }
                    // The percentage needs both level and scale, e.g. level 45 of scale 50 gives
                    // 90.0. If either is null, null goes in with the not_reported label.
                    String formatNumber = DiagnosticsUtils.formatNumber(level != null && scale != null
                            ? Double.valueOf(level.intValue() * 100.0 / scale.intValue()) : null, "%",
                            "not_reported");
                    Boolean charging;
                    if (status != null) {
                        if (status.intValue() < 0) {
                            status = null;
                        }
                        if (status != null) {
                            int statusValue = status.intValue();
                            // BatteryManager status 2 is charging and 5 is full, and both count as
                            // charging. Any other non-negative status counts as not charging, and
                            // a negative one gives null.
                            charging = statusValue == 2 || statusValue == 5;
                        } else {
                            charging = null;
                        }
                    } else {
                        charging = null;
                    }
                    String chargingText = DiagnosticsUtils.booleanToString(charging);
                    String formatNumber2 = DiagnosticsUtils.formatNumber(temperature, "C", "not_reported");
                    // A null thermal status uses its own unsupported_or_unreported label instead
                    // of not_reported.
                    String formatNumber3 = DiagnosticsUtils.formatNumber(thermalStatus, "", "unsupported_or_unreported");
                    String formatNumber4 = DiagnosticsUtils.formatNumber(thermalMax, "", "not_reported");
                    Boolean powerSave = null;
                    // Each PowerManager query has its own try, so a failure leaves only that one
                    // value null.
                    try {
                        powerSave = sampler.getPowerManager().isPowerSaveMode();
                    } catch (Exception e) {
                        // reported as unknown
                    }
                    String saveText = DiagnosticsUtils.booleanToString(powerSave);
                    Boolean deviceIdle = null;
                    try {
                        deviceIdle = sampler.getPowerManager().isDeviceIdleMode();
                    } catch (Exception e) {
                        // reported as unknown
                    }
                    String idleText;
                    // A non-null Boolean always matches TRUE or FALSE in the first two tests, so
                    // only null reaches na(unknown).
                    if (ObjectsUtil.areEqual(deviceIdle, Boolean.TRUE)) {
                        idleText = "true";
                    } else if (ObjectsUtil.areEqual(deviceIdle, Boolean.FALSE)) {
                        idleText = "false";
                    } else {
                        if (deviceIdle != null) {
                            if (deviceIdle != null) throw new kotlin.NoWhenBranchMatchedException();
                            return null;
                        }
                        idleText = "na(unknown)";
                    }
                    // Joins the fields as comma-separated key=value pairs in a fixed order:
                    // battery, charging, temp, thermal, thermal_max, save, idle.
                    StringBuilder builder = StringUtils2.builder("battery=", formatNumber, ",charging=", chargingText, ",temp=");
                    StringUtils2.concat(builder, formatNumber2, ",thermal=", formatNumber3, ",thermal_max=");
                    StringUtils2.concat(builder, formatNumber4, ",save=", saveText, ",idle=");
                    String summary = builder.append(idleText).toString();
                    return new LogGroup("power", summary, 0);
                }
            case 1:
                {
                    // Kind 1: owner is the storage key, first is the room list, and second is the
                    // query whose sessionId must match the current user id.
                    String key = (String) this.owner;
                    List values = (List) this.first;
                    HomeRoomQuery query = (HomeRoomQuery) this.second;
                    UserIdStore store = UserIdStore.instance;
                    long sessionId = query.sessionId;
                    // Checking enabled, comparing the id and saving all happen under the store's
                    // lock, so they run as one step against other code that locks the store.
                    synchronized (store) {
                        if (UserIdStore.enabled) {
                            Long currentId = (Long) UserIdStore.userIdState.value;
                            // Results are dropped when no user id is set or when the query was
                            // issued under a different id.
                            if (currentId != null && currentId.longValue() == sessionId) {
                                try {
                                    // A save failure is swallowed, and the job still returns Unit.
                                    UserIdStore.createCountryDao().saveCountryRooms(key, values);
                                } catch (Exception e) {
                                    // storing is best effort
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Kind 2: reports room entry for the request, then runs the chained
                    // MultiTaskRunnable2 passed as second.
                    RoomBaseFragment roomFragment = (RoomFragmentLemon) this.owner;
                    RoomEntryRequest request = (RoomEntryRequest) this.first;
                    MultiTaskRunnable2 next = (MultiTaskRunnable2) this.second;
                    int mode = RoomBaseFragment.BASE_MODE;
                    roomFragment.getRoomMainViewModel();
                    RoomMainViewModelFig.reportEnter(request);
                    // The chained job runs synchronously, so its work always happens after the
                    // entry report.
                    next.invoke();
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // Kind 4: clears the chat view and restarts the chat timer, then updates the
                    // activity for the new room only if the request is still current.
                    RoomFragmentLemon roomFragment = (RoomFragmentLemon) this.owner;
                    RoomEntryRequest roomEntryRequest = (RoomEntryRequest) this.first;
                    RoomMainActivityApple activity = (RoomMainActivityApple) this.second;
                    int mode = RoomFragmentLemon.MODE_DEFAULT;
                    // 清空消息列表
                    ((RoomMainBinding2) roomFragment.getBinding()).messageView.clearMessages();
                    // 切换房间 -- 房间tag
                    RoomChatManager.getInstance().currentRoomTag = String.valueOf(roomEntryRequest.roomInfo.getRoomId());
                    // The room's SendGift groups go to its chat every 2 s (roomTask); RoomChatState.reset stops it.
                    RoomChatManager chatManager = RoomChatManager.getInstance();
                    // Removing the task before posting leaves a single pending roomTask, so
                    // repeated room entries do not stack timers.
                    chatManager.uiHandler.removeCallbacks(chatManager.roomTask);
                    chatManager.uiHandler.postDelayed(chatManager.roomTask, 2000);
                    RoomInfo roomInfo = roomEntryRequest.roomInfo;
                    // A request from an older generation, or for a room that is no longer pending,
                    // stops here, leaving only the chat reset above.
                    if (activity.isCurrentGeneration(roomEntryRequest.generation)
                            && activity.isPendingRoom(String.valueOf(roomInfo.getRoomId()))) {
                        // The loading overlay appears only while the room has not started and no
                        // reveal animator exists.
                        if (!activity.roomStarted && activity.revealAnimator == null) {
                            activity.showLoadingOverlay(true);
                        }
                        RoomChatState chatState = RoomChatState.getInstance();
                        ArrayList list = chatState.observers;
                        list.getClass();
                        // distinctBy keeps the first observer for each key from
                        // ResultHandlerFunction(5). SwitchLambda(16) then filters the rest against
                        // this room and request.
                        kotlin.sequences.Sequence droppingSequence = kotlin.collections.CollectionsKt.asSequence(list);
                        ResultHandlerFunction handlerFunction = new ResultHandlerFunction(5);
                        kotlin.sequences.Sequence config = kotlin.sequences.SequencesKt.distinctBy(droppingSequence, handlerFunction);
                        SwitchLambda mapLambda = new SwitchLambda(16, roomInfo, roomEntryRequest);
                        kotlin.sequences.Sequence iterable = kotlin.sequences.SequencesKt.filter(config, mapLambda);
                        List filteredObservers = kotlin.sequences.SequencesKt.toList(iterable);
                        ArrayList list2 = chatState.listeners;
                        // Listeners is cleared and refilled in place, so anything holding this
                        // list sees the filtered observers.
                        list2.clear();
                        list2.addAll(filteredObservers);
                        EventBus.getDefault().post(new FlagHolder2(false));
                        // 房间在线人数
                        activity.getRoomMainVm().giftLiveData.update(activity.getIntent().getStringExtra("onlineNum"));
                        activity.getRoomMainVm().roomLiveData.update(roomInfo);
                        // mainHandler may be null, so each post is guarded. The TaskRunnable3 job
                        // runs one second after the MultiTaskRunnable job is posted.
                        Handler mainHandler = activity.mainHandler;
                        if (mainHandler != null) {
                            mainHandler.post(new MultiTaskRunnable(activity, 27, roomEntryRequest, roomInfo));
                        }
                        Handler mainHandler2 = activity.mainHandler;
                        if (mainHandler2 != null) {
                            mainHandler2.postDelayed(new TaskRunnable3(activity), 1000L);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // Kind 5: owner is the cache key, first is the list of waiting loads, and
                    // second is the decoded SVGA entity.
                    String str2 = (String) this.owner;
                    ArrayList arrayList3 = (ArrayList) this.first;
                    SVGAVideoEntity movieEntity2 = (SVGAVideoEntity) this.second;
                    LinkedHashMap linkedHashMap2 = SvgaCardCache.pendingLoads;
                    // The test is by identity. If the key's pending list has been replaced or
                    // removed, this entity has no waiters, so only its sound is released.
                    if (linkedHashMap2.get(str2) != arrayList3) {
                        movieEntity2.releaseSound();
                    } else {
                        // The key is removed before any callback runs, so it is no longer pending
                        // while the waiters are served.
                        linkedHashMap2.remove(str2);
                        // With no waiters, nothing will use the entity, so its sound is released.
                        if (arrayList3.isEmpty()) {
                            movieEntity2.releaseSound();
                        } else {
                            for (PendingLoad pendingLoad2 : (ArrayList<PendingLoad>) arrayList3) {
                                // Each waiter's cache callback receives the entity, and its
                                // lifecycle owner is added to the entity's set in callbacksByKey;
                                // the set is created on first use.
                                pendingLoad2.cache.invoke(movieEntity2);
                                Map cornerSvgaByLevel = SvgaCardCache.cornerSvgaByLevel;
                                androidx.lifecycle.LifecycleOwner lifecycleOwner = pendingLoad2.lifecycleOwner;
                                LinkedHashMap callbacksByKey5 = SvgaCardCache.callbacksByKey;
                                Object callbacks2 = callbacksByKey5.get(movieEntity2);
                                if (callbacks2 == null) {
                                    callbacks2 = new LinkedHashSet<>();
                                    callbacksByKey5.put(movieEntity2, callbacks2);
                                }
                                ((Set) callbacks2).add(lifecycleOwner);
                            }
                            // This second pass delivers the entity to the callbacks only after
                            // every waiter has been cached and registered.
                            for (PendingLoad pendingLoad3 : (ArrayList<PendingLoad>) arrayList3) {
                                pendingLoad3.callback.invoke(movieEntity2);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Any other kind: opens a membership for the record's id, passing the fixed
                    // code "4" and the event's targetUid.
                    VipActivityApple activity2 = (VipActivityApple) this.owner;
                    UserMemberBeanRepSeed record2 = (UserMemberBeanRepSeed) this.first;
                    SendFriendsEvent event2 = (SendFriendsEvent) this.second;
                    int i3 = VipActivityApple.none;
                    activity2.getViewModel().openMember(String.valueOf(record2.getId()), "4", String.valueOf(event2.targetUid));
                    return Unit.INSTANCE;
                }
        }
    }
}
