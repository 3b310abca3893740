/*
 * Declares the gift operations behind one interface: sending to one user, to a list of users, to a
 * room or privately, loading and updating the gift lists, looking up a gift by id, and downloading
 * gift resources.
 */
package unnamed;

import com.dorranix.live.core.bean.ChatRoomMessageSeed;
import com.dorranix.live.core.gift.GiftInfoSeed;
import com.dorranix.live.core.gift.GiftListInfoSeed;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * The gift core (GiftManager): the gift catalog, backpack and common lists, the send requests and
 * the gift resources.
 */
public interface GiftApi {
    void clearGiftQueues();

    void sendLuckyGift(GiftInfoSeed giftBean, long targetUid, int chargeLevel);

    void onRoomMessages(List<ChatRoomMessageSeed> roomMessageBeans);

    void sendLuckyGiftToUsers(int giftId, List<Long> targetUids, long roomUid, int giftNum, int senderId, boolean isNeedDispatchAllSendMsg);

    void requestGiftPurse();

    void onGiftListLoaded(GiftListInfoSeed giftListInfo);

    GiftInfoSeed findGiftById(int giftId);

    void notifySendLuckyGift(GiftInfoSeed giftInfoBean, long targetUid, int isPoint, int giftCount);

    void sendGiftToRoom(int giftId, long targetUid, long roomUid, int giftNum, int batchGiftTagHashCode, boolean isUseFreeGift, boolean isUseBackpackGift, boolean isOnShowHoldButton);

    void loadCommonGifts();

    /**
     * Takes a list of targetUids where sendGiftToRoom takes a single targetUid; the remaining
     * flags are the same set in the same order.
     */
    void sendMultiRoomGift(int giftId, List<Long> targetUids, long roomUid, int giftNum, int batchGiftTagHashCode, boolean isUseFreeGift, boolean isUseBackpackGift, boolean isOnShowHoldButton);

    List<GiftInfoSeed> getNonEmptyPackGifts();

    List<GiftInfoSeed> getCommGifts();

    void downloadGiftResource(String resoursePicUrl);

    /**
     * The finish callback is held only through a WeakReference, so the caller must keep its own
     * strong reference to it, or it can be collected before the send completes.
     */
    void sendPersonalGift(int giftId, long targetUid, int giftNum, int holdSeat, WeakReference<Object> onGiftSendFinish, boolean isGiftPoint, boolean isUseBackpackGift, boolean isOnShowHoldButton);

    void reloadGiftConfig();

    void updateGiftList(GiftListInfoSeed info);
}
