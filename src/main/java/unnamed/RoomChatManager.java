/*
 * Turns room push messages into shared room state, cached chat lines and outgoing events, and
 * sends the room's chat and mic requests. Pushes enter through handleCustomEvent or
 * handleLongLinkEvent. Each switches on the route, updates the RoomChatState singleton (current
 * room, mic seats, member lists) and the recovery manager, then emits RoomEvent codes on the
 * PublishProcessor, chat lines on the PublishSubject, or EventBus events. Chat lines are also kept
 * in the messages cache; when addLocalMessage or topAddMessage adds to an empty cache, a welcome
 * tip and the room and mic rules go in first. Game pushes fan out to the registered room fragments
 * through dispatchGameEvent, and callers reach the single instance through getInstance.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import androidx.fragment.app.DialogFragment;
import io.reactivex.disposables.Disposable;
import com.dorranix.live.ui.page.room.main.RoomMainViewModelFig;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSON;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.R;
import com.dorranix.live.core.bean.ChatRoomMessageSeed;
import com.dorranix.live.core.bean.IMChatRoomMemberSeed;
import com.dorranix.live.core.bean.RoomQueueInfoSeed;
import com.dorranix.live.core.bean.attachmsg.RoomQueueMsgAttachmentSeed;
import com.dorranix.live.core.gift.GiftReceiveInfoSeed;
import com.dorranix.live.core.im.custom.bean.CustomAttachment;
import com.dorranix.live.core.im.custom.bean.GiftAttachment;
import com.dorranix.live.core.im.custom.bean.IMCustomAttachment;
import com.dorranix.live.core.im.custom.bean.PkInfoAttachment;
import com.dorranix.live.core.im.custom.bean.RoomCharmAttachment;
import com.dorranix.live.core.im.custom.bean.RoomCollectionAttachment;
import com.dorranix.live.core.im.custom.bean.RoomRuleAttachment;
import com.dorranix.live.core.manager.RoomEvent;
import com.dorranix.live.core.manager.recovery.RoomStateRecoveryManager;
import com.dorranix.live.core.room.bean.HugPeopleInfoSeed;
import com.dorranix.live.core.room.bean.LiveGameInfo;
import com.dorranix.live.core.user.bean.UserInfoSeed;
import com.dorranix.live.data.bean.ApplyMicListItemSeed;
import com.dorranix.live.data.bean.AtCustomTextBeanSeed;
import com.dorranix.live.data.bean.DailyReceiveRankBeanSeed;
import com.dorranix.live.data.bean.FruitResultBeanRspSeed;
import com.dorranix.live.data.bean.RoomOnlineUserBeanSeed;
import com.dorranix.live.data.bean.RoomUserMuteListUpdateNoticeBeanSeed;
import com.dorranix.live.data.bean.room.CpSeatInfoUpdateNotice;
import com.dorranix.live.data.bean.room.PkInfoChangeBeanRspSeed;
import com.dorranix.live.data.bean.room.RoomPkInfoBeanSeed;
import com.dorranix.live.library.ApplicationApp;
import com.dorranix.live.library.bean.response.TurntableBeanRepSeed;
import com.dorranix.live.library.room.avroom.event.RoomOnlineUserEvent;
import com.dorranix.live.library.room.jewelbox.model.EnergyChangesModelSeed;
import com.dorranix.live.library.room.jewelbox.model.OpenJewelBoxModelSeed;
import com.dorranix.live.ui.page.rc_room.bean.QueueListItemSeed;
import com.dorranix.live.ui.page.rc_room.bean.RoomAdornmentBeanSeed;
import com.dorranix.live.ui.page.rc_room.bean.ValueSeed;
import com.dorranix.live.ui.page.rc_room.message.RCSendMsgManager;
import com.dorranix.live.ui.page.rc_room.message.RcCustomAttachParser;
import com.dorranix.live.ui.page.room.countdowngame.event.RoomGiftStatSettlementEvent;
import com.dorranix.live.ui.page.room.countdowngame.event.RoomGiftStatSnapshotEvent;
import com.dorranix.live.ui.page.room.countdowngame.event.RoomGiftStatStartEvent;
import com.dorranix.live.ui.page.room.main.RoomFragmentLemon;
import com.dorranix.live.ui.page.room.main.RoomFragmentLemon.TurntableBeanListRef;
import com.dorranix.live.ui.page.room.main.RoomFragmentLemon.TurntableBeanListTypeRef;

import io.rong.imlib.RongIMClient;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;


import org.json.JSONException;
import org.json.JSONObject;
import android.view.View;

/**
 * 房间聊天管理：处理房间推送消息、公屏消息缓存以及上下麦请求
 */
public final class RoomChatManager {
    /**
     * Single shared instance, created lazily by getInstance while holding lock. It is volatile so
     * that a thread seeing it non-null also sees the fields its constructor set.
     */
    public static volatile RoomChatManager instance;
    public static final Object lock = new Object();
    // 公屏消息流
    public io.reactivex.subjects.PublishSubject audioSubject;
    // 房间事件流
    public io.reactivex.processors.PublishProcessor messageProcessor;
    /**
     * Read only by isConnected, which reports the IM link as up only while this flag is false;
     * onRoomConnected sets it back to false.
     */
    public volatile boolean connected;
    /**
     * Per-thread room id that newRoomEvent copies into every RoomEvent it builds. A thread that
     * never set it produces events whose source room id is null.
     */
    public final ThreadLocal<String> sourceRoomIdHolder = new ThreadLocal<>();
    public final TaskRunnable3 roomTask = new TaskRunnable3(this, 5);
    // 是否活跃
    public boolean active = true;
    public final DispatchHandler2 mainHandler = new DispatchHandler2(Looper.getMainLooper(), 6);
    // 房间页面的游戏消息监听
    public final HashSet<RoomFragmentRef> listeners = new HashSet<>();
    public String currentRoomTag = "";
    public final ConnectionStatusHandler eventProcessorHelper = new ConnectionStatusHandler(this, 3);
    public final ChatRoomMessageListener messageBridge = new ChatRoomMessageListener(this);
    public final ChatRoomListener roomTaskQueue = new ChatRoomListener(this);
    public final ThrowHelper retryPolicy = new ThrowHelper(1);
    // 公屏消息缓存
    public final CopyOnWriteArrayList<ChatRoomMessageSeed> messages;
    // 已展示过进房消息的用户账号
    public HashSet<String> enteredAccounts;
    /**
     * Bound to Looper.myLooper() at construction, so it uses the looper of whichever thread first
     * calls getInstance.
     */
    public final Handler uiHandler;
    /**
     * Keyed by sender_target_gift, as built in the SendGift case. Every gift message for a key is
     * appended to that key's list; the SendGift case only ever adds to it.
     */
    public final HashMap<String, List<ChatRoomMessageSeed>> firstSeenMap;
    /**
     * Same keys as firstSeenMap; each value is the System.currentTimeMillis() of the most recent
     * gift added under that key.
     */
    public final HashMap<String, Long> lastSeenMap;

    /**
     * Called only from getInstance. All caches start empty, so the first chat line later added
     * through addLocalMessage or topAddMessage brings the welcome tip and rules with it.
     */
    public RoomChatManager() {
        RoomAudioHelper.getSharedInstance();
        this.messages = new CopyOnWriteArrayList<>();
        this.enteredAccounts = new HashSet<>();
        uiHandler = new Handler(Looper.myLooper());
        firstSeenMap = new HashMap<>();
        lastSeenMap = new HashMap<>();
    }

    /**
     * Tells the recovery manager the user is leaving this room, together with whether the IM link
     * is currently up as reported by isConnected.
     */
    public static void reportRoomLeave(RoomChatManager manager, RoomInfo roomInfo) {
        String roomId = String.valueOf(roomInfo.getRoomId());
        RoomStateRecoveryManager.INSTANCE.markLeaving(roomId, manager.isConnected());
    }

    /** A room operation succeeded: the recovery manager checks the room against the server if IM is down. */
    public static void reportRoomState(RoomChatManager manager, RoomInfo roomInfo) {
        RoomStateRecoveryManager.INSTANCE.saveRoomState(String.valueOf(roomInfo.getRoomId()), manager.isConnected());
    }

    // 按路由分发房间推送消息
    public static void handleCustomEvent(RoomChatManager manager, String event, ConfigJson message) {
        ChatRoomMessageSeed newSeed = new ChatRoomMessageSeed();
        newSeed.setRoute(event);
        if (message.has("room_id")) {
            newSeed.setRoom_id(message.readString("room_id", ""));
        }
        if (message.has("messageId")) {
            newSeed.setMessageId(message.readString("messageId", ""));
        }
        // Shared fallback for int reads across cases: it stays -1 when a field is absent or getInt
        // throws, and the cases below treat -1 as their default value.
        int value = -1;
        switch (event) {
            case "AtCustomText": {
                getInstance().handleTextMessage(newSeed, message);
                return;
            }
            case "exitChatRoom": {
                getInstance().handleMemberExit(message);
                return;
            }
            case "ApplyMicUpdate": {
                // 上麦申请数变化
                try {
                    // The count event is posted only when total is present at all. A total that is
                    // present but not numeric still posts, carrying -1.
                    if (message.has("total")) {
                        try {
                            value = message.getInt("total");
                        } catch (Exception ignored) {
                        }
                        EventBus.getDefault().post(new ApplyMicUpdateEvent(value));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case "LiveGamePanelOpenV2": {
                manager.dispatchGameEvent(10030, message.toString());
                return;
            }
            case "enterChatRoom": {
                getInstance().handleMemberEnter(newSeed, message);
                return;
            }
            case "QueueMemberInviteNotice": {
                // 被邀请上麦
                RoomChatManager current = getInstance();
                RoomEvent roomEvent = current.newRoomEvent();
                HugPeopleInfoSeed hugInfo = new HugPeopleInfoSeed();
                hugInfo.setNick(message.readString("operator_nick", ""));
                // key, room_id and uid must be numeric strings. These parses sit outside any try,
                // so a missing field, read as the empty string, throws out of handleCustomEvent
                // and no event is posted.
                hugInfo.setPosition(Integer.parseInt(message.readString("key", "")));
                hugInfo.setRoomId(Integer.parseInt(message.readString("room_id", "")));
                hugInfo.setInviteUid(Long.parseLong(message.readString("uid", "")));
                if (message.has("operatorAvatar")) {
                    hugInfo.setAvatar(message.readString("operatorAvatar", ""));
                }
                if (message.has("operatorGender")) {
                    int gender = -1;
                    try {
                        gender = message.getInt("operatorGender");
                    } catch (Exception ignored) {
                    }
                    hugInfo.setGender(gender);
                }
                // Either field grants the right when getInt gives 1 or the text parses as true.
                // operatorHasGifRight wins when both exist. When neither exists the flag is never
                // set on hugInfo.
                if (message.has("operatorHasGifRight")) {
                    try {
                        value = message.getInt("operatorHasGifRight");
                    } catch (Exception ignored) {
                    }
                    hugInfo.setHasGifRight(value == 1 || Boolean.parseBoolean(message.readString("operatorHasGifRight", "")));
                } else if (message.has("hasGifRight")) {
                    try {
                        value = message.getInt("hasGifRight");
                    } catch (Exception ignored) {
                    }
                    hugInfo.setHasGifRight(value == 1 || Boolean.parseBoolean(message.readString("hasGifRight", "")));
                }
                current.getMessageProcessor().onNext(roomEvent.setEvent_Lemon(1081).setHugPeopleInfoLemon(hugInfo));
                return;
            }
            case "ChatRoomInfoUpdated": {
                // 房间信息变化
                RoomChatManager current = getInstance();
                JsonParser jsonParser = new JsonParser();
                RoomInfo result;
                try {
                    result = (RoomInfo) jsonParser.fromJson(RoomInfo.class, message.optJson("room_info").toString());
                } catch (Exception e) {
                    e.printStackTrace();
                    result = null;
                }
                // The pushed room replaces currentRoom only when both exist and their owner uids
                // match. A push for another owner's room, or one that failed to parse, is dropped
                // without any event.
                if (result != null && RoomChatState.getInstance().currentRoom != null
                        && result.getUid() == RoomChatState.getInstance().currentRoom.getUid()) {
                    RoomChatState.getInstance().currentRoom = result;
                    current.getMessageProcessor().onNext(current.newRoomEvent()
                            .setEvent_Lemon(10)
                            .setRoomInfoLemon(result));
                }
                break;
            }
            case "ChatRoomMemberBlackAdd": {
                // 被拉黑
                RoomChatManager current = getInstance();
                try {
                    String memberAccount = message.readString("uid", "");
                    // Only the blacklisted user's own client reacts. Session state is reset first,
                    // then event 8 goes out carrying the account.
                    if (RoomChatState.isSelfAccount(memberAccount)) {
                        RoomChatState.getInstance().reset();
                        current.getMessageProcessor().onNext(current.newRoomEvent().setEvent_Lemon(8).setAccountLemon(memberAccount));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case "ChatRoomMemberKicked": {
                // 被踢出房间
                RoomChatManager current = getInstance();
                try {
                    String memberAccount = message.readString("uid", "");
                    // Same self check as the blacklist case, but here event 2 is posted before the
                    // session state is reset, the reverse order.
                    if (RoomChatState.isSelfAccount(memberAccount)) {
                        int logLevel = DebugLog.logLevel;
                        current.getMessageProcessor().onNext(current.newRoomEvent()
                                .setEvent_Lemon(2)
                                .setAccountLemon(memberAccount));
                        RoomChatState.getInstance().reset();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case "sendMessageReport": {
                manager.handleCustomAttachment(message, event);
                return;
            }
            case "AuditApplyMicSuccess": {
                // 管理员批准上麦
                try {
                    // The whole push body is parsed as the approved applicant. A null result posts
                    // nothing, and a parse failure is printed and ends the case.
                    ApplyMicListItemSeed data = (ApplyMicListItemSeed) new JsonParser().fromJson(ApplyMicListItemSeed.class, message.toString());
                    if (data != null) {
                        RoomEvent roomEvent = manager.newRoomEvent();
                        manager.getMessageProcessor().onNext(roomEvent
                                .setEvent_Lemon(10810)
                                .setApplyMicListItemLemon(data));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case "sendTextReport": {
                getInstance().handleTextMessage(newSeed, message);
                return;
            }
            case "RoomGiftStatSettlement": {
                // Routed to the shared stat handler with channel tag SCKT. handleLongLinkEvent
                // passes LLSCKT for the same routes; the tag only appears in the log line.
                handleGiftStatSettlement(message, "SCKT");
                return;
            }
            case "ChatRoomManagerAdd": {
                // 添加房管
                RoomChatManager current = getInstance();
                try {
                    String uid = message.readString("uid", "");
                    IMChatRoomMemberSeed member = new IMChatRoomMemberSeed();
                    // uid must parse as an int. A non-numeric uid throws here and is caught below,
                    // so the recovery record is kept, no member is added and no event is sent.
                    member.setUid(Integer.parseInt(uid));
                    member.setAccount(uid);
                    clearRoomRecovery();
                    RoomChatState.getInstance().addMember(member);
                    String account = member.getAccount();
                    current.getMessageProcessor().onNext(current.newRoomEvent()
                            .setEvent_Lemon(11)
                            .setAccountLemon(account));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case "RoomLuckyGiftWin": {
                try {
                    Object[] args = new Object[1];
                    Type type = new LuckyGiftItemListTypeRef().getType();
                    // items is parsed as a list through the type token and handed to
                    // DescriptorMarker by ServiceLocator.invoke. On success the method returns; a
                    // parse or invoke failure falls to the catch and then break.
                    args[0] = (List) new JsonParser().fromJson(message.readString("items", ""), type);
                    ServiceLocator.invoke(DescriptorMarker.class, "onRoomLuckyGiftWinKiwi", args);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case "QueueMemberKickNotice": {
                // 踢出麦序
                RoomChatManager current = getInstance();
                StringBuilder sb = new StringBuilder();
                try {
                    value = message.getInt("key");
                } catch (Exception ignored) {
                }
                // A missing or non-numeric key leaves value at -1, so clearMicSeat receives "-1".
                // When no seat is stored under -1, that call changes nothing.
                current.clearMicSeat(sb.append(value).append("").toString());
                break;
            }
            case "RoomSendPic": {
                getInstance().handleTextMessage(newSeed, message);
                return;
            }
            case "RoomGiftStatStart": {
                handleGiftStatStart(message, "SCKT");
                return;
            }
            case "LiveGamePanelCloseV2": {
                manager.dispatchGameEvent(10031, message.toString());
                return;
            }
            case "ChatRoomManagerRemove": {
                // 移除房管
                RoomChatManager current = getInstance();
                try {
                    String account = message.readString("uid", "");
                    clearRoomRecovery();
                    RoomChatState.getInstance().removeMember(account);
                    current.getMessageProcessor().onNext(current.newRoomEvent()
                            .setEvent_Lemon(12)
                            .setAccountLemon(account));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case "RoomClearPublicChat": {
                // 清空公屏
                getInstance().getMessageProcessor().onNext(manager.newRoomEvent().setEvent_Lemon(66));
                return;
            }
            case "RoomGiftStatSnapshot": {
                handleGiftStatSnapshot(message, "SCKT");
                return;
            }
            case "SendGift": {
                RoomChatManager current = getInstance();
                // Both maps belong to the single instance, so gift groups keep growing across
                // pushes rather than per call.
                HashMap<String, Long> lastSeen = current.lastSeenMap;
                HashMap<String, List<ChatRoomMessageSeed>> firstSeen = current.firstSeenMap;
                try {
                    ArrayList targets = message.optJsonList("targetUidAndNick");
                    // Each entry in targetUidAndNick yields its own gift message. An empty target
                    // list ends the handler with nothing cached or shown.
                    if (targets.size() <= 0) {
                        return;
                    }
                    ArrayList<GiftReceiveInfoSeed> noEffectGifts = new ArrayList<>();
                    for (int index = 0; index < targets.size(); index++) {
                        ConfigJson target = (ConfigJson) targets.get(index);
                        // Every per-target gift shares the sender and gift fields read from the
                        // top-level push; only targetUid and targetNick come from the target
                        // entry. Int fields that are missing or not numeric fall back to -1, and
                        // boolean fields fall back to false.
                        GiftAttachment attachment = new GiftAttachment(3, 31);
                        int roomIdValue = -1;
                        try {
                            roomIdValue = message.getInt("roomId");
                        } catch (Exception ignored) {
                        }
                        long roomId = roomIdValue;
                        long senderUid = message.readLong("uid");
                        long targetUid = target.readLong("targetUid");
                        String targetNick = target.readString("targetNick", "");
                        int giftNum = -1;
                        try {
                            giftNum = message.getInt("giftNum");
                        } catch (Exception ignored) {
                        }
                        int giftId = -1;
                        try {
                            giftId = message.getInt("giftId");
                        } catch (Exception ignored) {
                        }
                        String nick = message.readString("nick", "");
                        String avatar = message.readString("avatar", "");
                        String giftUrl = message.readString("giftUrl", "");
                        String giftName = message.readString("giftName", "");
                        String giftEnName = message.readString("giftEnName", "");
                        String giftArName = message.readString("giftArName", "");
                        int giftGroupNew = -1;
                        try {
                            giftGroupNew = message.getInt("giftGroupNew");
                        } catch (Exception ignored) {
                        }
                        boolean hasVggPic = false;
                        try {
                            hasVggPic = message.getBoolean("hasVggPic");
                        } catch (Exception ignored) {
                        }
                        String vggUrl = message.readString("vggUrl", "");
                        String giftMp4Url = message.readString("giftMp4Url", "");
                        int fullScreen = -1;
                        try {
                            fullScreen = message.getInt("fullScreen");
                        } catch (Exception ignored) {
                        }
                        int mp4Type = -1;
                        try {
                            mp4Type = message.getInt("mp4Type");
                        } catch (Exception ignored) {
                        }
                        boolean hasEffect = false;
                        try {
                            hasEffect = message.getBoolean("hasEffect");
                        } catch (Exception ignored) {
                        }
                        GiftReceiveInfoSeed receiveInfo = new GiftReceiveInfoSeed(senderUid, targetUid, giftNum, giftId, nick, avatar);
                        receiveInfo.setTargetNick(targetNick);
                        receiveInfo.setGiftUrl(giftUrl);
                        receiveInfo.setGiftName(giftName);
                        receiveInfo.setGiftEnName(giftEnName);
                        receiveInfo.setGiftArName(giftArName);
                        receiveInfo.setGiftGroupNew(giftGroupNew);
                        receiveInfo.setHasVggPic(hasVggPic);
                        receiveInfo.setVggUrl(vggUrl);
                        receiveInfo.setGiftMp4Url(giftMp4Url);
                        receiveInfo.setFullScreen(fullScreen);
                        receiveInfo.setMp4Type(mp4Type);
                        receiveInfo.setHasEffect(hasEffect);
                        attachment.setUid(String.valueOf(message.readLong("uid")));
                        attachment.setGiftRecieveInfo(receiveInfo);
                        // Gifts whose hasEffect is false, which includes a missing flag, are also
                        // collected for the batched no-effect call that runs after the loop.
                        if (!hasEffect) {
                            noEffectGifts.add(receiveInfo);
                        }
                        ChatRoomMessageSeed giftMessage = new ChatRoomMessageSeed();
                        giftMessage.setRoom_id("" + roomId);
                        giftMessage.setRoute("sendMessageReport");
                        giftMessage.setAttachment(attachment);
                        RoomChatState session = RoomChatState.getInstance();
                        String senderAccount = String.valueOf(senderUid);
                        List pendingList = session.pendingList;
                        IMChatRoomMemberSeed sender = null;
                        // The sender is looked up by account in the pending member list so the
                        // chat line can carry the full member record. When not found, a minimal
                        // member is built from the push's nick and avatar.
                        if (pendingList != null && pendingList.size() > 0) {
                            for (int j = 0; j < session.pendingList.size(); j++) {
                                IMChatRoomMemberSeed candidate = (IMChatRoomMemberSeed) session.pendingList.get(j);
                                if (Objects.equals(candidate.getAccount(), senderAccount)) {
                                    sender = candidate;
                                    break;
                                }
                            }
                        }
                        if (sender == null) {
                            sender = new IMChatRoomMemberSeed();
                            sender.setAccount(String.valueOf(senderUid));
                            sender.setNick(nick);
                            sender.setAvatar(avatar);
                        }
                        giftMessage.setImChatRoomMember(sender);
                        // 按 发送者+接收者+礼物 分组缓存
                        if (firstSeen != null && lastSeen != null) {
                            // The key joins the three values with "_". For example, sender 12,
                            // target 345 and gift 6 give "12_345_6".
                            String groupKey = "" + senderUid + "_" + targetUid + "_" + giftId;
                            List<ChatRoomMessageSeed> group;
                            if (!firstSeen.containsKey(groupKey)) {
                                group = new ArrayList<>();
                            } else {
                                group = firstSeen.get(groupKey);
                                if (group == null) {
                                    group = new ArrayList<>();
                                }
                            }
                            // The list is stored back on every pass, so a key whose entry was
                            // missing or null gets a fresh list holding this message.
                            group.add(giftMessage);
                            firstSeen.put(groupKey, group);
                            lastSeen.put(groupKey, System.currentTimeMillis());
                        }
                        // When the isGame preference is true, the handler returns right after
                        // grouping the first target. The remaining targets are not processed, and
                        // neither GiftApi nor the no-effect call runs.
                        if (SpUtils.getInstance("").preferences.getBoolean("isGame", false)) {
                            return;
                        }
                        // Each gift message reaches GiftApi in its own one-element list rather
                        // than in one batch.
                        CopyOnWriteArrayList<ChatRoomMessageSeed> gifts = new CopyOnWriteArrayList<>();
                        gifts.add(giftMessage);
                        ((GiftApi) ServiceLocator.get(GiftApi.class)).onRoomMessages(gifts);
                    }
                    // Runs after the loop only when at least one gift lacked an effect and the
                    // isGame preference is false.
                    if (!noEffectGifts.isEmpty() && !SpUtils.getInstance("").preferences.getBoolean("isGame", false)) {
                        Object[] args = {noEffectGifts};
                        ServiceLocator.invoke(DescriptorMarker.class, "onMethodMultiGiftMsgNoEffectKiwi", args);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case "RoomKickMic": {
                // 房主踢下麦
                clearRoomRecovery();
                // The recovery record is cleared first. The posted event carries only micType,
                // which is -1 when missing or not numeric.
                EventBus eventBus = EventBus.getDefault();
                try {
                    value = message.getInt("micType");
                } catch (Exception ignored) {
                }
                // roomId must be numeric: this parse is outside any try, so a missing roomId
                // throws before the kick event is posted.
                Long.parseLong(message.readString("roomId", ""));
                RoomKickMicEvent kickEvent = new RoomKickMicEvent();
                kickEvent.micType = value;
                eventBus.post(kickEvent);
                break;
            }
            case "legacyNetease": {
                try {
                    CustomAttachment attachment = RcCustomAttachParser.INSTANCE.parseBalance(message);
                    // Only attachments whose first is 65 are cast to the PK type and posted, to the
                    // room page and to the PK screen. All others are ignored.
                    if (attachment != null && attachment.getFirst() == 65) {
                        EventBus eventBus = EventBus.getDefault();
                        PkInfoAttachment pkAttachment = (PkInfoAttachment) attachment;
                        eventBus.post(new PkInfoAttachmentEvent(pkAttachment));
                        eventBus.post(new PkInfoAttachmentWrapper(pkAttachment));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case "QueueMicUpdateNotice": {
                // 麦位信息变化（关闭或锁定）
                RoomChatManager current = getInstance();
                String micInfoJson = message.readString("mic_info", "");
                int logLevel = DebugLog.logLevel;
                // An empty mic_info, one that fails to parse, or a position with no stored seat
                // falls through to break with no event. Only an existing seat has its mic info
                // replaced.
                if (!TextUtils.isEmpty(micInfoJson)) {
                    RoomMicInfo info = (RoomMicInfo) new JsonParser().fromJson(RoomMicInfo.class, micInfoJson);
                    if (info != null) {
                        clearRoomRecovery();
                        int micPosition = info.getPosition();
                        RoomQueueInfoSeed seat = (RoomQueueInfoSeed) RoomChatState.getInstance().micSeats.get(micPosition);
                        if (seat != null) {
                            seat.mRoomMicInfo = info;
                            if (seat.mChatRoomMember != null) {
                                String account = seat.mChatRoomMember.getAccount();
                                if (RoomChatState.isSelfAccount(account)) {
                                    // For the user's own seat, getVolumeLevel is called with 2
                                    // when the mic is closed and 1 otherwise.
                                    RoomAudioHelper.getInstance().getVolumeLevel(seat.mRoomMicInfo.isMicClosed() ? 2 : 1);
                                }
                            }
                            current.getMessageProcessor().onNext(current.newRoomEvent()
                                    .setEvent_Lemon(7)
                                    .setMicPositionLemon(micPosition)
                                    .setRoomQueueInfoLemon(seat));
                            return;
                        }
                    }
                }
                break;
            }
            case "SwitchRoomChat": {
                // 打开/关闭公聊
                try {
                    if (message.has("publicChatSwitch")) {
                        try {
                            value = message.getInt("publicChatSwitch");
                        } catch (Exception ignored) {
                        }
                        RoomInfo roomInfo = RoomChatState.getInstance().currentRoom;
                        if (roomInfo != null) {
                            roomInfo.setPublicChatSwitch(value);
                        }
                        RoomEvent roomEvent = manager.newRoomEvent();
                        String roomChatAction;
                        // A publicChatSwitch of 0 is treated as open, giving event 4113; every
                        // other value, including the -1 fallback, is treated as closed. Example: 1
                        // gives event 4114 and the closed text.
                        if (value == 0) {
                            roomEvent.setEvent_Lemon(4113);
                            roomChatAction = ApplicationApp.appContext.getString(R.string.durian_owner_opened_public_chat);
                        } else {
                            roomEvent.setEvent_Lemon(4114);
                            roomChatAction = ApplicationApp.appContext.getString(R.string.durian_owner_closed_public_chat);
                        }
                        getInstance().getMessageProcessor().onNext(roomEvent);
                        // Besides the event, a local chat line with the matching text goes through
                        // addLocalMessage, so it is cached and published on the subject.
                        ChatRoomMessageSeed seed = new ChatRoomMessageSeed();
                        seed.setRoute("SwitchRoomChat");
                        seed.setContent(roomChatAction);
                        manager.addLocalMessage(seed);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case "QueueMemberUpdateNotice": {
                // 麦序成员变化：1-上麦，2-下麦
                RoomChatManager current = getInstance();
                int micPosition = -1;
                try {
                    micPosition = message.getInt("key");
                } catch (Exception ignored) {
                }
                try {
                    // Keys of 20 and above address the mic list rather than a seat. Type 2 at key
                    // 21 calls removeMicInList("21"), while at key 3 it calls clearMicSeat("3").
                    // Type 1 goes to onMicMemberUpdate whatever the key, and any other type does
                    // nothing.
                    boolean inMicList = micPosition >= 20;
                    ConfigJson member = message.optJson("value");
                    try {
                        value = message.getInt("type");
                    } catch (Exception ignored) {
                    }
                    if (value == 1) {
                        current.onMicMemberUpdate(member, micPosition);
                    } else if (value == 2) {
                        if (inMicList) {
                            current.removeMicInList("" + micPosition);
                        } else {
                            current.clearMicSeat("" + micPosition);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case "ChangeRoomAdorn": {
                // 房间装饰变化
                try {
                    // Event 800 is posted even when parsing yields null; only an exception skips
                    // it.
                    RoomAdornmentBeanSeed info = (RoomAdornmentBeanSeed) new JsonParser().fromJson(RoomAdornmentBeanSeed.class, message.toString());
                    manager.getMessageProcessor().onNext(manager.newRoomEvent()
                            .setEvent_Lemon(800)
                            .setRoomAdornmentBeanLemon(info));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case "RoomUserMuteListUpdateNotice": {
                // 麦上用户静音变化
                try {
                    RoomUserMuteListUpdateNoticeBeanSeed seed = (RoomUserMuteListUpdateNoticeBeanSeed) new JsonParser()
                            .fromJson(RoomUserMuteListUpdateNoticeBeanSeed.class, message.toString());
                    // Acts only when the uid is in room state and sits on a seat numbered 0 to 19.
                    // In every other case nothing is posted and the recovery record is kept.
                    if (seed != null && RoomChatState.getInstance().containsUid(seed.getUid())) {
                        clearRoomRecovery();
                        int userMicPosition = RoomChatState.getInstance().findSeatByUid(seed.getUid());
                        if (userMicPosition >= 0 && userMicPosition < 20) {
                            SparseArray micSeats = RoomChatState.getInstance().micSeats;
                            if (micSeats != null) {
                                RoomQueueInfoSeed seat = (RoomQueueInfoSeed) micSeats.get(userMicPosition);
                                if (seat != null) {
                                    IMChatRoomMemberSeed memberExt = seat.mChatRoomMember;
                                    if (memberExt != null) {
                                        // Mute type 1 marks the seat member as mic-muted; any
                                        // other type clears that flag.
                                        memberExt.setMicMute(seed.getType() == 1);
                                    }
                                    if (!RoomChatState.getInstance().isSelfJoined()) {
                                        RoomAudioHelper.getInstance().getVolumeLevel(2);
                                    }
                                    // For the user's own seat the audio path matches
                                    // onMicMemberUpdate: level 1 only when the seat is open and
                                    // not muted, with setClientRoleMuted(true) called once while
                                    // enabled is false, and level 2 otherwise. A seat refresh
                                    // event 7 follows.
                                    if (RoomChatState.isSelfUid(seed.getUid())) {
                                        if (!seat.mRoomMicInfo.isMicClosed()) {
                                            if (!seat.mChatRoomMember.isMicMute()) {
                                                RoomAudioHelper.getInstance().getVolumeLevel(1);
                                                if (!RoomChatState.getInstance().enabled) {
                                                    RoomAudioHelper.getInstance().setClientRoleMuted(true);
                                                    RoomChatState.getInstance().enabled = true;
                                                }
                                            } else {
                                                RoomAudioHelper.getInstance().getVolumeLevel(2);
                                            }
                                        } else {
                                            RoomAudioHelper.getInstance().getVolumeLevel(2);
                                        }
                                        manager.getMessageProcessor().onNext(manager.newRoomEvent()
                                                .setEvent_Lemon(7)
                                                .setMicPositionLemon(userMicPosition)
                                                .setRoomQueueInfoLemon(seat));
                                    }
                                    // Event 803 with the seat position and mute type goes out for
                                    // every handled uid, whether it is the user's own or not.
                                    manager.getMessageProcessor().onNext(manager.newRoomEvent()
                                            .setEvent_Lemon(803)
                                            .setMicPositionLemon(userMicPosition)
                                            .setType(seed.getType()));
                                    return;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Records an up-mic attempt for the room with its position, the request time, whether it
     * succeeded and whether the IM link is up.
     */
    public static void reportRoomEnter(RoomChatManager manager, RoomInfo roomInfo, String position, Long requestTime, boolean success) {
        RoomStateRecoveryManager.INSTANCE.recordMicUp(String.valueOf(roomInfo.getRoomId()), position, requestTime, success, manager.isConnected());
    }

    /**
     * Writes one seat per queue item under the item's key. Keys absent from items keep their
     * previous seats, and a null currentMember leaves the stored member unchanged.
     */
    public static void updateMicQueue(RoomChatManager manager, IMChatRoomMemberSeed currentMember, List items) {
        if (currentMember != null) {
            RoomChatState.getInstance().currentMember = currentMember;
        }
        for (int i = 0; i < items.size(); i++) {
            QueueListItemSeed item = (QueueListItemSeed) items.get(i);
            int key = item.getKey();
            ValueSeed value = item.getValue();
            RoomQueueInfoSeed seat = new RoomQueueInfoSeed(value.getMic_info(), value.getMember());
            RoomChatState.getInstance().micSeats.put(key, seat);
        }
    }

    /**
     * Posts uid, roomId and target to /room/mgr/remove; the callback receives the raw response.
     */
    public static void requestRemoveManager(String uid, String roomId, String target, OkHttpManagerCherry.ResponseCallback callback) {
        HashMap map = CommonUtils2.mapOfTwo("uid", uid, "roomId", roomId);
        map.put("target", target);
        OkHttpManagerCherry.getInstance().doPostRequest(ApiConfig.baseUrl.concat("/room/mgr/remove"), map, callback);
    }

    /**
     * Logs the raw push with its channel, parses it into the snapshot event and posts it on
     * EventBus. A parse failure is logged together with the data and is not rethrown.
     */
    public static void handleGiftStatSnapshot(ConfigJson message, String channel) {
        String data = message.toString();
        Log.i("RoomGiftStatPush", "channel=" + channel + ", route=RoomGiftStatSnapshot, data=" + data);
        try {
            RoomGiftStatSnapshotEvent event = (RoomGiftStatSnapshotEvent) new JsonParser().fromJson(RoomGiftStatSnapshotEvent.class, data);
            EventBus.getDefault().post(event);
        } catch (Exception e) {
            Log.e("RoomGiftStatPush", "parse RoomGiftStatSnapshot failed, data=" + data, e);
        }
    }

    /**
     * Returns the stored currentMember, or an empty member when none is set. The empty member is
     * built on every call either way.
     */
    public static IMChatRoomMemberSeed buildSelfChatMember() {
        IMChatRoomMemberSeed chatRoomMember = new IMChatRoomMemberSeed();
        return RoomChatState.getInstance().currentMember != null ? RoomChatState.getInstance().currentMember : chatRoomMember;
    }

    /**
     * Same flow as handleGiftStatSnapshot, for the settlement route and event type.
     */
    public static void handleGiftStatSettlement(ConfigJson message, String channel) {
        String data = message.toString();
        Log.i("RoomGiftStatPush", "channel=" + channel + ", route=RoomGiftStatSettlement, data=" + data);
        try {
            RoomGiftStatSettlementEvent event = (RoomGiftStatSettlementEvent) new JsonParser().fromJson(RoomGiftStatSettlementEvent.class, data);
            EventBus.getDefault().post(event);
        } catch (Exception e) {
            Log.e("RoomGiftStatPush", "parse RoomGiftStatSettlement failed, data=" + data, e);
        }
    }

    public static void handleOnlineUserRank(ConfigJson message) {
        // Reads three JSON strings from one push: weekRankTop1, sendGiftRanks and
        // dailyReceiveTop3. Any exception stops the rest, so a bad first field posts nothing at
        // all.
        try {
            RoomOnlineUserBeanSeed top1 = (RoomOnlineUserBeanSeed) new JsonParser()
                    .fromJson(RoomOnlineUserBeanSeed.class, message.readString("weekRankTop1", ""));
            Type type = new SendGiftRankListTypeRef().getType();
            List result = (List) new JsonParser().fromJson(message.readString("sendGiftRanks", ""), type);
            RoomOnlineUserEvent orange = new RoomOnlineUserEvent(top1, result);
            // The online-user event is stored in room state before it is posted, so
            // handleMemberExit can later derive a trimmed copy from it.
            RoomChatState.getInstance().onlineUserEvent = orange;
            EventBus.getDefault().post(orange);
            DailyReceiveRankBeanSeed topRank = (DailyReceiveRankBeanSeed) new JsonParser()
                    .fromJson(DailyReceiveRankBeanSeed.class, message.readString("dailyReceiveTop3", ""));
            DailyReceiveRankBeanSeed dailyRank = RoomChatState.getInstance().dailyRankBean;
            // The daily ranking counts as unchanged only when old and new both exist and ranks 1
            // to 3 match. Example: with no stored ranking yet, isSame is false, so the change
            // event is posted on the first push.
            boolean isSame = dailyRank != null && topRank != null && dailyRank.getRank1() == topRank.getRank1()
                    && dailyRank.getRank2() == topRank.getRank2() && dailyRank.getRank3() == topRank.getRank3();
            // The new ranking is stored even when it parsed to null, so the next push compares
            // against null and posts again.
            RoomChatState.getInstance().dailyRankBean = topRank;
            // 每日榜单变化时通知刷新
            if (!isSame) {
                EventBus.getDefault().post(new DailyReceiveRankChangedEvent());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 长连接通道推送的房间消息
    public static void handleLongLinkEvent(RoomChatManager manager, String route, ConfigJson message, Long timestamps) {
        // Handles a smaller set of routes than handleCustomEvent; routes not listed here are
        // ignored. timestamps is unboxed only by the RoomCharm case.
        switch (route) {
            case "LiveGamePanelOpenV2": {
                manager.dispatchGameEvent(10030, message.toString());
                return;
            }
            case "sendMessageReport": {
                manager.handleCustomAttachment(message, route);
                return;
            }
            case "RoomGiftStatSettlement": {
                handleGiftStatSettlement(message, "LLSCKT");
                return;
            }
            case "RoomFlow": {
                try {
                    // Flow totals are posted first; the same push is then reused for the
                    // online-user rank update.
                    long gold = message.readLong("gold");
                    long totalFlow = message.readLong("totalFlow");
                    EventBus eventBus = EventBus.getDefault();
                    RoomFlowEvent flowEvent = new RoomFlowEvent();
                    flowEvent.gold = gold;
                    flowEvent.totalFlow = totalFlow;
                    eventBus.post(flowEvent);
                    handleOnlineUserRank(message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case "RoomGiftStatStart": {
                handleGiftStatStart(message, "LLSCKT");
                return;
            }
            case "CpSeatInfoUpdateNotice": {
                try {
                    CpSeatInfoUpdateNotice notice = (CpSeatInfoUpdateNotice) new JsonParser().fromJson(CpSeatInfoUpdateNotice.class, message.toString());
                    RoomInfo currentRoom = RoomChatState.getInstance().currentRoom;
                    if (notice != null && currentRoom != null) {
                        // Only a notice for the current room, with both room id and owner uid
                        // matching, becomes event 804. Other notices, and parse failures, are
                        // dropped without logging.
                        if (notice.getRoomId() == currentRoom.getRoomId() && notice.getRoomUid() == currentRoom.getUid()) {
                            manager.getMessageProcessor().onNext(manager.newRoomEvent()
                                    .setEvent_Lemon(804)
                                    .setCpSeatInfoUpdateNotice(notice));
                            break;
                        }
                        notice.getRoomId();
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
                break;
            }
            case "LiveGamePanelCloseV2": {
                manager.dispatchGameEvent(10031, message.toString());
                return;
            }
            case "RoomCharm": {
                RoomChatManager current = getInstance();
                // Unboxed before the try, so a null timestamps throws out of the handler instead
                // of being caught.
                long timestamp = timestamps;
                try {
                    RoomCharmAttachment charm = (RoomCharmAttachment) new JsonParser()
                            .fromJson(RoomCharmAttachment.class, String.valueOf(message));
                    charm.setTimestamps(timestamp);
                    // Charm values are applied to room state only when the push is newer than
                    // lastActionTime. Example: a push at 2000 against a last action at 1500
                    // applies; one at 1200 does not. Event 49 goes out either way.
                    if (charm.getTimestamps() > RoomChatState.getInstance().lastActionTime) {
                        RoomChatState.getInstance().setCharmInfos(charm.getLatestCharm());
                    }
                    current.getMessageProcessor().onNext(current.newRoomEvent()
                            .setEvent_Lemon(49)
                            .setRoomCharmAttachmentLemon(charm));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case "RoomGiftStatSnapshot": {
                handleGiftStatSnapshot(message, "LLSCKT");
                return;
            }
            default:
                break;
        }
    }

    /**
     * Does nothing when no room is set; otherwise posts the attachment's JSON to
     * /room/msg/legacy/send. Any exception, including one from a null attachment, is rethrown as
     * RuntimeException.
     */
    public static void sendLegacyMessage(ChatRoomMessageSeed message, OkHttpManagerCherry.ResponseCallback callback) {
        try {
            RoomInfo roomInfo = RoomChatState.getInstance().currentRoom;
            if (roomInfo == null) {
                return;
            }
            HashMap map = ParamMapFactory.create();
            map.put("roomId", "" + roomInfo.getRoomId());
            map.put("data", message.getAttachment().toJsonOrange(true));
            OkHttpManagerCherry.getInstance()
                    .doPostRequest(ApiConfig.baseUrl.concat("/room/msg/legacy/send"), map, callback);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns null when no room is set, so callers must check; otherwise returns a fresh parameter
     * map with room_id added.
     */
    public static HashMap buildRoomParams() {
        HashMap map = ParamMapFactory.create();
        RoomInfo roomInfo = RoomChatState.getInstance().currentRoom;
        if (roomInfo == null) {
            return null;
        }
        UserInfoProvider provider = (UserInfoProvider) ServiceLocator.get(UserInfoProvider.class);
        provider.getUid();
        provider.getToken();
        map.put("room_id", "" + roomInfo.getRoomId());
        return map;
    }

    public static void handleGiftStatStart(ConfigJson message, String channel) {
        String data = message.toString();
        Log.i("RoomGiftStatPush", "channel=" + channel + ", route=RoomGiftStatStart, data=" + data);
        try {
            RoomGiftStatStartEvent event = (RoomGiftStatStartEvent) new JsonParser().fromJson(RoomGiftStatStartEvent.class, data);
            EventBus.getDefault().post(event);
        } catch (Exception e) {
            Log.e("RoomGiftStatPush", "parse RoomGiftStatStart failed, data=" + data, e);
        }
    }

    /**
     * Builds the local tip line, route ChatRoomTip, that addLocalMessage and topAddMessage place
     * first in an empty cache.
     */
    public static ChatRoomMessageSeed buildWelcomeTip() {
        String content = ApplicationApp.appContext.getString(R.string.hami_room_system_tips);
        ChatRoomMessageSeed welcomeSeed = new ChatRoomMessageSeed();
        welcomeSeed.setRoute("ChatRoomTip");
        welcomeSeed.setContent(content);
        return welcomeSeed;
    }

    // 用户离开麦位：自己下麦时更新恢复状态，否则清理房间恢复记录
    public static void markMicLeft(String account) {
        RoomInfo roomInfo = RoomChatState.getInstance().currentRoom;
        if (roomInfo == null) {
            return;
        }
        String roomId = String.valueOf(roomInfo.getRoomId());
        // Saving happens only when a pending mic state exists, is active and belongs to this room
        // id. Holding recovery.lock keeps that check and the write together against other code
        // using the same lock.
        if (RoomChatState.isSelfAccount(account)) {
            RoomStateRecoveryManager recovery = RoomStateRecoveryManager.INSTANCE;
            synchronized (recovery.lock) {
                MicRecoveryState state = recovery.pendingMicState;
                if (state != null && state.active && ObjectsUtil.equals(state.roomId, roomId)) {
                    state.onMic = false;
                    recovery.save();
                }
            }
            return;
        }
        RoomStateRecoveryManager.INSTANCE.clearRoom(roomId);
    }

    /**
     * Clears the recovery record keyed by the current room id and does nothing when no room is
     * set. Seat and manager handlers call it before changing state.
     */
    public static void clearRoomRecovery() {
        RoomInfo roomInfo = RoomChatState.getInstance().currentRoom;
        if (roomInfo != null) {
            RoomStateRecoveryManager.INSTANCE.clearRoom(String.valueOf(roomInfo.getRoomId()));
        }
    }

    /**
     * Builds a queue attachment carrying second and uid and sends it to the current room through
     * RoomAudioHelper. Does nothing when no room is set.
     */
    public static void sendQueueMessage(int second, long uid) {
        RoomInfo roomInfo = RoomChatState.getInstance().currentRoom;
        if (roomInfo == null) {
            return;
        }
        long roomId = roomInfo.getRoomId();
        RoomQueueMsgAttachmentSeed attachment = new RoomQueueMsgAttachmentSeed(8, second);
        attachment.uid = String.valueOf(uid);
        ChatRoomMessageSeed message = new ChatRoomMessageSeed();
        message.setRoom_id(String.valueOf(roomId));
        message.setAttachment(attachment);
        RoomAudioHelper.getSharedInstance();
        String roomIdText = String.valueOf(roomId);
        RoomAudioHelper.sendRoomMessage(roomIdText, message);
    }

    /**
     * Double-checked locking: the unlocked check avoids taking lock once the instance exists, and
     * the second check inside stops two racing threads from both constructing.
     */
    public static RoomChatManager getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new RoomChatManager();
                }
            }
        }
        return instance;
    }

    /**
     * True only when account equals both the current room id as text and ParamMapFactory.joinedRoomId.
     */
    public static boolean isCurrentRoomUser(String account) {
        RoomInfo currentRoom = RoomChatState.getInstance().currentRoom;
        return currentRoom != null && Objects.equals(String.valueOf(currentRoom.getRoomId()), account)
                && Objects.equals(ParamMapFactory.joinedRoomId, account);
    }

    /**
     * Sends uid and roomId as a GET to /room/talk/status.
     */
    public static void queryTalkStatus(String uid, String roomId, OkHttpManagerCherry.ResponseCallback callback) {
        HashMap map = CommonUtils2.mapOfTwo("uid", uid, "roomId", roomId);
        OkHttpManagerCherry.getInstance().getRequest(ApiConfig.baseUrl.concat("/room/talk/status"), map, callback);
    }

    /**
     * Posts a heat attachment carrying only online_num, which is -1 when missing or not numeric,
     * wrapped for EventBus.
     */
    public static void reportOnlineNum(ConfigJson message) {
        try {
            RoomDegreeHeatAttachment heat = new RoomDegreeHeatAttachment();
            int onlineNum = -1;
            try {
                onlineNum = message.getInt("online_num");
            } catch (Exception ignored) {
            }
            heat.setOnlineNum(onlineNum);
            EventBus.getDefault().post(new Wrapper(heat));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a collect tip line whose attachment records whether the room is already collected.
     */
    public static ChatRoomMessageSeed buildCollectTip(boolean collected) {
        String content = ApplicationApp.appContext.getString(R.string.papaya_follow_room_for_fun);
        ChatRoomMessageSeed seed = new ChatRoomMessageSeed();
        RoomCollectionAttachment attachment = new RoomCollectionAttachment(7, 7);
        attachment.setRoomCollectStatus(collected);
        seed.setRoute("RoomCollect");
        seed.setContent(content);
        seed.setAttachment(attachment);
        return seed;
    }

    /**
     * Adds the room notice as a rule line straight to the cache, without trimMessages or the
     * empty-cache check; it is called from that check in addLocalMessage and topAddMessage.
     * sendMsg picks the channel: true emits event 3 on the processor, false publishes on the
     * subject. An empty notice adds nothing, though IndexHolder is still posted.
     */
    public final void sendRoomRule(boolean sendMsg) {
        RoomInfo cachedRoom = RoomChatState.getInstance().currentRoom;
        if (cachedRoom != null) {
            EventBus.getDefault().post(new IndexHolder());
            if (!TextUtils2.isEmpty(cachedRoom.getRoomNotice())) {
                RoomRuleAttachment seed = new RoomRuleAttachment(100000, 100000);
                seed.setRule(cachedRoom.getRoomNotice());
                ChatRoomMessageSeed info = new ChatRoomMessageSeed();
                info.setRoute("sendMessageReport");
                info.setRoom_id("" + cachedRoom.getRoomId());
                info.setAttachment(seed);
                messages.add(info);
                if (sendMsg) {
                    emitChatMessage(info);
                    return;
                }
                publishToSubject(info);
            }
        }
    }

    /**
     * Sets active and clears connected, the two flags isConnected reads, then posts event 41 with
     * the current room and reports online status on the io scheduler.
     */
    public final void onRoomConnected() {
        active = true;
        connected = false;
        int logLevel = DebugLog.logLevel;
        long uid = ((UserInfoProvider) ServiceLocator.get(UserInfoProvider.class)).getUid();
        if (RoomChatState.getInstance().containsUid(uid)) {
            RoomQueueInfoSeed seat = RoomChatState.getInstance().findSelfSeat();
            if (seat != null) {
                RoomMicInfo roomMicInfo = seat.mRoomMicInfo;
                if (roomMicInfo != null && !roomMicInfo.isMicClosed() && !seat.mRoomMicInfo.isMicLocked()) {
                }
            }
        }
        RoomInfo roomInfo = RoomChatState.getInstance().currentRoom;
        getMessageProcessor().onNext(newRoomEvent().setEvent_Lemon(41).setRoomInfoLemon(roomInfo));
        Log.e("reportOnLineStatus===", "reportOnLineStatus");
        HashMap map = ParamMapFactory.create();
        LinkedHashMap headers = RequestHeaderCache.headers;
        ((LiveApi) ServiceFactory2.getService()).saveOnlineStatus(map).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new OnlineStatusObserver(15));
    }

    /**
     * Adds the play-info rule only when both the self member and the current member are known and
     * the user does not own the room; the line carries the current member's nick. sendMsg picks
     * the channel as in sendRoomRule.
     */
    public final void sendMicRule(boolean sendMsg) {
        RoomInfo cachedRoom = RoomChatState.getInstance().currentRoom;
        if (cachedRoom != null) {
            IMChatRoomMemberSeed member = RoomChatState.getInstance().selfMember;
            IMChatRoomMemberSeed currentMember = RoomChatState.getInstance().currentMember;
            if (member != null && currentMember != null && !RoomChatState.getInstance().isSelfRoomOwner()) {
                EventBus.getDefault().post(new IndexHolder());
                if (!TextUtils2.isEmpty(cachedRoom.getPlayInfo())) {
                    RoomRuleAttachment seed = new RoomRuleAttachment(4, 4);
                    seed.setRule(cachedRoom.getPlayInfo());
                    seed.setNick(currentMember.getNick());
                    ChatRoomMessageSeed info = new ChatRoomMessageSeed();
                    info.setRoute("sendMessageReport");
                    info.setRoom_id("" + cachedRoom.getRoomId());
                    info.setImChatRoomMember(member);
                    info.setAttachment(seed);
                    messages.add(info);
                    if (sendMsg) {
                        emitChatMessage(info);
                        return;
                    }
                    publishToSubject(info);
                }
            }
        }
    }

    // 添加消息并以房间事件发出
    public final void topAddMessage(ChatRoomMessageSeed message) {
        CopyOnWriteArrayList<ChatRoomMessageSeed> list = this.messages;
        // On an empty cache the welcome tip, room rule and mic rule go in before the message, each
        // emitted as event 3. Example: an empty cache with a notice and play info, for a user who
        // is not the owner, ends with four entries.
        if (list.size() == 0) {
            ChatRoomMessageSeed newSeed = buildWelcomeTip();
            list.add(newSeed);
            emitChatMessage(newSeed);
            sendRoomRule(true);
            sendMicRule(true);
        }
        list.add(message);
        // The cap is applied after each add, before the message is emitted.
        trimMessages();
        emitChatMessage(message);
    }

    // 下麦位指定位置
    public final void downMicAtPosition(int position) {
        RoomInfo roomInfo = RoomChatState.getInstance().currentRoom;
        // Positions below -1 are ignored, while -1 itself is still sent. No listener is passed on.
        if (roomInfo == null || position < -1) {
            return;
        }
        downMic(roomInfo, "" + position, null);
    }

    public final void upMic(RoomInfo roomInfo, String position, TextAndValueListener listener) {
        // The room's enter time is read from the recovery manager before the request and handed,
        // with the room, position and listener, to RoomEntryCallback.
        Long enterTime = RoomStateRecoveryManager.INSTANCE.getEnterTime(String.valueOf(roomInfo.getRoomId()));
        HashMap params = ParamMapFactory.create();
        params.put("roomId", String.valueOf(roomInfo.getRoomId()));
        params.put("roomUid", String.valueOf(roomInfo.getUid()));
        params.put("position", position);
        OkHttpManagerCherry.getInstance()
                .doPostRequest(ApiConfig.micBaseUrl.concat("/room/mic/v4/upMic"), params,
                        new RoomEntryCallback(this, roomInfo, position, enterTime, listener));
    }

    // 麦位空闲时上麦
    public final void upMicIfVacant(RoomInfo roomInfo, String position, String account, TextAndValueListener listener) {
        RoomQueueInfoSeed seed = (RoomQueueInfoSeed) RoomChatState.getInstance().micSeats.get(Integer.parseInt(position));
        if (seed != null) {
            IMChatRoomMemberSeed member = seed.mChatRoomMember;
            RoomMicInfo roomMicInfo = seed.mRoomMicInfo;
            // Sends the same request as upMic only when the seat exists, has mic info and is
            // empty, and is either unlocked or the account passes canApplyMic or isNotOwner.
            // Otherwise nothing happens and the listener is never called. position must be numeric
            // or the parse above throws.
            if (roomMicInfo != null
                    && (!roomMicInfo.isMicLocked() || RoomChatState.getInstance().canApplyMic(account) || RoomChatState.getInstance().isNotOwner(account))
                    && member == null) {
                Long enterTime = RoomStateRecoveryManager.INSTANCE.getEnterTime(String.valueOf(roomInfo.getRoomId()));
                HashMap params = ParamMapFactory.create();
                params.put("roomId", String.valueOf(roomInfo.getRoomId()));
                params.put("roomUid", String.valueOf(roomInfo.getUid()));
                params.put("position", position);
                OkHttpManagerCherry.getInstance()
                        .doPostRequest(ApiConfig.micBaseUrl.concat("/room/mic/v4/upMic"), params,
                                new RoomEntryCallback(this, roomInfo, position, enterTime, listener));
            }
        }
    }

    public final void removeMicInList(String position) {
        RoomChatState session = RoomChatState.getInstance();
        // An empty position skips the removal and the callback, but event 32 is still posted. A
        // non-numeric position throws from Integer.valueOf.
        if (!TextUtils.isEmpty(position)) {
            int index = Integer.valueOf(position);
            session.micInList.remove(index);
            ServiceLocator.invoke(MicInListCallback.class, "onMicInListChangeLychee");
        }
        getMessageProcessor().onNext(newRoomEvent().setEvent_Lemon(32));
    }

    public final void emitChatMessage(ChatRoomMessageSeed message) {
        // Event 3 is the processor-side route for a chat line; publishToSubject is the
        // subject-side one.
        getMessageProcessor().onNext(newRoomEvent()
                .setEvent_Lemon(3)
                .setChatRoomMessage(message));
    }

    // 发送公屏文本消息
    public final void sendText(String text) {
        try {
            RoomInfo roomInfo = RoomChatState.getInstance().currentRoom;
            // Text that is empty or only whitespace is dropped without sending.
            if (roomInfo == null || TextUtils.isEmpty(text) || TextUtils.isEmpty(text.trim())) {
                return;
            }
            JSONObject json = new ConfigJson();
            String roomId = "" + roomInfo.getRoomId();
            try {
                json.put("room_id", roomId);
            } catch (Exception ignored) {
            }
            // Message id is the user id followed by the current millis as text. Example: uid 42 at
            // 1000 ms gives "421000".
            String messageId = "" + ((UserInfoProvider) ServiceLocator.get(UserInfoProvider.class)).getUid() + System.currentTimeMillis();
            try {
                json.put("messageId", messageId);
            } catch (Exception ignored) {
            }
            IMChatRoomMemberSeed self = buildSelfChatMember();
            JSONObject member = new JSONObject(com.blankj.utilcode.util.GsonUtils.toJson(self));
            try {
                json.put("member", member);
            } catch (Exception ignored) {
            }
            try {
                json.put("content", text);
            } catch (Exception ignored) {
            }
            // Sent with route sendTextReport, which handleCustomEvent turns into a chat line
            // through handleTextMessage when such a push arrives. A JSONException from building
            // the member object is rethrown as RuntimeException.
            RCSendMsgManager.INSTANCE.sendSCKTCustomMessage("" + roomInfo.getRoomId(), json.toString(),
                    "sendTextReport", new ChatMessageSendCallback(this));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    // 麦位成员更新（上麦/换麦）
    public final synchronized void onMicMemberUpdate(ConfigJson json, int position) {
        SparseArray micSeats = RoomChatState.getInstance().micSeats;
        if (json != null) {
            JsonParser jsonParser = new JsonParser();
            IMChatRoomMemberSeed member;
            try {
                json.toString();
                int logLevel = DebugLog.logLevel;
                member = (IMChatRoomMemberSeed) jsonParser.fromJson(IMChatRoomMemberSeed.class, json.toString());
            } catch (Exception e) {
                e.printStackTrace();
                member = null;
            }
            // Returns with no event when the member fails to parse or when the target position has
            // no seat. The recovery record is cleared only after the member parsed.
            if (member == null) {
                return;
            }
            clearRoomRecovery();
            RoomQueueInfoSeed targetSeat = (RoomQueueInfoSeed) micSeats.get(position);
            if (targetSeat == null) {
                return;
            }
            int size = micSeats.size();
            int oldPosition = -1;
            // Removes the account from every seat it holds, OR-ing that seat's mute flags into the
            // new record so a mute survives a move. oldPosition ends as the last such seat's
            // position, or -1. Example: account 7 moving from seat 2 to 5 empties seat 2 and
            // reports oldPosition 2.
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    RoomQueueInfoSeed seat = (RoomQueueInfoSeed) micSeats.valueAt(i);
                    IMChatRoomMemberSeed seatMember = seat.mChatRoomMember;
                    if (seatMember != null && Objects.equals(seatMember.getAccount(), member.getAccount())) {
                        member.setIs_mute(member.isIs_mute() || seat.mChatRoomMember.isIs_mute());
                        member.setMicMute(member.isMicMute() || seat.mChatRoomMember.isMicMute());
                        seat.mChatRoomMember = null;
                        oldPosition = seat.mRoomMicInfo.getPosition();
                    }
                }
            }
            RoomQueueInfoSeed currentSeat = (RoomQueueInfoSeed) micSeats.get(position);
            if (currentSeat != null) {
                IMChatRoomMemberSeed seatMember = currentSeat.mChatRoomMember;
                // If another account still holds the target seat, event 37 names that account
                // before the seat is overwritten.
                if (seatMember != null && !Objects.equals(seatMember.getAccount(), member.getAccount())) {
                    String account = currentSeat.mChatRoomMember.getAccount();
                    getMessageProcessor().onNext(newRoomEvent().setEvent_Lemon(37).setMicPositionLemon(position).setAccountLemon(account));
                }
            }
            targetSeat.mChatRoomMember = member;
            // When isSelfJoined() is false, audio goes to level 2 on every update. For the user's
            // own account the level follows the seat: 1 when open and not muted, with
            // setClientRoleMuted(true) once while enabled is false, and 2 otherwise.
            if (!RoomChatState.getInstance().isSelfJoined()) {
                RoomAudioHelper.getInstance().getVolumeLevel(2);
            }
            if (RoomChatState.isSelfAccount(member.getAccount())) {
                if (!targetSeat.mRoomMicInfo.isMicClosed()) {
                    if (!targetSeat.mChatRoomMember.isMicMute()) {
                        RoomAudioHelper.getInstance().getVolumeLevel(1);
                        if (!RoomChatState.getInstance().enabled) {
                            RoomAudioHelper.getInstance().setClientRoleMuted(true);
                            RoomChatState.getInstance().enabled = true;
                        }
                    } else {
                        RoomAudioHelper.getInstance().getVolumeLevel(2);
                    }
                } else {
                    RoomAudioHelper.getInstance().getVolumeLevel(2);
                }
            }
            String account = member.getAccount();
            // Event 9 carries the new and old positions; re-seating in the same seat reports equal
            // values.
            getMessageProcessor().onNext(newRoomEvent()
                    .setEvent_Lemon(9)
                    .setMicPositionLemon(position)
                    .setMicOldPosLemon(oldPosition)
                    .setAccountLemon(account));
        } else {
            // A null member JSON only sets audio to level 2, without any event.
            RoomAudioHelper.getInstance().getVolumeLevel(2);
        }
    }

    public final void handleTextMessage(ChatRoomMessageSeed message, ConfigJson json) {
        JsonParser jsonParser = new JsonParser();
        IMChatRoomMemberSeed member;
        try {
            // Requires a parseable member object. Member and content, empty string when absent,
            // are copied onto the seed, which then goes through addLocalMessage into the cache and
            // onto the subject.
            member = (IMChatRoomMemberSeed) jsonParser.fromJson(IMChatRoomMemberSeed.class, json.optJson("member").toString());
        } catch (Exception e) {
            e.printStackTrace();
            member = null;
        }
        if (member == null) {
            return;
        }
        message.setImChatRoomMember(member);
        message.setContent(json.readString("content", ""));
        addLocalMessage(message);
    }

    /**
     * Posts roomId, roomUid and position to the v3 downMic endpoint; ChatRoomCallback receives
     * this manager, the listener and the room.
     */
    public final void downMic(RoomInfo roomInfo, String position, TextAndValueListener listener) {
        HashMap params = ParamMapFactory.create();
        params.put("roomId", String.valueOf(roomInfo.getRoomId()));
        params.put("roomUid", String.valueOf(roomInfo.getUid()));
        params.put("position", position);
        OkHttpManagerCherry.getInstance()
                .doPostRequest(ApiConfig.micBaseUrl.concat("/room/mic/v3/downMic"), params, new ChatRoomCallback(this, listener, roomInfo));
    }

    /**
     * Every RoomEvent posted by this class is built here, so each carries the calling thread's
     * source room id.
     */
    public final RoomEvent newRoomEvent() {
        return new RoomEvent().setSourceRoomIdLemon(sourceRoomIdHolder.get());
    }

    /**
     * Posts uid, roomId and roomUid to /room/v3/reconnect, with RejoinRoomCallback handling the
     * reply for roomId.
     */
    public final void reconnectRoom(String uid, String roomId, String roomUid) {
        HashMap map = CommonUtils2.mapOfTwo("uid", uid, "roomId", roomId);
        map.put("roomUid", roomUid);
        OkHttpManagerCherry.getInstance()
                .doPostRequest(ApiConfig.baseUrl.concat("/room/v3/reconnect"), map, new RejoinRoomCallback(this, roomId));
    }

    /**
     * Posts the same event code as the kicked push, 2, with a reason text and reason number 0.
     * Room state is not reset here.
     */
    public final void emitKick(String msg, String account) {
        int logLevel = DebugLog.logLevel;
        getMessageProcessor().onNext(newRoomEvent()
                .setEvent_Lemon(2)
                .setReason_msg_Lemon(msg)
                .setReason_no_Lemon(0)
                .setAccountLemon(account));
    }

    public final io.reactivex.processors.PublishProcessor getMessageProcessor() {
        // Created lazily under the class lock with a second null check, so concurrent first
        // callers receive the same processor.
        if (messageProcessor == null) {
            synchronized (RoomChatManager.class) {
                if (messageProcessor == null) {
                    messageProcessor = io.reactivex.processors.PublishProcessor.create();
                }
            }
        }
        return messageProcessor;
    }

    /**
     * Posts roomId, roomUid and position to the v2 unmute endpoint, with UnmuteMicCallback
     * handling the reply.
     */
    public final void unmuteMic(RoomInfo roomInfo, String position) {
        HashMap params = ParamMapFactory.create();
        params.put("roomId", String.valueOf(roomInfo.getRoomId()));
        params.put("roomUid", String.valueOf(roomInfo.getUid()));
        params.put("position", position);
        OkHttpManagerCherry.getInstance()
                .doPostRequest(ApiConfig.micBaseUrl.concat("/room/mic/v2/unmute"), params, new UnmuteMicCallback(this, roomInfo));
    }

    // 添加消息并推送到公屏消息流
    public final void addLocalMessage(ChatRoomMessageSeed message) {
        CopyOnWriteArrayList<ChatRoomMessageSeed> list = this.messages;
        // Mirrors topAddMessage for the subject: on an empty cache the welcome tip and both rules
        // are published before the first message.
        if (list.size() == 0) {
            ChatRoomMessageSeed newSeed = buildWelcomeTip();
            list.add(newSeed);
            publishToSubject(newSeed);
            sendRoomRule(false);
            sendMicRule(false);
        }
        list.add(message);
        trimMessages();
        publishToSubject(message);
    }

    // 成员离开房间
    public final void handleMemberExit(ConfigJson message) {
        try {
            String account = message.readString("uid", "");
            // An empty uid ends the handler with no event and no state change.
            if (TextUtils2.isNotEmpty(account)) {
                IMChatRoomMemberSeed member = new IMChatRoomMemberSeed();
                member.setAccount(account);
                int onlineNum = -1;
                try {
                    onlineNum = message.getInt("online_num");
                } catch (Exception ignored) {
                }
                long uid = 0L;
                long timestamp = 0L;
                try {
                    timestamp = message.getLong("timestamp");
                } catch (Exception ignored) {
                }
                member.setOnline_num(onlineNum);
                member.setTimestamp(timestamp);
                member.setTimestamp(System.currentTimeMillis());
                List pendingList = RoomChatState.getInstance().pendingList;
                // The leaver is removed from the pending list only when an entry with the same
                // account is found.
                if (pendingList != null && !pendingList.isEmpty()) {
                    boolean found = false;
                    for (Object item : pendingList) {
                        if (ObjectsUtil.equals(((IMChatRoomMemberSeed) item).getAccount(), member.getAccount())) {
                            found = true;
                            break;
                        }
                    }
                    if (found) {
                        RoomUpdateTask task = new RoomUpdateTask(member, 16);
                        pendingList.removeIf(new ChatMemberFilter(task, 0));
                    }
                }
                try {
                    uid = message.getLong("uid");
                } catch (Exception ignored) {
                }
                RoomChatState session = RoomChatState.getInstance();
                RoomOnlineUserEvent onlineUserEvent = session.onlineUserEvent;
                // The rank event is replaced and reposted only when withoutSendGiftRankUser
                // returns a different object. uid stays 0 when the push has no numeric uid.
                if (onlineUserEvent != null) {
                    RoomOnlineUserEvent updated = onlineUserEvent.withoutSendGiftRankUser(uid);
                    if (updated != onlineUserEvent) {
                        session.onlineUserEvent = updated;
                        EventBus.getDefault().post(updated);
                    }
                }
                // Event 35 goes out before any seat cleanup.
                emitMemberEvent(false, account, member, pendingList);
                if (RoomChatState.getInstance().currentRoom != null) {
                    // The first seat held by the account is emptied, markMicLeft updates recovery,
                    // and event 6 carries that seat's key. A non-numeric account throws here, and
                    // the catch skips the rest, including the online count.
                    if (RoomChatState.getInstance().containsUid(Long.valueOf(account))) {
                        SparseArray micSeats = RoomChatState.getInstance().micSeats;
                        int size = micSeats.size();
                        for (int i = 0; i < size; i++) {
                            RoomQueueInfoSeed seat = (RoomQueueInfoSeed) micSeats.valueAt(i);
                            IMChatRoomMemberSeed seatMember = seat.mChatRoomMember;
                            if (seatMember != null && Objects.equals(seatMember.getAccount(), account)) {
                                markMicLeft(account);
                                seat.mChatRoomMember = null;
                                int logLevel = DebugLog.logLevel;
                                String micPosition = String.valueOf(micSeats.keyAt(i));
                                getMessageProcessor().onNext(newRoomEvent()
                                        .setEvent_Lemon(6)
                                        .setAccountLemon(account)
                                        .setMicPositionLemon(Integer.valueOf(micPosition)));
                                break;
                            }
                        }
                    }
                    // removeMember runs only when containsUid is false, checked after the seat was
                    // emptied.
                    if (!RoomChatState.getInstance().containsUid(Long.parseLong(account))) {
                        RoomChatState.getInstance().removeMember(account);
                    }
                    // The online count is reported only while a room is set.
                    reportOnlineNum(message);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 成员进入房间
    public final void handleMemberEnter(ChatRoomMessageSeed message, ConfigJson json) {
        JsonParser jsonParser = new JsonParser();
        List memberList = null;
        IMChatRoomMemberSeed chatRoomMember = null;
        try {
            IMChatRoomMemberSeed parsed = (IMChatRoomMemberSeed) jsonParser.fromJson(IMChatRoomMemberSeed.class,
                    json.optJson("member").toString());
            chatRoomMember = parsed;
            // The member is appended to the stored pending list unless its account is already
            // there. When no list is stored, a new list holding only this member is used for the
            // event.
            List pendingList = RoomChatState.getInstance().pendingList;
            if (pendingList == null) {
                pendingList = new ArrayList<>();
                pendingList.add(parsed);
            } else {
                boolean found = false;
                for (Object item : pendingList) {
                    if (ObjectsUtil.equals(((IMChatRoomMemberSeed) item).getAccount(), parsed.getAccount())) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    pendingList.add(parsed);
                }
            }
            memberList = pendingList;
            parsed.setTimestamp(System.currentTimeMillis());
            // The same push carries rank and online-count data, refreshed here. Both helpers catch
            // their own errors, and chatRoomMember is already set, so the entry still proceeds.
            handleOnlineUserRank(json);
            reportOnlineNum(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (chatRoomMember == null) {
            return;
        }
        message.setImChatRoomMember(chatRoomMember);
        // A self entry refreshes currentMember, which buildSelfChatMember uses for outgoing
        // messages.
        if (RoomChatState.isSelfAccount(chatRoomMember.getAccount())) {
            RoomChatState.getInstance().currentMember = chatRoomMember;
        }
        message.setRoute("chatRoomMemberIn");
        // 同一用户的进房消息只展示一次
        HashSet<String> accounts = this.enteredAccounts;
        // A null set is recreated holding this account. The chat line shows once per account, but
        // event 34 is posted on every entry.
        if (accounts != null) {
            if (!accounts.contains(chatRoomMember.getAccount())) {
                addLocalMessage(message);
                this.enteredAccounts.add(chatRoomMember.getAccount());
            }
        } else {
            addLocalMessage(message);
            (this.enteredAccounts = new HashSet<>()).add(chatRoomMember.getAccount());
        }
        emitMemberEvent(true, chatRoomMember.getAccount(), chatRoomMember, memberList);
    }

    // 按自定义消息的 first 类型分发
    public final void handleCustomAttachment(ConfigJson message, String route) {
        try {
            // custom is a JSON string whose first and second must be present integers. A missing
            // one throws when unboxed, and the catch drops the whole message.
            String custom = message.readString("custom", "");
            com.alibaba.fastjson.JSONObject object = JSON.parseObject(custom);
            int first = object.getInteger("first");
            int second = object.getInteger("second");
            switch (first) {
                case 9: {
                    // Face messages go to EmojiFaceView in a one-item list instead of into the
                    // chat cache.
                    IMCustomAttachment attachment = CustomAttachmentParser.parse(custom);
                    if (attachment != null) {
                        ChatRoomMessageSeed seed = new ChatRoomMessageSeed();
                        seed.setRoute(route);
                        if (message.has("room_id")) {
                            seed.setRoom_id(message.readString("room_id", ""));
                        }
                        CopyOnWriteArrayList<ChatRoomMessageSeed> list = new CopyOnWriteArrayList<>();
                        seed.setImChatRoomMember((IMChatRoomMemberSeed) new JsonParser()
                                .fromJson(IMChatRoomMemberSeed.class, message.optJson("member").toString()));
                        seed.setAttachment(attachment);
                        list.add(seed);
                        ((EmojiFaceView) ServiceLocator.get(EmojiFaceView.class)).setFaceList(list);
                    }
                    break;
                }
                case 57: {
                    // Types 57, 63, 64 and 65 are forwarded to dispatchGameEvent with first as the
                    // type, so 63 reaches the EnergyChangesModelSeed branch and 64 the
                    // OpenJewelBoxModelSeed branch there.
                    getInstance().dispatchGameEvent(first, custom);
                    break;
                }
                case 74: {
                    ChatRoomMessageSeed seed = new ChatRoomMessageSeed();
                    seed.setRoute(route);
                    if (message.has("room_id")) {
                        seed.setRoom_id(message.readString("room_id", ""));
                    }
                    // Added to the cache only when the attachment parses; this line carries no
                    // member.
                    IMCustomAttachment attachment = CustomAttachmentParser.parse(custom);
                    if (attachment != null) {
                        seed.setAttachment(attachment);
                        getInstance().addLocalMessage(seed);
                    }
                    break;
                }
                case 331: {
                    RoomChatManager current = getInstance();
                    current.getMessageProcessor().onNext(current.newRoomEvent().setEvent_Lemon(817));
                    break;
                }
                case 900: {
                    // 房间热度
                    RoomDegreeHeatAttachment heat = new RoomDegreeHeatAttachment();
                    // Reads roomId, roomUid and onlineNum from the data object under custom and
                    // posts them in a Wrapper on EventBus.
                    ConfigJson data = message.optJson("custom").optJson("data");
                    DebugLog.logDebugString("\u623f\u95f4\u70ed\u5ea6-data", data.toString());
                    heat.setRoomId(data.readLong("roomId"));
                    heat.setRoomUid(data.readLong("roomUid"));
                    heat.setOnlineNum(data.readLong("onlineNum"));
                    DebugLog.logDebugObject(heat, "\u623f\u95f4\u70ed\u5ea6-member");
                    EventBus.getDefault().post(new Wrapper(heat));
                    break;
                }
                case 1011: {
                    // 财富等级升级公告
                    ConfigJson data = message.optJson("custom").optJson("data");
                    // The notice is built only when msg, wealthLevel and erbanNo are all present;
                    // the template receives msg, the level and erbanNo as text. The line goes
                    // straight to the cache and subject, bypassing trimMessages and the welcome
                    // check.
                    if (!data.isNull("msg") && !data.isNull("wealthLevel") && !data.isNull("erbanNo")) {
                        String template = ApplicationApp.appContext.getString(R.string.peach_congratulations_wealth_lv);
                        int wealthLevel = -1;
                        try {
                            wealthLevel = data.getInt("wealthLevel");
                        } catch (Exception ignored) {
                        }
                        Object[] args = new Object[3];
                        long erbanNo = data.readLong("erbanNo");
                        args[0] = data.readString("msg", "");
                        args[1] = "" + wealthLevel;
                        args[2] = "" + erbanNo;
                        String content = String.format(template, args);
                        RoomChatManager current = getInstance();
                        ChatRoomMessageSeed seed = new ChatRoomMessageSeed();
                        seed.setRoute("RoomWealthLevel");
                        seed.setContent(content);
                        current.messages.add(seed);
                        current.publishToSubject(seed);
                    }
                    break;
                }
                case 1015: {
                    // Posts the same event code 66 as the RoomClearPublicChat route.
                    getInstance().getMessageProcessor().onNext(newRoomEvent().setEvent_Lemon(66));
                    break;
                }
                case 34: {
                    ChatRoomMessageSeed seed = new ChatRoomMessageSeed();
                    seed.setRoute(route);
                    if (message.has("room_id")) {
                        seed.setRoom_id(message.readString("room_id", ""));
                    }
                    seed.setImChatRoomMember((IMChatRoomMemberSeed) new JsonParser()
                            .fromJson(IMChatRoomMemberSeed.class, message.optJson("member").toString()));
                    // The attachment is parsed once to test for null and again to set it.
                    if (CustomAttachmentParser.parse(custom) != null) {
                        seed.setAttachment(CustomAttachmentParser.parse(custom));
                        getInstance().addLocalMessage(seed);
                    }
                    break;
                }
                case 35: {
                    // second carries the charm switch value into event 53.
                    getMessageProcessor().onNext(newRoomEvent()
                            .setEvent_Lemon(53)
                            .setRoomCharmSwitchLemon(second));
                    break;
                }
                case 63: {
                    getInstance().dispatchGameEvent(first, custom);
                    break;
                }
                case 64: {
                    getInstance().dispatchGameEvent(first, custom);
                    break;
                }
                case 65: {
                    getInstance().dispatchGameEvent(first, custom);
                    break;
                }
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 发送 @ 消息
    public final void sendAtText(AtCustomTextBeanSeed atText) {
        try {
            RoomInfo roomInfo = RoomChatState.getInstance().currentRoom;
            // Same envelope as sendText, but content is the whole @ bean serialized as an object
            // and the route is AtCustomText. Only empty text is rejected here; whitespace-only
            // text is still sent.
            if (roomInfo == null || TextUtils.isEmpty(atText.getText())) {
                return;
            }
            JSONObject json = new ConfigJson();
            String roomId = "" + roomInfo.getRoomId();
            try {
                json.put("room_id", roomId);
            } catch (Exception ignored) {
            }
            String messageId = "" + ((UserInfoProvider) ServiceLocator.get(UserInfoProvider.class)).getUid() + System.currentTimeMillis();
            try {
                json.put("messageId", messageId);
            } catch (Exception ignored) {
            }
            IMChatRoomMemberSeed self = buildSelfChatMember();
            JSONObject member = new JSONObject(com.blankj.utilcode.util.GsonUtils.toJson(self));
            try {
                json.put("member", member);
            } catch (Exception ignored) {
            }
            JSONObject content = new JSONObject(com.blankj.utilcode.util.GsonUtils.toJson(atText));
            try {
                json.put("content", content);
            } catch (Exception ignored) {
            }
            RCSendMsgManager.INSTANCE.sendSCKTCustomMessage("" + roomInfo.getRoomId(), json.toString(),
                    "AtCustomText", new ChatMessageSendCallback(this));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Posts roomId, roomUid and target to the v2 kickMic endpoint, with KickMicCallback handling
     * the reply.
     */
    public final void kickMic(RoomInfo roomInfo, String target, TextAndValueListener listener) {
        HashMap params = ParamMapFactory.create();
        params.put("roomId", String.valueOf(roomInfo.getRoomId()));
        params.put("roomUid", String.valueOf(roomInfo.getUid()));
        params.put("target", target);
        OkHttpManagerCherry.getInstance()
                .doPostRequest(ApiConfig.micBaseUrl.concat("/room/mic/v2/kickMic"), params, new KickMicCallback(this, listener, roomInfo));
    }

    public final void trimMessages() {
        CopyOnWriteArrayList<ChatRoomMessageSeed> list = this.messages;
        // Removes only the oldest entry per call. Since each add is followed by this call, the
        // cache settles at 1500: at 1501 entries one is removed, leaving 1500.
        if (list.size() > 1500) {
            list.remove(0);
        }
    }

    /**
     * True only while active is true, connected is false and the RongIMClient status is CONNECTED.
     * Any exception while reading the status gives false.
     */
    public final boolean isConnected() {
        try {
            if (active && !connected && RongIMClient.getInstance().getCurrentConnectionStatus()
                    == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
                return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    public final io.reactivex.subjects.PublishSubject getMessageSubject() {
        // Created lazily under the class lock like the processor; addLocalMessage and the rule
        // builders publish chat lines here.
        if (audioSubject == null) {
            synchronized (RoomChatManager.class) {
                if (audioSubject == null) {
                    audioSubject = io.reactivex.subjects.PublishSubject.create();
                }
            }
        }
        return audioSubject;
    }

    public final void observeEvents(io.reactivex.functions.Consumer consumer, DisposableBag disposables) {
        // Subscribes on the io scheduler and delivers on the main thread, so consumers may touch
        // views; the disposable goes to the caller's bag.
        disposables.onRoomEvent(getMessageProcessor().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(consumer));
    }

    public final void emitMemberEvent(boolean entered, String account, IMChatRoomMemberSeed member, List memberList) {
        // Wraps the member and the member list in a message seed on the event; entered picks code
        // 34, otherwise 35.
        RoomEvent roomEvent = newRoomEvent();
        ChatRoomMessageSeed message = new ChatRoomMessageSeed();
        message.setImChatRoomMember(member);
        message.setMember_list(memberList);
        roomEvent.setChatRoomMessage(message);
        getMessageProcessor().onNext(roomEvent.setAccountLemon(account).setEvent_Lemon(entered ? 34 : 35));
    }

    // 把游戏相关消息分发给房间页面
    public final void dispatchGameEvent(int type, String json) {
        // Iterates a copy of listeners taken under its lock, so registrations can change
        // mid-dispatch. Each fragment receives the same push and is checked on its own, and a
        // continue skips only that fragment.
        HashSet snapshot;
        synchronized (this.listeners) {
            snapshot = (HashSet) this.listeners.clone();
        }
        for (RoomFragmentRef ref : (HashSet<RoomFragmentRef>) snapshot) {
            RoomFragmentLemon fragment = ref.fragment;
            int debugLevel = RoomFragmentLemon.MODE_DEFAULT;
            String.valueOf(type);
            // Open: roomUid may arrive as a string or a number. The panel opens only on a fragment
            // that can show live games and whose room owner matches, taken from the view model or
            // else the cached room; the status is fixed at 1.
            if (type == 10030) {
                // 直播游戏面板打开
                Object parsed;
                try {
                    parsed = JSON.parseObject(json);
                } catch (Throwable e) {
                    parsed = null;
                }
                com.alibaba.fastjson.JSONObject object = (com.alibaba.fastjson.JSONObject) parsed;
                String roomUid = null;
                LiveGameInfo info = null;
                if (object != null) {
                    String uidText = object.getString("roomUid");
                    if (uidText == null) {
                        Long uidValue = object.getLong("roomUid");
                        if (uidValue != null) {
                            roomUid = String.valueOf(uidValue.longValue());
                        }
                    } else {
                        roomUid = uidText;
                    }
                    info = new LiveGameInfo(object.getString("gameId"), object.getString("companyId"), roomUid,
                            object.getString("icon"), 1);
                }
                if (info != null && fragment.canShowLiveGame()) {
                    String infoRoomUid = info.getRoomUid();
                    if (infoRoomUid != null) {
                        Long targetUid = kotlin.text.StringsKt.toLongOrNull(infoRoomUid);
                        if (targetUid != null) {
                            long targetUidValue = targetUid;
                            RoomInfo room = (RoomInfo) fragment.getRoomMainViewModel().roomLiveData.getValue();
                            long currentUid;
                            if (room != null) {
                                currentUid = room.getUid();
                            } else {
                                RoomInfo cachedRoom = RoomChatState.getInstance().currentRoom;
                                if (cachedRoom == null) {
                                    continue;
                                }
                                currentUid = cachedRoom.getUid();
                            }
                            if (targetUidValue != currentUid) {
                                continue;
                            }
                            fragment.liveGameInfo = info;
                            fragment.liveGameShowing = true;
                            fragment.loadLiveGameIcon(info.getIcon());
                            ((RoomMainBinding2) fragment.getBinding()).shapeGameEntrance.setVisibility(View.VISIBLE);
                            fragment.refreshLiveGameEntry();
                            DialogFragment dialog = fragment.liveGameDialog;
                            // The entrance is shown either way, but the game opens only when its
                            // dialog is not already added and the game is not visible.
                            if (dialog != null && dialog.isAdded() || fragment.getGameVisible()) {
                                continue;
                            }
                            fragment.openLiveGame(info, true);
                        }
                    }
                }
                continue;
            }
            // Close: gameId falls back to gameKey and status defaults to 2, and only status 2
            // acts. Example: a push with status 1 leaves the game running.
            if (type == 10031) {
                // 直播游戏面板关闭
                Object parsed;
                try {
                    parsed = JSON.parseObject(json);
                } catch (Throwable e) {
                    parsed = null;
                }
                com.alibaba.fastjson.JSONObject object = (com.alibaba.fastjson.JSONObject) parsed;
                LiveGameInfo closeInfo;
                if (object == null) {
                    closeInfo = null;
                } else {
                    String uidText = object.getString("roomUid");
                    if (uidText == null) {
                        Long uidValue = object.getLong("roomUid");
                        if (uidValue != null) {
                            uidText = String.valueOf(uidValue.longValue());
                        } else {
                            uidText = null;
                        }
                    }
                    String gameId = object.getString("gameId");
                    if (gameId == null) {
                        gameId = object.getString("gameKey");
                    }
                    String companyId = object.getString("companyId");
                    String icon = object.getString("icon");
                    Integer status = object.getInteger("status");
                    closeInfo = new LiveGameInfo(gameId, companyId, uidText, icon, status != null ? status.intValue() : 2);
                }
                if (closeInfo != null && fragment.canShowLiveGame() && closeInfo.getStatus() == 2) {
                    String infoRoomUid = closeInfo.getRoomUid();
                    if (infoRoomUid != null) {
                        Long targetUid = kotlin.text.StringsKt.toLongOrNull(infoRoomUid);
                        if (targetUid != null) {
                            long targetUidValue = targetUid;
                            RoomInfo room = (RoomInfo) fragment.getRoomMainViewModel().roomLiveData.getValue();
                            long currentUid;
                            if (room != null) {
                                currentUid = room.getUid();
                            } else {
                                RoomInfo cachedRoom = RoomChatState.getInstance().currentRoom;
                                if (cachedRoom == null) {
                                    continue;
                                }
                                currentUid = cachedRoom.getUid();
                            }
                            if (targetUidValue != currentUid) {
                                continue;
                            }
                            String gameId = closeInfo.getGameId();
                            Integer closingGameId;
                            if (gameId != null) {
                                closingGameId = kotlin.text.StringsKt.toIntOrNull(gameId);
                            } else {
                                closingGameId = null;
                            }
                            Integer currentGameId = fragment.getGameTypeId();
                            // A close for a different game is skipped only when both ids parse as
                            // integers and differ. If either is missing or not numeric, the
                            // current game closes.
                            if (closingGameId != null && currentGameId != null && !closingGameId.equals(currentGameId)) {
                                continue;
                            }
                            GameView gameView = fragment.getGameController();
                            if (gameView != null) {
                                gameView.releaseGame();
                            }
                            fragment.liveGameLoading = false;
                            fragment.setGameVisible(false);
                            fragment.liveGameUrl = null;
                            fragment.liveGameReady = false;
                            fragment.liveGameShowing = false;
                            fragment.liveGameMinimized = false;
                            fragment.liveGameFullScreen = false;
                            fragment.liveGameInfo = null;
                            RoomMainViewModelFig.Poller timer = fragment.getRoomMainViewModel().getPoller();
                            // The poller's generation is incremented and both its poll and delay
                            // subscriptions are disposed and cleared before the entrance is hidden
                            // and the game view removed.
                            timer.setGeneration(timer.getGeneration() + 1);
                            Disposable pollTask = timer.getPollDisposable();
                            if (pollTask != null && !pollTask.isDisposed()) {
                                pollTask.dispose();
                            }
                            timer.setPollDisposable(null);
                            RoomMainViewModelFig.Poller countdownTimer = fragment.getRoomMainViewModel().getPoller();
                            Disposable countdownTask = countdownTimer.getDelayDisposable();
                            if (countdownTask != null && !countdownTask.isDisposed()) {
                                countdownTask.dispose();
                            }
                            countdownTimer.setDelayDisposable(null);
                            ((RoomMainBinding2) fragment.getBinding()).shapeGameEntrance.setVisibility(View.GONE);
                            ((RoomMainBinding2) fragment.getBinding()).ivLiveGame.setImageResource(R.drawable.ic_default_avatar_circle);
                            fragment.refreshLiveGameEntry();
                            fragment.removeGameView(fragment.getGameController(), true);
                        }
                    }
                }
                continue;
            }
            // Other types: the payload must parse as JSON, then second selects the action. Only
            // second 654 on an added fragment reaches the PK update at the end; every other value
            // is handled in the block below, which always ends with continue.
            Object parsed;
            try {
                parsed = JSON.parseObject(json);
            } catch (Throwable e) {
                parsed = null;
            }
            com.alibaba.fastjson.JSONObject object = (com.alibaba.fastjson.JSONObject) parsed;
            if (object == null) {
                continue;
            }
            Integer second = object.getInteger("second");
            object.getInteger("first");
            if (second == null || second.intValue() != 654 || !fragment.isAdded()) {
                // second 661 and 671 forward the data string to GameMessageBridge, and 691 filters
                // fruit results. Any other second is routed by type: 64 and 63 on an added
                // fragment are handled, 57 on an added fragment goes straight to the turntable
                // checks, and anything else stops here.
                if ((second == null || second.intValue() != 691) && (second == null || second.intValue() != 661)
                        && (second == null || second.intValue() != 671)) {
                    if (type == 64 && fragment.isAdded()) {
                        // 宝箱开启
                        OpenJewelBoxModelSeed box = JSON.toJavaObject(JSON.parseObject(json).getJSONObject("data"),
                                OpenJewelBoxModelSeed.class);
                        // The box dialog opens only for the current room, with progress 0. When
                        // getRateSvggUrl is non-null, a follow-up runs on the main thread 15000 ms
                        // later.
                        if (box != null && RoomChatState.getInstance().currentRoom != null
                                && RoomChatState.getInstance().currentRoom.getRoomId() == box.getRoomId()) {
                            Double progress = 0.0;
                            int boxLevel = box.getBoxLevel();
                            String topAvatar = box.getTopAvatar();
                            fragment.showOpenJewelBoxDialog(progress, boxLevel, topAvatar);
                            if (box.getRateSvggUrl() != null) {
                                new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(new TaskDispatchRunnable(23, fragment, box), 15000L);
                            }
                        }
                    } else if (type == 63 && fragment.isAdded()) {
                        // 宝箱能量变化
                        EnergyChangesModelSeed energy = JSON.toJavaObject(JSON.parseObject(json).getJSONObject("data"),
                                EnergyChangesModelSeed.class);
                        if (energy != null) {
                            // The last argument is always 0 for pushed energy changes.
                            fragment.updateJewelBoxProgress(energy.getBoxLevel(), energy.getTotalEnergy(), energy.getBoxEnergy(), 0);
                        }
                    } else if (type != 57 || !fragment.isAdded()) {
                        continue;
                    }
                } else if (second == null || second.intValue() != 691) {
                    String data = object.getString("data");
                    GameMessageBridge.dispatch(data);
                } else {
                    // 水果游戏结果只保留自己的记录
                    FruitResultBeanRspSeed fruitResult = (FruitResultBeanRspSeed) new JsonParser().fromJson(FruitResultBeanRspSeed.class, json);
                    UserInfoSeed currentUser = ((UserService) ServiceLocator.get(UserService.class)).getCurrentUser();
                    // Missing data, an empty result list or no current user skips this fragment.
                    if (fruitResult.getData() == null || fruitResult.getData().getFruitResults() == null
                            || fruitResult.getData().getFruitResults().size() == 0 || currentUser == null) {
                        continue;
                    }
                    List<FruitResultBeanRspSeed.DataBean.FruitResultsBean> fruitResults = fruitResult.getData()
                            .getFruitResults();
                    if (!fruitResults.isEmpty()) {
                        boolean containsSelf = false;
                        for (FruitResultBeanRspSeed.DataBean.FruitResultsBean result : fruitResults) {
                            if (result.getUid() == currentUser.getUid()) {
                                containsSelf = true;
                                break;
                            }
                        }
                        // Dispatched only when at least one result belongs to the current user,
                        // and then only those entries. Example: results for uids 5, 9 and 5 with
                        // current uid 5 dispatch the two uid-5 entries.
                        if (containsSelf) {
                            FruitResultBeanRspSeed.DataBean data = fruitResult.getData();
                            Iterable allResults = fruitResult.getData().getFruitResults();
                            ArrayList ownResults = new ArrayList<>();
                            for (Object item : allResults) {
                                if (((FruitResultBeanRspSeed.DataBean.FruitResultsBean) item).getUid() == currentUser.getUid()) {
                                    ownResults.add(item);
                                }
                            }
                            data.setFruitResults(ownResults);
                            // The filtered bean is serialized back, and only the text of its data
                            // object is dispatched.
                            String dataJson = JSON.parseObject(new JsonParser().toJson(FruitResultBeanRspSeed.class, fruitResult))
                                    .getString("data");
                            GameMessageBridge.dispatch(dataJson);
                        }
                    }
                }
                // Turntable seconds are checked after the branches above, but only 578, 579, 580,
                // 5801 and 5802 act.
                if (second != null && second.intValue() == 578) {
                    // 转盘创建
                    fragment.turntableRunning = true;
                    com.alibaba.fastjson.JSONObject data = object.getJSONObject("data");
                    List members = JSON.parseObject(data.getJSONArray("turnplateMember").toJSONString(),
                            new TurntableBeanListRef());
                    // Members are stored on the shared TurntableTimer even if the fragment is
                    // detached. The marker, sponsor and pond are set only when the fragment is
                    // attached and its activity is not finishing.
                    TurntableTimer state = TurntableTimer.INSTANCE;
                    state.seeds = members;
                    if (!fragment.isAdded()) {
                        continue;
                    }
                    Activity activity = fragment.getActivity();
                    if (activity != null && activity.isFinishing()) {
                        continue;
                    }
                    state.nullMarker = "create";
                    state.ownerId = data.getLong("sponsorUid");
                    state.label = data.getString("turntablePond");
                    TurntableDialogFragment turntableDialog = fragment.liveRoomHelper;
                    // An existing dialog is refreshed; otherwise one is created, stored on the
                    // fragment and shown under tag turntable while the host activity is alive.
                    if (turntableDialog != null) {
                        turntableDialog.refreshCreateState(true);
                    } else {
                        (fragment.liveRoomHelper = TurntableDialogFragment.newInstance(true)).refreshCreateState(true);
                        FragmentActivity hostActivity = fragment.getActivity();
                        if (hostActivity != null && !hostActivity.isFinishing() && !hostActivity.isDestroyed()) {
                            BaseDialogFragment3 dialogToShow = fragment.liveRoomHelper;
                            if (dialogToShow != null) {
                                FragmentManager supportFragmentManager = hostActivity.getSupportFragmentManager();
                                dialogToShow.show(supportFragmentManager, "turntable");
                            }
                        }
                    }
                    members.size();
                    fragment.updateGiftCount(false);
                } else if (second != null && second.intValue() == 579) {
                    // 转盘结束
                    fragment.turntableRunning = false;
                    fragment.updateGiftCount(true);
                    // End: when the dialog is showing and the marker is create, a single-button
                    // tip explains the end, using the second text for endWay 2 and the first
                    // otherwise, and turntableSuccess is stored as false. The marker then becomes
                    // "null" and the dialog reference is kept; when no dialog is showing, the
                    // reference is cleared.
                    if (fragment.isAdded()) {
                        DialogFragment dialogFragment = fragment.liveRoomHelper;
                        if (dialogFragment != null && dialogFragment.getDialog() != null) {
                            DialogFragment shownFragment = fragment.liveRoomHelper;
                            Dialog dialog = shownFragment.getDialog();
                            if (dialog.isShowing()) {
                                Activity activity = fragment.getActivity();
                                if (activity != null && activity.isFinishing()) {
                                    continue;
                                }
                                TurntableTimer state = TurntableTimer.INSTANCE;
                                if (ObjectsUtil.equals(state.nullMarker, "create")) {
                                    TipDialog tipDialog = new TipDialog();
                                    FragmentActivity hostActivity = fragment.getActivity();
                                    if (hostActivity != null && !hostActivity.isFinishing() && !hostActivity.isDestroyed()) {
                                        FragmentManager supportFragmentManager = hostActivity.getSupportFragmentManager();
                                        tipDialog.style = 2;
                                        tipDialog.show(supportFragmentManager, "chargeEnterRoom");
                                    }
                                    Integer endWay = object.getJSONObject("data").getInteger("endWay");
                                    String tips;
                                    if (endWay == null || endWay.intValue() != 2) {
                                        tips = fragment.getString(R.string.strawberry_tb_close_tips);
                                    } else {
                                        tips = fragment.getString(R.string.strawberry_tb_close_tips1);
                                    }
                                    SpUtils.getInstance("").putBoolean("turntableSuccess", false, false);
                                    String confirmText = fragment.getString(R.string.strawberry_i_know);
                                    tipDialog.message = tips;
                                    tipDialog.confirmText = confirmText;
                                    tipDialog.singleButton = true;
                                    tipDialog.onConfirm = new RoomClickListener(fragment, 12);
                                }
                                state.nullMarker = "null";
                                continue;
                            }
                        }
                    }
                    fragment.liveRoomHelper = null;
                } else if (second != null && second.intValue() == 580) {
                    // 转盘开奖
                    fragment.turntableRunning = false;
                    com.alibaba.fastjson.JSONObject data = object.getJSONObject("data");
                    JSON memberArray = data.getJSONArray("turnplateMember");
                    TurntableTimer state = TurntableTimer.INSTANCE;
                    state.winGold = data.getString("winnerGoldNum");
                    List members = JSON.parseObject(memberArray.toJSONString(), new TurntableBeanListTypeRef());
                    state.seeds = members;
                    state.nullMarker = "go";
                    state.counter = members.size();
                    state.timeSeed = null;
                    state.finished = false;
                    int resultType;
                    // With two or fewer members the winner is the second entry (the only entry when
                    // there is just one), result type 1, and
                    // a 6000 ms follow-up. Otherwise it is the first entry, result type 0, and the
                    // countdown over the members starts again after 6000 ms.
                    if (members.size() <= 2) {
                        state.type = "win";
                        state.turntableSeed = (TurntableBeanRepSeed) members.get(members.size() > 1 ? 1 : 0);
                        for (TurntableBeanRepSeed member : (List<TurntableBeanRepSeed>) members) {
                            if (member.getUserStatus() == 1) {
                                TurntableTimer.INSTANCE.timeSeed = member;
                                break;
                            }
                        }
                        new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(new TaskDispatchRunnable(24, fragment, members), 6000L);
                        resultType = 1;
                    } else {
                        state.turntableSeed = (TurntableBeanRepSeed) members.get(0);
                        state.startCountdown(6000);
                        resultType = 0;
                    }
                    DialogFragment dialogFragment = fragment.liveRoomHelper;
                    if (dialogFragment != null && dialogFragment.getDialog() != null) {
                        TurntableDialogFragment turntableDialog = fragment.liveRoomHelper;
                        turntableDialog.refreshCreateState(false);
                        TurntableDialogFragment resultDialog = fragment.liveRoomHelper;
                        resultDialog.spinToResult(resultType);
                    }
                    members.size();
                    fragment.updateGiftCount(false);
                    ((WalletView) ServiceLocator.get(WalletView.class))
                            .setCountdown(((UserInfoProvider) ServiceLocator.get(UserInfoProvider.class)).getUid());
                } else if (second != null && second.intValue() == 5801) {
                    // Spins an open dialog to result 0 without changing the timer state or
                    // clearing the dialog reference.
                    DialogFragment dialogFragment = fragment.liveRoomHelper;
                    if (dialogFragment != null && dialogFragment.getDialog() != null) {
                        TurntableDialogFragment turntableDialog = fragment.liveRoomHelper;
                        turntableDialog.refreshCreateState(false);
                        TurntableDialogFragment resultDialog = fragment.liveRoomHelper;
                        resultDialog.spinToResult(0);
                    }
                    TurntableTimer.INSTANCE.seeds.size();
                    fragment.updateGiftCount(false);
                } else if (second != null && second.intValue() == 5802) {
                    // Spins an open dialog to result 1, marks the timer finished and drops the
                    // dialog reference.
                    DialogFragment dialogFragment = fragment.liveRoomHelper;
                    if (dialogFragment != null && dialogFragment.getDialog() != null) {
                        TurntableDialogFragment turntableDialog = fragment.liveRoomHelper;
                        turntableDialog.refreshCreateState(false);
                        TurntableDialogFragment resultDialog = fragment.liveRoomHelper;
                        resultDialog.spinToResult(1);
                    }
                    TurntableTimer state = TurntableTimer.INSTANCE;
                    state.finished = true;
                    state.seeds.size();
                    fragment.updateGiftCount(true);
                    fragment.liveRoomHelper = null;
                }
                continue;
            }
            // PK 信息变化
            PkInfoChangeBeanRspSeed change = JSON.toJavaObject(object.getJSONObject("data"),
                    PkInfoChangeBeanRspSeed.class);
            // The change bean is copied field by field into a RoomPkInfoBeanSeed; the view model's
            // PK data changes only when isCurrentRoomInPk accepts it.
            RoomPkInfoBeanSeed pkInfo = new RoomPkInfoBeanSeed(change.getCreateTime(), change.getCreatorAvatar(),
                    change.getCreatorErBanNo(), change.getCreatorNick(), change.getCreatorRoomUid(), change.getCreatorUid(),
                    change.getGiftId(), change.getPkRecordId(), change.getPkStatus(), change.getReceiverAvatar(),
                    change.getReceiverErBanNo(), change.getReceiverNick(), change.getReceiverRoomUid(),
                    change.getReceiverUid(), change.getCreatorScore(), change.getReceiverScore(), change.getUpdateTime(),
                    change.getEndTime(), change.getReceiverHeadwearUrl(), change.getReceiverVggUrl(),
                    change.getCreatorHeadwearUrl(), change.getCreatorVggUrl(), change.getCreatorHeadwearId(),
                    change.getReceiverHeadwearId());
            if (RoomFragmentLemon.isCurrentRoomInPk(pkInfo)) {
                fragment.getRoomMainViewModel().pkInfoLiveData.setValue(pkInfo);
            }
        }
    }

    // 清空指定麦位
    public final void clearMicSeat(String position) {
        int logLevel = DebugLog.logLevel;
        SparseArray micSeats = RoomChatState.getInstance().micSeats;
        // Empty positions and seats without a member do nothing. For an occupied seat, markMicLeft
        // updates recovery, the user's own seat sets audio to level 2 and enabled to true, and
        // containsUid is checked while the member is still seated. Event 6 follows once the seat
        // is emptied.
        if (!TextUtils.isEmpty(position) && micSeats != null) {
            RoomQueueInfoSeed seat = (RoomQueueInfoSeed) micSeats.get(Integer.parseInt(position));
            if (seat != null) {
                IMChatRoomMemberSeed member = seat.mChatRoomMember;
                if (member != null) {
                    String account = member.getAccount();
                    markMicLeft(account);
                    if (RoomChatState.isSelfAccount(account)) {
                        RoomAudioHelper.getInstance().getVolumeLevel(2);
                        RoomChatState.getInstance().enabled = true;
                    }
                    if (!RoomChatState.getInstance().containsUid(Long.parseLong(account))) {
                        RoomChatState.getInstance().removeMember(account);
                    }
                    seat.mChatRoomMember = null;
                    getMessageProcessor().onNext(newRoomEvent()
                            .setEvent_Lemon(6)
                            .setAccountLemon(account)
                            .setMicPositionLemon(Integer.valueOf(position)));
                }
            }
        }
    }

    public final void publishToSubject(ChatRoomMessageSeed message) {
        // Subject-side route for a chat line; the cache is not touched here.
        getMessageSubject().onNext(message);
    }

    /** Reports this user online in the room (the same request onRoomConnected sends). */
    public final void reportOnlineStatus() {
        ((LiveApi) ServiceFactory2.getService()).saveOnlineStatus(ParamMapFactory.create()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new OnlineStatusObserver(15));
    }

    /** Sends a picture to the room's chat (route "RoomSendPic"), as sendAtText sends its bean: the picture bean is the content. */
    public final void sendPicture(com.dorranix.live.data.bean.RoomSendPicBeanSeed picture) {
        RoomInfo roomInfo = RoomChatState.getInstance().currentRoom;
        if (roomInfo == null || TextUtils.isEmpty(picture.getPicUrl())) {
            return;
        }
        // All puts share one try, so a JSONException from any of them is rethrown as
        // RuntimeException and nothing is sent.
        try {
            JSONObject json = new ConfigJson();
            json.put("room_id", "" + roomInfo.getRoomId());
            json.put("messageId", "" + ((UserInfoProvider) ServiceLocator.get(UserInfoProvider.class)).getUid() + System.currentTimeMillis());
            json.put("member", new JSONObject(com.blankj.utilcode.util.GsonUtils.toJson(buildSelfChatMember())));
            json.put("content", new JSONObject(com.blankj.utilcode.util.GsonUtils.toJson(picture)));
            RCSendMsgManager.INSTANCE.sendSCKTCustomMessage("" + roomInfo.getRoomId(), json.toString(),
                    "RoomSendPic", new ChatMessageSendCallback(this));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }
}
