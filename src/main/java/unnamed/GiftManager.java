/*
 * Holds the gift catalogue, backpack and common-gift lists for a live room, sends gifts through
 * several HTTP endpoints, and queues incoming gift messages. Send methods build a parameter map,
 * pick a URL from the purse, backpack or point flags, and post it. On reply they update wallet
 * values or pass event names to notifyClients and checkMember. Room messages reach
 * enqueueGiftMessage, which fills one of two static queues and starts a delayed handler, and
 * dispatchAttachment turns one attachment into listener and EventBus events. Catalogue lookups
 * read giftListInfo and call reloadGiftConfig when it is empty.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.appframework.util.config.BasicConfig;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.R;
import com.dorranix.live.core.bean.ChatRoomMessageSeed;
import com.dorranix.live.core.gift.CommGiftBeanSeed;
import com.dorranix.live.core.gift.CommGiftInfoBeanSeed;
import com.dorranix.live.core.gift.GiftDbInfo;
import com.dorranix.live.core.gift.GiftInfoSeed;
import com.dorranix.live.core.gift.GiftListInfoSeed;
import com.dorranix.live.core.gift.GiftReceiveInfoSeed;
import com.dorranix.live.core.gift.LuckyGiftInfoSeed;
import com.dorranix.live.core.gift.LuckyGiftReceiveInfoSeed;
import com.dorranix.live.core.gift.MultiGiftReceiveInfoSeed;
import com.dorranix.live.core.gift.SendLucyGiftRequestSeed;
import com.dorranix.live.core.im.custom.bean.GiftAttachment;
import com.dorranix.live.core.im.custom.bean.IMCustomAttachment;
import com.dorranix.live.core.im.custom.bean.LotteryBoxAttachment;
import com.dorranix.live.core.im.custom.bean.MultiGiftAttachment;
import com.dorranix.live.library.ApplicationApp;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class GiftManager extends BaseRepository implements GiftApi {

    /**
     * Each handler is built with this manager and its own int, 0 for normal and 1 for lucky.
     * enqueueGiftMessage schedules message 0 on the handler that matches the queue it filled.
     */
    public final GiftMessageHandler normalGiftHandler = new GiftMessageHandler(this, 0);
    public final GiftMessageHandler luckGiftHandler = new GiftMessageHandler(this, 1);
    /**
     * The current gift catalogue, which may be null. The constructor seeds it from
     * NumberFormatter, and onGiftListLoaded or updateGiftList replace it. Every filter and the id
     * cache read it.
     */
    public GiftListInfoSeed
            giftListInfo; //礼物栏数据


    /**
     * Both queues are static, so all GiftManager instances share them. Each constructor call
     * replaces them with new empty lists, dropping anything still queued.
     */
    public static ArrayList<IMCustomAttachment> normalGiftQueue; //普通礼物队列
    public static ArrayList<IMCustomAttachment> luckGiftQueue; //幸运礼物队列

    /**
     * Backpack gifts rebuilt by requestGiftPurse. Each entry is a catalogue object flagged as a
     * pack gift, with the server's count copied into it.
     */
    public ArrayList<GiftInfoSeed> packGifts;

    /**
     * Looked up in the constructor, and fetched again in downloadGiftResource if it is still null.
     */
    public GiftCacheContract giftDbHelper;
    /**
     * Id-to-gift cache for findGiftById, filled from giftListInfo on a lookup miss.
     */
    public HashMap<Integer, GiftInfoSeed> giftIdMap;
    /**
     * Common gifts rebuilt by loadCommonGifts. It stays null until that reply or getCommGifts
     * creates it.
     */
    public ArrayList<GiftInfoSeed> commGifts;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public GiftManager() {
        // Registration with ServiceLocator happens before the lists below are assigned; only the
        // field initializers above have run by now.
        ServiceLocator.register(this);
        giftListInfo = NumberFormatter.getGiftListInfo();

        normalGiftQueue = new ArrayList<>();
        luckGiftQueue = new ArrayList<>();

        packGifts = new ArrayList<>();

        giftDbHelper = ServiceLocator.get(GiftCacheContract.class);

        giftIdMap = new HashMap<>();
    }

    @Override
    public void clearGiftQueues() {
        // Only the lists are emptied. Messages already scheduled on normalGiftHandler or
        // luckGiftHandler stay pending.
        normalGiftQueue.clear();
        luckGiftQueue.clear();
    }

    @Override
    public void sendLuckyGift(GiftInfoSeed giftBean, long targetUid, int chargeLevel) {
        // currentRoom must be set before this call, because its room id is read with no check for
        // the roomId parameter.
        RoomInfo currentRoom = RoomChatState.getInstance().currentRoom;

        HashMap<String, String> params = ParamMapFactory.create();
        params.put("receiveId", targetUid + "");
        params.put("roomId", currentRoom.getRoomId() + "");

        // Maps the charge level to the server's type code: 10 to "2", 66 to "3", 99 to "4", 188 to
        // "5", 520 to "6", 1314 to "7", and 1 or any other level to "1". For example, chargeLevel
        // 188 sends "5", while 50 falls to the default and sends "1".
        String type;
        switch (chargeLevel) {
            case 10:
                type = "2";
                break;
            case 66:
                type = "3";
                break;
            case 99:
                type = "4";
                break;
            case 188:
                type = "5";
                break;
            case 520:
                type = "6";
                break;
            case 1314:
                type = "7";
                break;
            case 1:
            default:
                type = "1";
                break;
        }
        params.put("type", type);

        OkHttpManagerCherry.getInstance().doPostRequest(
                MiscUtils2.tokenPrefix + "/user/giftPurse/v2/signOn",
                params, new OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<LuckyGiftInfoSeed>>() {
                    @Override
                    public void onError(Exception e) {
                        // A transport failure passes the exception message to
                        // onWalletInfoUpdateMango listeners, then hands the lucky-gift failure
                        // name to checkMember.
                        Object[] args = new Object[1];
                        args[0] = e.getMessage();
                        ServiceLocator.notifyClients(ExtendedMarkerListener.class, "onWalletInfoUpdateMango", args);
                       checkMember(DescriptorMarker.class,
                                "onSendLuckyGiftFailKiwi");
                    }

                    @Override
                    public void onResponse(ServiceResultOrange<LuckyGiftInfoSeed> response) {
                        // On success, two tasks are posted to the main looper, one after 2 s and
                        // one after 5 s. The second is built with this anonymous callback as its
                        // this reference, not the GiftManager.
                        if (response.isSuccessOrange()) {
                            new Handler(Looper.getMainLooper()).postDelayed(new ImmersionBarTask (response, 19), 2000);
                            new Handler(Looper.getMainLooper()).postDelayed(new MaintenanceTask(this, 3), 5000);
                        } else if (response.getCode() == 2103) {
//                            need 资产
                           checkMember(DescriptorMarker.class,
                                    "onSendLuckyGiftFailKiwi");
                           // Code 2103 hands the generic lucky failure to checkMember first, then
                           // onReceiveNeedRechargeGoji with GoJiTask.
                           checkMember(GoJiTask.class,"onReceiveNeedRechargeGoji");
                        } else if (response.getCode() == 8000) {
                           // Every non-success branch starts with onSendLuckyGiftFailKiwi. Code
                           // 8000 then adds onGiftPastDueKiwi and calls reloadGiftConfig, the same
                           // handling the room and personal sends give this code.
                           checkMember(DescriptorMarker.class,
                                    "onSendLuckyGiftFailKiwi");

                           checkMember(DescriptorMarker.class,
                                    "onGiftPastDueKiwi");
                            reloadGiftConfig();

                        } else if (response.getCode() == 8001) {
                           // Code 8001 adds onGiftMysteryNotEnoughKiwi after the generic failure,
                           // without reloading the config.
                           checkMember(DescriptorMarker.class,
                                    "onSendLuckyGiftFailKiwi");

                           checkMember(DescriptorMarker.class,
                                    "onGiftMysteryNotEnoughKiwi");
                        } else {
                           checkMember(DescriptorMarker.class,
                                    "onSendLuckyGiftFailKiwi");

                            // Any other code sends the server's code and message to
                            // onSendGiftFailKiwi listeners, after the generic lucky failure.
                            Object[] args = new Object[2];
                            args[0] = response.getCode();
                            args[1] = response.getMessage();
                            ServiceLocator.notifyClients(DescriptorMarker.class,
                                    "onSendGiftFailKiwi", args);
                        }
                    }
                }
        );
    }

    /**
     * 接收房间消息，将礼物消息加入队列
     */
    @Override
    public void onRoomMessages(List<ChatRoomMessageSeed> roomMessageBeans) {
        // Null or empty batches are ignored. Messages are handled in list order, so queue order
        // follows the order of the batch.
        if (roomMessageBeans != null && roomMessageBeans.size() > 0) {
            for (ChatRoomMessageSeed message : roomMessageBeans) {
                // Only the sendMessageReport route, compared case-insensitively, is examined for
                // gift attachments; other routes are skipped.
                if (("sendMessageReport").equalsIgnoreCase(message.getRoute())) {
                    IMCustomAttachment attachment = message.getAttachment();
                    // Room messages with first value 3, 12, 16 or 14 reach the queue. Locally sent
                    // messages in onSendRoomMessageSuccess only pass 3 and 12.
                    if (attachment.getFirst() == 3
                            || attachment.getFirst() == 12
                            || attachment.getFirst() == 16
                            || attachment.getFirst() == 14 //只处理普通礼物、批量礼物、盲盒礼物、超级礼物
                    ) {
                        enqueueGiftMessage(attachment);
                    }
                }
            }
        }
    }

    @Override
    public void sendLuckyGiftToUsers(int giftId, List<Long> targetUids, long roomUid, int giftNum, int senderId, boolean isNeedDispatchAllSendMsg) {
        // A null or empty target list returns before any request. This also keeps deleteCharAt
        // below from running on an empty builder.
        if (targetUids == null || targetUids.size() == 0) {
            return;
        }

        HashMap<String, String> params = ParamMapFactory.create();
        params.put("giftId", giftId + "");
        params.put("roomUid", roomUid + "");
        params.put("giftNum", giftNum + "");

        // Builds a comma-separated id list by appending a comma after each id and deleting the
        // last one. For example, ids [7, 9] give "7,9".
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < targetUids.size(); i++) {
            s.append(targetUids.get(i)).append(",");
        }
        s.deleteCharAt(s.length() - 1);
        params.put("targetUids", s.toString());

        OkHttpManagerCherry.getInstance().doPostRequest(
                MiscUtils2.tokenPrefix + "/gift/lucky/sendMulti",
                params,
                new OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<LuckyGiftReceiveInfoSeed>>() {
                    @Override
                    public void onError(Exception e) {
                        // Transport errors send only the exception message to onSendGiftFailKiwi.
                        // Server failures below send two elements, the code and the message.
                        Object[] args = new Object[1];
                        args[0] = e.getMessage();
                        ServiceLocator.notifyClients(DescriptorMarker.class,
                                "onSendGiftFailKiwi", args);
                    }

                    @Override
                    public void onResponse(ServiceResultOrange<LuckyGiftReceiveInfoSeed> response) {
                        if (response.isSuccessOrange()) {
                            LuckyGiftReceiveInfoSeed receiveInfo = response.getData();
                            // The purse gold returned by the server is passed to
                            // WalletView.setUserId.
                            ServiceLocator.get(WalletView.class).setUserId(receiveInfo.getPurseGold());
                            // The success event is sent only when the caller asked for it and the
                            // server returned a message. Its gift id, targets and count come from
                            // that message, while roomUid and senderId come from this call.
                            if (isNeedDispatchAllSendMsg && receiveInfo.getMessage() != null) {
                                Object[] args = new Object[1];
                                MultiGiftReceiveInfoSeed message = receiveInfo.getMessage();
                                Log.d("XXXXXXXXXXXX", "--------------------------------");
                                Log.d("XXXXXXXXXXXX", "CCCC micMemberInfos: " + message.getTargetUids().size());
                                Log.d("XXXXXXXXXXXX", "CCCC targetUids: " + targetUids.size());
                                args[0] = new SendLucyGiftRequestSeed(message.getGiftId(), message.getTargetUids(), roomUid, message.getGiftNum(), senderId);
                                ServiceLocator.notifyClients(DescriptorMarker.class,
                                        "onSendNewLuckyGiftSuccessKiwi", args);
                            }
                            // Every successful reply passes the rewards to onLuckyGiftWinningKiwi,
                            // whether or not the success event above was sent.
                            Object[] args2 = new Object[1];
                            args2[0] = receiveInfo.getRewards();
                            ServiceLocator.notifyClients(DescriptorMarker.class,
                                    "onLuckyGiftWinningKiwi", args2);
                        } else if (response.getCode() == 2103) {
//                            need 资产
                           checkMember(GoJiTask.class,"onReceiveNeedRechargeGoji");
                        } else {
                            // Codes other than 2103 send the code and message to
                            // onSendGiftFailKiwi. Code 2103 only goes to checkMember.
                            Object[] args = new Object[2];
                            args[0] = response.getCode();
                            args[1] = response.getMessage();
                            ServiceLocator.notifyClients(DescriptorMarker.class,
                                    "onSendGiftFailKiwi", args);
                        }
                    }
                });


    }

    @Override
    public void requestGiftPurse() {
        HashMap<String, String> params = ParamMapFactory.create();
        OkHttpManagerCherry.getInstance().getRequest(
                MiscUtils2.tokenPrefix + "/gift/purse/query",
                params,
                new OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<GiftListInfoSeed>>() {

                    // Transport errors leave packGifts unchanged and send no event.
                    @Override
                    public void onError(Exception e) {

                    }

                    @Override
                    public void onResponse(ServiceResultOrange<GiftListInfoSeed> response) {
                        response.getCode();
                        if (response.isSuccessOrange()) {
                            GiftListInfoSeed listInfo = response.getData();

                            // packGifts is emptied before the null-data check. A successful reply
                            // with no data therefore leaves an empty backpack and still posts
                            // SessionEventDispatcher(9).
                            if (packGifts == null) {
                                packGifts = new ArrayList<>();
                            }
                            packGifts.clear();
                            if (listInfo == null) {
                                new Handler(Looper.getMainLooper()).post(new SessionEventDispatcher(9));
                                return;
                            }
                            // Each backpack entry is matched by gift id against the catalogue from
                            // NumberFormatter, not the giftListInfo field. The matching catalogue
                            // object itself gets the pack flag and the count and is added, and
                            // backpack entries with no match are skipped.
                            List<GiftInfoSeed> currentPackGiftsBeanList = listInfo.getList();
//                            把背包和礼物列表匹配
                            if (currentPackGiftsBeanList != null) {
                                for (int i = 0; i < currentPackGiftsBeanList.size(); i++) {
                                    GiftInfoSeed packGiftBean = currentPackGiftsBeanList.get(i);
                                    // The catalogue is read again for every backpack entry. When
                                    // it is null, that entry is skipped and the loop goes on.
                                    GiftListInfoSeed allGiftsBeans = NumberFormatter.getGiftListInfo();

                                    if (allGiftsBeans == null) {
                                        continue;
                                    }

                                    List<GiftInfoSeed> allGifts = allGiftsBeans.getList();
                                    for (int t = 0; t < allGifts.size(); t++) {
                                        GiftInfoSeed gift = allGifts.get(t);
                                        // break adds at most one catalogue entry per backpack
                                        // entry, even if an id appears more than once in the
                                        // catalogue.
                                        if (packGiftBean.getGiftId() == gift.getGiftId()) {
                                            gift.setPackGift(true);
                                            gift.setCountNum(packGiftBean.getCountNum());
                                            packGifts.add(gift);
                                            break;
                                        }
                                    }
                                }

                            }
                            // Posted to the main looper after matching, whether or not any entry
                            // matched.
                            new Handler(Looper.getMainLooper()).post(new SessionEventDispatcher(9));
                        } else if (response.getCode() == 401) {
                            // A 401 reply logs the user out and shows the expired-login toast, and
                            // any exception while building the toast is only printed. Other
                            // failure codes do nothing.
                            ServiceLocator.get(UserSession.class).logout();
                            try {
                                Context context = ApplicationApp.appContext;
                                ToastHelper.showToast(1,
                                        context.getString(R.string.longan_the_login_credentials_have_expired_please_log_in_again),
                                        context);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return;
                        }
                    }
                });
    }

    public List<GiftInfoSeed> getQuickGifts() {
        // -100 selects every non-hidden gift of type 2, 8 or 9, as handled in filterGiftsByType.
        return filterGiftsByType(-100);
    }

    //发送全体礼物
    public void sendAllGift(long targetUid, long roomUid, WeakReference<Object> onGiftSendFinish) {
        // Always sends type "3", and GiftSendAllCallback handles the reply.
        HashMap<String, String> params = ParamMapFactory.create();
        params.put("targetUid", targetUid + "");
        params.put("roomUid", roomUid + "");
        params.put("type", "3");
        OkHttpManagerCherry.getInstance().doPostRequest(
                MiscUtils2.tokenPrefix + "/gift/sendAll",
                params,
                new GiftSendAllCallback());
    }

    public void onGiftSelected(GiftInfoSeed gift, int count) {

    }

    @Override
    public void onGiftListLoaded(GiftListInfoSeed giftListInfo) {
        // A null list is still stored, but only a non-null one sends its gift list to
        // onRequestGiftListKiwi listeners.
        this.giftListInfo = giftListInfo;
        if (giftListInfo != null) {
            Object[] args = new Object[1];
            args[0] = giftListInfo.getList();
            ServiceLocator.notifyClients(DescriptorMarker.class,
                    "onRequestGiftListKiwi", args);
        }
    }

    //    输入的是一个id
    @Override
    public GiftInfoSeed findGiftById(int giftId) {
        // Hidden ids return null before the cache is checked, so a hidden gift is never returned
        // even if it is cached.
        if (isHiddenGift(giftId)) {
            return null;
        }
        // A cache hit returns at once. A miss rebuilds the whole map from giftListInfo, so each
        // lookup of an absent id rebuilds it again.
        if (giftIdMap != null && giftIdMap.containsKey(giftId)) {
            return giftIdMap.get(giftId);
        }
        if (giftIdMap == null) {
            giftIdMap = new HashMap<>();
        }
        GiftListInfoSeed allGiftsBeans = giftListInfo;
        // With no catalogue, the cache is left as it was and null is returned.
        if (allGiftsBeans == null || ListUtils.isEmpty(allGiftsBeans.getList())) {
            return null;
        }

        giftIdMap.clear();
        for (GiftInfoSeed giftsBean : allGiftsBeans.getList()) {
            giftIdMap.put(giftsBean.getGiftId(), giftsBean);
        }
        // Returns null when the id is not in the rebuilt map. For example, a catalogue of ids 1
        // and 2 with a request for 3 gives null after the rebuild.
        return giftIdMap.getOrDefault(giftId, null);
    }

    @Override
    public void notifySendLuckyGift(GiftInfoSeed giftInfoBean, long targetUid, int isPoint, int giftCount) {
        // Packs gift, target and point flag, in that order, for onSendLuckyGiftKiwi listeners; no
        // request is made here.
        Object[] args = new Object[3];
        args[0] = giftInfoBean;
        args[1] = targetUid;
        args[2] = isPoint;
        ServiceLocator.notifyClients(DescriptorMarker.class,
                "onSendLuckyGiftKiwi", args);
    }

    @Override
    public void sendGiftToRoom(int giftId, long targetUid, long roomUid, int giftNum, int
            batchGiftTagHashCode, boolean isUseFreeGift, boolean isUseBackpackGift, boolean isOnShowHoldButton) {
        // A targetUid equal to roomUid sends type "1", and any other target sends type "3".
        HashMap<String, String> params = ParamMapFactory.create();
        params.put("giftId", giftId + "");
        params.put("targetUid", targetUid + "");
        params.put("roomUid", roomUid + "");
        params.put("giftNum", giftNum + "");
        if (targetUid == roomUid) {
            params.put("type", "1");
        } else {
            params.put("type", "3");
        }

        // The purse endpoint is the default, backpack gifts use the pack endpoint, and
        // isUseFreeGift switches to the point endpoint over both. consumeType is sent only on the
        // point path: "2" when backpack is also set, otherwise "3". For example, free and backpack
        // both true post to /gift/point/room/send with consumeType "2".
        String url = MiscUtils2.tokenPrefix + "/gift/purse/sendGift";
        if (isUseBackpackGift) {
            url = MiscUtils2.tokenPrefix + "/gift/pack/sendGift"; //从背包中赠送
        }
        if (isUseFreeGift) {
            if (isUseBackpackGift) {
                params.put("consumeType", "2");
            } else {
                params.put("consumeType", "3");
            }
            url = MiscUtils2.tokenPrefix + "/gift/point/room/send"; //用积分赠送
        }

        OkHttpManagerCherry.getInstance().doPostRequest(
                url,
                params,
                new OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<GiftReceiveInfoSeed>>() {

                    @Override
                    public void onError(Exception e) {
                        // Transport errors pass the exception message to onWalletInfoUpdateMango
                        // listeners and send no gift-failure event.
                        Object[] args = new Object[1];
                        args[0] = e.getMessage();
                        ServiceLocator.notifyClients(ExtendedMarkerListener.class,
                                "onWalletInfoUpdateMango", args);
                    }

                    @Override
                    public void onResponse(ServiceResultOrange<GiftReceiveInfoSeed> response) {
                        if (response.isSuccessOrange()) {
                            GiftReceiveInfoSeed receiveInfo = response.getData();
                            // Both branches send the same refreshFreeGiftKiwi arguments. They
                            // differ only in the balance written: points for free gifts, gold
                            // otherwise.
                            if (isUseFreeGift) {
                                Object[] args = new Object[3];
                                args[0] = receiveInfo.getGiftId();
                                args[1] = receiveInfo.getConsumeGiftNum();
                                args[2] = isUseFreeGift;
                                ServiceLocator.notifyClients(DescriptorMarker.class,
                                        "refreshFreeGiftKiwi", args);
                                updateConsumeBalance(GiftManager.this, isUseFreeGift, receiveInfo.getConsumePoint());
                            } else {
                                Object[] args = new Object[3];
                                args[0] = receiveInfo.getGiftId();
                                args[1] = receiveInfo.getConsumeGiftNum();
                                args[2] = isUseFreeGift;
                                ServiceLocator.notifyClients(DescriptorMarker.class,
                                        "refreshFreeGiftKiwi", args);
                                updateConsumeBalance(GiftManager.this, isUseFreeGift, receiveInfo.getConsumeGold());
                            }
                            // The hold-button event carries 1 as the recipient count, followed by
                            // the number of gifts sent.
                            if (isOnShowHoldButton) {
                                Object[] holdButtonArgs = new Object[2];
                                holdButtonArgs[0] = 1;
                                holdButtonArgs[1] = giftNum;
                                ServiceLocator.notifyClients(DescriptorMarker.class,
                                        "onMethodOnShowHoldButtonKiwi", holdButtonArgs);
                            }
                        } else if (response.getCode() == 2103) {
//                            need 资产
                           checkMember(GoJiTask.class,"onReceiveNeedRechargeGoji");
                        } else if (response.getCode() == 8000) {
                           // Code 8000 hands the past-due event to checkMember and then reloads
                           // the gift config. Codes 2103 and 8001 only go to checkMember.
                           checkMember(DescriptorMarker.class,
                                    "onGiftPastDueKiwi");
                            reloadGiftConfig();
                        } else if (response.getCode() == 8001) {
                           checkMember(DescriptorMarker.class,
                                    "onGiftMysteryNotEnoughKiwi");

                        } else {
                            // Remaining codes pick one failure event, and backpack is checked
                            // before free. A send with both flags therefore reports
                            // onSendGiftPackFailKiwi.
                            if (isUseBackpackGift) {
                                Object[] args = new Object[2];
                                args[0] = response.getCode();
                                args[1] = response.getMessage();
                                ServiceLocator.notifyClients(DescriptorMarker.class,
                                        "onSendGiftPackFailKiwi", args);
                            } else if (isUseFreeGift) {
                                Object[] args = new Object[2];
                                args[0] = response.getCode();
                                args[1] = response.getMessage();
                                ServiceLocator.notifyClients(DescriptorMarker.class,
                                        "onSendGiftPointFailKiwi", args);
                            } else {
                                Object[] args = new Object[2];
                                args[0] = response.getCode();
                                args[1] = response.getMessage();
                                ServiceLocator.notifyClients(DescriptorMarker.class,
                                        "onSendGiftFailKiwi", args);
                            }
                        }
                    }
                }
        );
    }

    @Override
    public void loadCommonGifts() {
        HashMap<String, String> params = ParamMapFactory.create();
        OkHttpManagerCherry.getInstance().getRequest(
                MiscUtils2.tokenPrefix + "/gift/user/common",
                params,
                new OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<CommGiftInfoBeanSeed>>() {
                    @Override
                    public void onError(Exception e) {
                        // Transport errors are only printed, and commGifts is left unchanged.
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(ServiceResultOrange<CommGiftInfoBeanSeed> response) {
                        if (response.isSuccessOrange()) {
                            CommGiftInfoBeanSeed commGiftInfoBean = response.getData();
                            // A successful reply with null data returns without clearing commGifts
                            // or posting the refresh event, unlike requestGiftPurse.
                            if (commGiftInfoBean != null) {
                                List<CommGiftBeanSeed> commonGifts = commGiftInfoBean.getList();

                                if (commGifts == null) {
                                    commGifts = new ArrayList<>();
                                }
                                // The list is cleared in place before rebuilding, so a list
                                // already returned by getCommGifts shows the new contents.
                                commGifts.clear();

                                if (commonGifts != null) {
                                    for (int i = 0; i < commonGifts.size(); i++) {
                                        CommGiftBeanSeed commGift = commonGifts.get(i);

                                        // Matching mirrors requestGiftPurse. The NumberFormatter
                                        // catalogue is re-read for each entry, and the matching
                                        // catalogue object is flagged as a common gift, given the
                                        // common id and added. An entry with no match adds
                                        // nothing.
                                        GiftListInfoSeed allGiftsBeans = NumberFormatter.getGiftListInfo();

                                        commGifts.size();
                                        if (allGiftsBeans == null) {
                                            continue;
                                        }

                                        commGifts.size();

                                        List<GiftInfoSeed> allGifts = allGiftsBeans.getList();
                                        for (int t = 0; t < allGifts.size(); t++) {
                                            GiftInfoSeed gift = allGifts.get(t);
                                            if (commGift.getGiftId() == gift.getGiftId()) {
                                                gift.setCommGift(true);
                                                gift.setCommonId(commGift.getCommonId());
                                                commGifts.add(gift);
                                                commGifts.size();
                                                break;
                                            }
                                        }
                                    }
                                }
                                // Posted on the looper of the thread running this callback,
                                // whereas requestGiftPurse posts to the main looper.
                                new Handler(Looper.myLooper()).post(new SessionEventDispatcher(10));
                            }
                        } else if (response.getCode() == 401) {
                            // 401 handling matches requestGiftPurse: logout, then the
                            // expired-login toast. Other failure codes do nothing.
                            ServiceLocator.get(UserSession.class).logout();
                            try {
                                Context context = ApplicationApp.appContext;
                                ToastHelper.showToast(1,
                                        context.getString(R.string.longan_the_login_credentials_have_expired_please_log_in_again),
                                        context);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
        );
    }

    @Override
    public void sendMultiRoomGift(int giftId, List<Long> targetUids, long roomUid, int giftNum, int batchGiftTagHashCode, boolean isUseFreeGift, boolean isUseBackpackGift, boolean isOnShowHoldButton) {
        // Null or empty targets return with no request and no event.
        if (targetUids != null && targetUids.size() > 0) {
            HashMap<String, String> params = ParamMapFactory.create();
            params.put("giftId", giftId + "");
            params.put("roomUid", roomUid + "");
            params.put("giftNum", giftNum + "");

            // Same comma join as sendLuckyGiftToUsers. The size check above ensures there is a
            // trailing comma to delete.
            StringBuilder s = new StringBuilder();
            for (int i = 0; i < targetUids.size(); i++) {
                s.append("" + targetUids.get(i)).append(",");
            }
            s.deleteCharAt(s.length() - 1);
            params.put("targetUids", s.toString());
            // URL and consumeType follow sendGiftToRoom: point overrides pack, pack overrides
            // purse, and consumeType "2" or "3" is set only on the point path.
            String url = MiscUtils2.tokenPrefix + "/gift/purse/room/sendMulti";

            if (isUseBackpackGift) {
                url = MiscUtils2.tokenPrefix + "/gift/pack/room/sendMulti"; //从背包中赠送
            }
            if (isUseFreeGift) {
                url = MiscUtils2.tokenPrefix + "/gift/point/room/sendMulti"; //用积分赠送
                if (isUseBackpackGift) {
                    params.put("consumeType", "2");
                } else {
                    params.put("consumeType", "3");
                }
            }

            OkHttpManagerCherry.getInstance().doPostRequest(
                    url,
                    params,
                    new OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<MultiGiftReceiveInfoSeed>>() {

                        // Transport errors send no event here, unlike sendGiftToRoom.
                        @Override
                        public void onError(Exception e) {

                        }

                        @Override
                        public void onResponse(ServiceResultOrange<MultiGiftReceiveInfoSeed> response) {
                            if (response.isSuccessOrange()) {
                                MultiGiftReceiveInfoSeed receiveInfo = response.getData();
                                targetUids.size();
                                // The balance is updated as in sendGiftToRoom: consumePoint for
                                // free gifts, consumeGold otherwise.
                                if (isUseFreeGift) {
                                    Object[] args = new Object[3];
                                    args[0] = receiveInfo.getGiftId();
                                    args[1] = receiveInfo.getConsumeGiftNum();
                                    args[2] = isUseFreeGift;
                                    ServiceLocator.notifyClients(DescriptorMarker.class,
                                            "refreshFreeGiftKiwi", args);
                                    updateConsumeBalance(GiftManager.this, isUseFreeGift, receiveInfo.getConsumePoint());
                                } else {
                                    Object[] args = new Object[3];
                                    args[0] = receiveInfo.getGiftId();
                                    args[1] = receiveInfo.getConsumeGiftNum();
                                    args[2] = isUseFreeGift;
                                    ServiceLocator.notifyClients(DescriptorMarker.class,
                                            "refreshFreeGiftKiwi", args);
                                    updateConsumeBalance(GiftManager.this, isUseFreeGift, receiveInfo.getConsumeGold());
                                }
                                if (isOnShowHoldButton) {
                                    Object[] args = new Object[2];

                                    // The hold-button count is the number of requested targets.
                                    // For example, 3 targets with giftNum 5 send 3 and 5.
                                    int holdNum = targetUids.size();
                                    args[0] = holdNum;
                                    args[1] = giftNum;
                                    ServiceLocator.notifyClients(DescriptorMarker.class,
                                            "onMethodOnShowHoldButtonKiwi", args);
                                }
                            } else if (response.getCode() == 2103) {
//                            need 资产
                               checkMember(GoJiTask.class,"onReceiveNeedRechargeGoji");
                            } else if (response.getCode() == 8000) {
                               // Failure handling after success matches sendGiftToRoom code for
                               // code, including the event chosen for the remaining codes.
                               checkMember(DescriptorMarker.class,
                                        "onGiftPastDueKiwi");
                                reloadGiftConfig();
                            } else if (response.getCode() == 8001) {
                               checkMember(DescriptorMarker.class,
                                        "onGiftMysteryNotEnoughKiwi");

                            } else {
                                if (isUseBackpackGift) {
                                    Object[] args = new Object[2];
                                    args[0] = response.getCode();
                                    args[1] = response.getMessage();
                                    ServiceLocator.notifyClients(DescriptorMarker.class,
                                            "onSendGiftPackFailKiwi", args);
                                } else if (isUseFreeGift) {
                                    Object[] args = new Object[2];
                                    args[0] = response.getCode();
                                    args[1] = response.getMessage();
                                    ServiceLocator.notifyClients(DescriptorMarker.class,
                                            "onSendGiftPointFailKiwi", args);
                                } else {
                                    Object[] args = new Object[2];
                                    args[0] = response.getCode();
                                    args[1] = response.getMessage();
                                    ServiceLocator.notifyClients(DescriptorMarker.class,
                                            "onSendGiftFailKiwi", args);
                                }
                            }
                        }
                    }
            );
        }
    }

    //    更新积分或金币余额
    public static void updateConsumeBalance(GiftManager manager, boolean isGiftPoint, int consumeBalance) {
        // true writes the value through WalletView.setLevel, and false writes it through
        // setTabIndex.
        if (isGiftPoint) {
            ServiceLocator.get(WalletView.class).setLevel(consumeBalance);
        } else {
            ServiceLocator.get(WalletView.class).setTabIndex(consumeBalance);
        }
    }

    @Override
    public List<GiftInfoSeed> getNonEmptyPackGifts() {
        // The list is created on first use, so callers never get null.
        if (packGifts == null) {
            packGifts = new ArrayList<>();
        }
        // Zero-count entries are removed from packGifts itself, and that same list is returned, so
        // the removal lasts and every holder sees it. An exception during the pass is printed, and
        // entries removed before it stay removed.
        try {
            Iterator<GiftInfoSeed> iterator = packGifts.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getCountNum() == 0) {
                    iterator.remove();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packGifts;
    }

    @Override
    public List<GiftInfoSeed> getCommGifts() {
        // Returns the live list, created empty if loadCommonGifts has not filled it yet.
        if (commGifts == null) {
            commGifts = new ArrayList<>();
        }
        return commGifts;
    }

    public List<GiftInfoSeed> getBackpackGifts() {
        GiftListInfoSeed allGiftsBeans = giftListInfo;

        List<GiftInfoSeed> list = new ArrayList<>();
        // Keeps non-hidden gifts of type 2, 3 or 5, in catalogue order. Unlike getGiftsByGroup, it
        // returns the catalogue objects themselves.
        if (allGiftsBeans != null && allGiftsBeans.getList() != null && allGiftsBeans.getList().size() > 0) {
            for (int g = 0; g < allGiftsBeans.getList().size(); g++) {
                if (allGiftsBeans.getList().get(g).getGiftType() != 2 && allGiftsBeans.getList().get(g).getGiftType() != 3
                        && allGiftsBeans.getList().get(g).getGiftType() != 5) {
                    continue;
                }
                if (isHiddenGift(allGiftsBeans.getList().get(g).getGiftId())) {
                    continue;
                }

                list.add(allGiftsBeans.getList().get(g));
            }

            return list;
        } else {
            // A missing or empty catalogue calls reloadGiftConfig and returns a new empty list, so
            // a caller must ask again later to get gifts.
            reloadGiftConfig();
            return new ArrayList<>();

        }
    }


    public static boolean isHiddenGift(int giftId) {
        // The hidden-id string is read from the hide_gift preference only while the static field
        // is empty, and kept there afterwards.
        if (TextUtils.isEmpty(CountryRepository.hiddenGiftIds)) {
            CountryRepository.hiddenGiftIds = SpUtils.getInstance("").getString("hide_gift");
        }
        // A plain String.contains test on the id's decimal text. A null string means nothing is
        // hidden.
        return CountryRepository.hiddenGiftIds != null && CountryRepository.hiddenGiftIds.contains(giftId + "");
    }

    /**
     * 判断本地缓存是否有对应的svga资源有的话直接返回没有的话把这个发出去
     */
    @Override
    public void downloadGiftResource(String resoursePicUrl) {
        // Empty URLs and URLs whose file name ends in .png or .jpg return at once. Only other file
        // types go on to the cache check.
        if (TextUtils.isEmpty(resoursePicUrl) || HttpFileCache.getFileNameFromUrl(resoursePicUrl).endsWith(".png")
                || HttpFileCache.getFileNameFromUrl(resoursePicUrl).endsWith(".jpg")) {
            return;
        }
        //查询本地缓存
        if (giftDbHelper == null) {
            giftDbHelper = ServiceLocator.get(GiftCacheContract.class);
        }
        // The database record is looked up by the URL's file name.
        GiftDbInfo giftCache = giftDbHelper.findGiftByName(HttpFileCache.getFileNameFromUrl(resoursePicUrl));
        // Errors from the path lookup or the download call are printed and swallowed. The database
        // lookup above runs outside this try.
        try {
            BasicConfig config = BasicConfig.INSTANCE_Apple;
            String path = HttpFileCache.getCacheDirectory(config.getAppContextApple(), "") + File.separator + HttpFileCache.getFileNameFromUrl(resoursePicUrl);
            // A download starts when there is no record, the record has no SVGA name, or no cached
            // file exists at the cache directory plus the file name. AchievementBinding receives
            // this manager and the URL.
            if (giftCache == null || TextUtils.isEmpty(giftCache.getSvgaName()) || !HttpFileCache.isSvgaCached(path)) {
                //没有缓存则下载
                HttpFileCache.getInstance().downloadFile(resoursePicUrl, config.getAppContextApple(), new AchievementBinding(22, this, resoursePicUrl));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 赠送礼物给个人
     */
    @Override
    public void sendPersonalGift(int giftId, long targetUid, int giftNum, int holdSeat, WeakReference<Object> onGiftSendFinish, boolean isGiftPoint, boolean isUseBackpackGift, boolean isOnShowHoldButton) {
        HashMap<String, String> params = ParamMapFactory.create();
        params.put("giftId", giftId + "");
        params.put("targetUid", targetUid + "");
        params.put("giftNum", giftNum + "");
        // Personal sends always use type "2".
        String type = "2";
        params.put("type", type);

        // Endpoint choice matches sendGiftToRoom, except that the point path is
        // /gift/point/private/send.
        String url = MiscUtils2.tokenPrefix + "/gift/purse/sendGift";

        if (isUseBackpackGift) {
            url = MiscUtils2.tokenPrefix + "/gift/pack/sendGift";
        }

        if (isGiftPoint) {
            if (isUseBackpackGift) {
                params.put("consumeType", "2");
            } else {
                params.put("consumeType", "3");
            }
            url = MiscUtils2.tokenPrefix + "/gift/point/private/send";
        }

        OkHttpManagerCherry.getInstance().doPostRequest(
                url,
                params,
                new OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<GiftReceiveInfoSeed>>() {

                    @Override
                    public void onError(Exception e) {
                        // Transport errors report onSendPersonalGiftFailKiwi with code 0.
                        Object[] args = new Object[1];
                        args[0] = 0;
                        ServiceLocator.notifyClients(DescriptorMarker.class,
                                "onSendPersonalGiftFailKiwi", args);
                    }

                    @Override
                    public void onResponse(ServiceResultOrange<GiftReceiveInfoSeed> response) {
                        // On success the method returns early, after the balance update, the
                        // refresh event and the optional hold-button event. Every other outcome
                        // falls through to onSendPersonalGiftFailKiwi below.
                        if (response.isSuccessOrange()) {
                            GiftReceiveInfoSeed receiveInfo = response.getData();
                            Objects.toString(receiveInfo);
                            if (isGiftPoint) {
                                // Here the balance is updated before refreshFreeGiftKiwi, the
                                // reverse of the order in the room sends.
                                updateConsumeBalance(GiftManager.this, isGiftPoint, receiveInfo.getConsumePoint());
                                Object[] args = new Object[3];
                                args[0] = receiveInfo.getGiftId();
                                args[1] = receiveInfo.getConsumeGiftNum();
                                args[2] = isGiftPoint;
                                ServiceLocator.notifyClients(DescriptorMarker.class,
                                        "refreshFreeGiftKiwi", args);
                            } else {
                                updateConsumeBalance(GiftManager.this, isGiftPoint, receiveInfo.getConsumeGold());
                                Object[] args = new Object[3];
                                args[0] = receiveInfo.getGiftId();
                                args[1] = receiveInfo.getConsumeGiftNum();
                                args[2] = isGiftPoint;
                                ServiceLocator.notifyClients(DescriptorMarker.class,
                                        "refreshFreeGiftKiwi", args);
                            }
                            if (isOnShowHoldButton) {
                                Object[] args = new Object[2];
                                args[0] = 1;
                                args[1] = giftNum;
                                ServiceLocator.notifyClients(DescriptorMarker.class,
                                        "onMethodOnShowHoldButtonKiwi", args);
                            }
                            return;
                        } else if (response.getCode() == 2103) {
//                            need 资产
                           checkMember(GoJiTask.class,"onReceiveNeedRechargeGoji");
                        } else if (response.getCode() == 8000) {
                           checkMember(DescriptorMarker.class,
                                    "onGiftPastDueKiwi");
                            reloadGiftConfig();
                        } else if (response.getCode() == 8001) {
                           checkMember(DescriptorMarker.class,
                                    "onGiftMysteryNotEnoughKiwi");
                        } else {
                            Object[] args = new Object[2];
                            args[0] = response.getCode();
                            args[1] = response.getMessage();
                            ServiceLocator.notifyClients(DescriptorMarker.class,
                                    "onSendGiftFailKiwi", args);
                        }
                        // Every non-success reply reaches this after its code-specific handling. A
                        // 2103 reply, for example, goes to checkMember and also reports this event
                        // with code 2103.
                        Object[] args = new Object[1];
                        args[0] = response.getCode();
                        ServiceLocator.notifyClients(DescriptorMarker.class,
                                "onSendPersonalGiftFailKiwi", args);
                    }
                });
    }

    @Override
    public void reloadGiftConfig() {
        // The gift_conf flag is posted only when NumberFormatter has no catalogue. Both
        // GiftLoadRunnable tasks are posted every time, on the calling thread's looper, 0 before
        // 1.
        if (NumberFormatter.getGiftListInfo() == null) {
            ConfigRequests.postConfigFlag("gift_conf");
        }
        new Handler(Looper.myLooper()).post(new GiftLoadRunnable(this, 0));
        new Handler(Looper.myLooper()).post(new GiftLoadRunnable(this, 1));
    }

    @Override
    public void updateGiftList(GiftListInfoSeed info) {
        // Replaces the catalogue without notifying listeners, unlike onGiftListLoaded, and leaves
        // giftIdMap as it is.
        this.giftListInfo = info;
    }

    public List<GiftInfoSeed> getGiftsByGroup(int group) {
        GiftListInfoSeed allGiftsBeans = giftListInfo;

        // Keeps non-hidden gifts whose giftGroupNew equals group. Group 7 also needs countNum
        // above 0, while every other group keeps all matches.
        if (allGiftsBeans != null && allGiftsBeans.getList() != null && allGiftsBeans.getList().size() > 0) {
            List<GiftInfoSeed> list = new ArrayList<>();
            for (int g = 0; g < allGiftsBeans.getList().size(); g++) {
                GiftInfoSeed giftsBean = allGiftsBeans.getList().get(g);
                if (isHiddenGift(giftsBean.getGiftId())) {
                    continue;
                }
                if (giftsBean.getGiftGroupNew() != group) {
                    continue;
                }
                if (group == 7) {
                    if (giftsBean.getCountNum() > 0) {
                        list.add(giftsBean);
                    }
                } else if (group == 26) {
                    list.add(giftsBean);
                } else if (group == 21) {
                    list.add(giftsBean);
                }  else if (group == 22) {
                    list.add(giftsBean);
                }  else if (group == 25) {
                    list.add(giftsBean);
                }  else if (group == 24) {
                    list.add(giftsBean);
                }  else if (group == 28) {
                    list.add(giftsBean);
                } else {
                    list.add(giftsBean);
                }
            }

            // 通过序列化再反序列化得到列表的副本
            String jsonStr = GsonHolder.toJson(list);
            // Serialising to JSON and parsing back as ArrayList<GiftInfoSeed> yields new objects.
            // Callers can change the returned gifts without touching giftListInfo.
            Type type = new GiftInfoListType().getType();

            return (List<GiftInfoSeed>) GsonHolder.getGson().fromJson(jsonStr, type);
        } else {
            // With an empty catalogue, a reload is requested and an empty list is returned.
            reloadGiftConfig();
            return new ArrayList<>();
        }
    }

    public List<GiftInfoSeed> filterGiftsByType(int type) {
        GiftListInfoSeed allGiftsBeans = giftListInfo;
        // Keeps non-hidden gifts of exactly the given type, with per-type count rules. Type 3
        // needs countNum above 0, types 10 and 11 need countNum of 0 or more, and types 2, 5, 6, 8
        // and 9 keep every match. Any other type, such as 4, gives an empty list. For example,
        // type 3 with counts 0 and 2 keeps only the second gift.
        if (allGiftsBeans != null && allGiftsBeans.getList() != null && allGiftsBeans.getList().size() > 0) {
            List<GiftInfoSeed> list = new ArrayList<>();
            for (int g = 0; g < allGiftsBeans.getList().size(); g++) {
                GiftInfoSeed giftsBean = allGiftsBeans.getList().get(g);

                if (isHiddenGift(giftsBean.getGiftId())) {
                    continue;
                }
                if (giftsBean.getGiftType() == type) {
                    if (type == 3) {
                        if (giftsBean.getCountNum() > 0) {
                            list.add(giftsBean);
                        }
                    } else if (type == 2) {
                        list.add(giftsBean);
                    } else if (type == 5) {
                        list.add(giftsBean);
                    } else if (type == 6) {
                        list.add(giftsBean);
                    } else if (type == 8) {
                        list.add(giftsBean);
                    } else if (type == 9) {
                        list.add(giftsBean);
                    } else if (type == 10) {
                        if (giftsBean.getCountNum() >= 0) {
                            list.add(giftsBean);
                        }
                    } else if (type == 11) {
                        if (giftsBean.getCountNum() >= 0) {
                            list.add(giftsBean);
                        }
                    }
                } else if (type == -100) {
                    // Type -100 is a combined filter: any gift of type 2, 8 or 9, with no count
                    // rule.
                    if (giftsBean.getGiftType() == 2 || giftsBean.getGiftType() == 8 || giftsBean.getGiftType() == 9) {
                        list.add(giftsBean);
                    }
                }
            }

            return list;
        } else {
            // Same empty-catalogue fallback as getGiftsByGroup.
            reloadGiftConfig();
            return new ArrayList<>();
        }
    }

    /**
     * Only GiftAttachment attachments are queued, split by isLuckGift(). Any other
     * attachment type passed in is dropped without notice.
     */
    public void enqueueGiftMessage(IMCustomAttachment m) {
        if (m instanceof GiftAttachment) {
            // The lucky flag of the received info decides the queue, so lucky and normal gifts are
            // queued and scheduled separately.
            GiftReceiveInfoSeed giftReceiveInfo = ((GiftAttachment) m).getGiftRecieveInfo();
            if (giftReceiveInfo.isLuckGift()) {
                luckGiftQueue.add(m);
                // Only the add that makes a queue non-empty schedules message 0 after 150 ms. Adds
                // while items are already waiting schedule nothing more, so a burst of three gifts
                // into an empty queue schedules one message.
                if (luckGiftQueue.size() == 1) {
                    luckGiftHandler.sendEmptyMessageDelayed(0, 150);
                }
            } else {
                normalGiftQueue.add(m);
                if (normalGiftQueue.size() == 1) {
                    normalGiftHandler.sendEmptyMessageDelayed(0, 150);
                }
            }
        }
    }

    //房间消息

    @CoreClientAnnotation(coreClientClass = ClientCore.class)
    public void onSendRoomMessageSuccess(ChatRoomMessageSeed message) {
        // Same route filter as onRoomMessages, applied to messages this client sent successfully.
        if (("sendMessageReport").equalsIgnoreCase(message.getRoute())) {
            IMCustomAttachment attachment = message.getAttachment();
            if (attachment.getFirst() == 3 || attachment.getFirst() == 12) {
                enqueueGiftMessage(attachment);
            }
        }
    }

    //    分发礼物消息

    public static void dispatchAttachment(IMCustomAttachment m) {
        // getFirst decides the cast: 3 and 14 must be a GiftAttachment, 12 a MultiGiftAttachment,
        // and 16 a LotteryBoxAttachment, or the cast throws ClassCastException. Any other value
        // does nothing.
        Object[] args;
        if (m.getFirst() == 3) {//普通礼物
            GiftAttachment giftReceiveMessage = (GiftAttachment) m;

            // A normal gift goes to EventBus as a pair with no multi info and the flag false, then
            // to onRecieveGiftMsgKiwi listeners.
            EventBus.getDefault().post(new GiftReceiveInfoPair(giftReceiveMessage.getGiftRecieveInfo(), null, false));

            args = new Object[]{
                    giftReceiveMessage.getGiftRecieveInfo()
            };
            ServiceLocator.notifyClients(DescriptorMarker.class,
                    "onRecieveGiftMsgKiwi", args);
        } else if (m.getFirst() == 12) {//批量礼物,多人礼物
            MultiGiftAttachment multiGiftReceiveMessage = (MultiGiftAttachment) m;
            // A multi gift fills the other half of the pair, with the flag true.
            EventBus.getDefault().post(new GiftReceiveInfoPair(null, multiGiftReceiveMessage.getMultiGiftRecieveInfo(), true));
            args = new Object[]{
                    multiGiftReceiveMessage.getMultiGiftRecieveInfo()
            };
            ServiceLocator.notifyClients(DescriptorMarker.class,
                    "onRecieveMultiGiftMsgKiwi", args);
        } else if (m.getFirst() == 14) { //超级礼物
            // A super gift is not posted to EventBus; it only goes to onSuperGiftMsgKiwi
            // listeners.
            GiftAttachment m2 = (GiftAttachment) m;
            args = new Object[]{
                    m2.getGiftRecieveInfo()
            };
            ServiceLocator.notifyClients(DescriptorMarker.class,
                    "onSuperGiftMsgKiwi", args);
        } else if (m.getFirst() == 16) { //盲盒礼物
            LotteryBoxAttachment m2 = (LotteryBoxAttachment) m;
            // A lottery box gets a new GiftReceiveInfoSeed filled from the attachment: count,
            // nick, gold price, avatar, picture URL, and the gift name stored as targetNick. The
            // setters run after the args array is built, and the array holds the same object, so
            // listeners get the filled values.
            GiftReceiveInfoSeed giftReceiveInfo = new GiftReceiveInfoSeed();
            args = new Object[]{
                    giftReceiveInfo
            };
            giftReceiveInfo.setGiftNum(m2.getCount());
            giftReceiveInfo.setNick(m2.getNick());
            giftReceiveInfo.setGoldPrice(m2.getGoldPrice());
            giftReceiveInfo.setAvatar(m2.getAvatar());
            giftReceiveInfo.setTargetNick(m2.getGiftName());
            giftReceiveInfo.setPicUrl(m2.getPicUrl());
            ServiceLocator.notifyClients(DescriptorMarker.class,
                    "onRecieveGiftWithTextKiwi", args);
        }
    }
}
