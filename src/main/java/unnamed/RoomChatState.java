/*
 * Keeps one process-wide record of the chat room the user is in: its room info, members, mic
 * seats, charm info and flags. Identity checks compare accounts as the decimal text of a uid,
 * looked up in memberList or in the member on each seat of micSeats, and the current user's uid
 * comes from UserSession through ServiceLocator. updateSeatMembers merges fresh member data into
 * the seated members and reports which seats changed. exitRoom removes the IM listeners and room
 * audio, then calls reset, which clears this state along with RoomChatManager's message caches and
 * pending UI callbacks.
 */
package unnamed;

import android.graphics.Point;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.dorranix.live.core.bean.IMChatRoomMemberSeed;
import com.dorranix.live.core.bean.RoomCharmInfoSeed;
import com.dorranix.live.core.bean.RoomQueueInfoSeed;
import com.dorranix.live.core.manager.recovery.RoomStateRecoveryManager;
import com.dorranix.live.data.bean.AtCustomTextBeanSeed;
import com.dorranix.live.data.bean.DailyReceiveRankBeanSeed;
import com.dorranix.live.data.bean.RoomOnlineUserBeanSeed;
import com.dorranix.live.library.room.avroom.event.RoomOnlineUserEvent;

import io.rong.imkit.IMCenter;
import io.rong.imkit.RongIM;
import io.rong.imlib.chatroom.base.RongChatRoomClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Singleton holding the state of the current chat room: members, mic seats, charm info and related flags.
 */
public final class RoomChatState {
    /**
     * Guards only the creation of instance in getInstance().
     */
    public static final Object lock = new Object();
    /**
     * volatile so that a thread passing the unlocked check in getInstance() sees a fully
     * constructed object.
     */
    public static volatile RoomChatState instance;
    public final ArrayList blockList;
    public final SparseArray seatCache;
    public final ArrayList kickList;
    /**
     * A ConcurrentLinkedQueue, so it can be filled and drained from different threads without this
     * class locking.
     */
    public final ConcurrentLinkedQueue messageQueue;
    /**
     * Seat key to seat info; SparseArray keeps keys in ascending order, so index-based scans below
     * visit seats by key, and -1 can be a key.
     */
    public final SparseArray<RoomQueueInfoSeed> micSeats;
    public final ArrayList onlineMembers;
    public final ArrayList pendingMembers;
    public final ArrayList sortedSeats;
    /**
     * Member list that addMember keeps free of duplicate accounts; isSelfMember and canApplyMic
     * read it.
     */
    public List memberList;
    /**
     * May be null; reset() checks before clearing it.
     */
    public List pendingList;
    /**
     * Non-null while a room is entered; owner checks read its uid, and reset() sets it to null.
     */
    public volatile RoomInfo currentRoom;
    public volatile RoomInfo pendingRoom;
    /**
     * Keyed by a String, filled by setCharmInfos and zeroed per key by resetCharmInfo.
     */
    public HashMap charmInfoMap;
    public volatile ArrayList observers;
    public volatile ArrayList listeners;
    public boolean enabled;
    public IMChatRoomMemberSeed currentMember;
    public IMChatRoomMemberSeed selfMember;
    public IMChatRoomMemberSeed roomOwner;
    public long lastActionTime = 0L;
    public int roomState;
    public boolean inRoomMic;
    public long roomUid;
    public boolean muted;
    public boolean locked;
    /**
     * Picks how many seats findEmptySeat scans; starts at 2 and reset() restores 2.
     */
    public int micLayoutMode;
    public RoomOnlineUserEvent onlineUserEvent;
    public DailyReceiveRankBeanSeed dailyRankBean;
    public AtCustomTextBeanSeed atCustomText;
    public SparseArray queueSeeds;
    public boolean sideEntranceEnabled;
    public boolean roomVisible;
    // Users queued for a seat, by seat position (RoomChatManager.removeMicInList).
    public final SparseArray micInList = new SparseArray<>();

    public RoomChatState() {
        new Point(0, 0);
        // enabled, muted, micLayoutMode, inRoomMic and roomUid get the same values that reset()
        // restores; locked is set only here.
        this.enabled = true;
        this.inRoomMic = false;
        this.roomUid = 0L;
        this.muted = false;
        this.locked = false;
        this.micLayoutMode = 2;
        new TreeSet<>(new SortComparator(1));
        this.memberList = new ArrayList<>();
        this.onlineMembers = new ArrayList<>();
        this.pendingMembers = new ArrayList<>();
        this.micSeats = new SparseArray<>();
        this.sortedSeats = new ArrayList<>();
        this.blockList = new ArrayList<>();
        this.kickList = new ArrayList<>();
        this.seatCache = new SparseArray<>();
        this.messageQueue = new ConcurrentLinkedQueue<>();
        this.charmInfoMap = new HashMap<>();
        this.observers = new ArrayList<>();
        this.listeners = new ArrayList<>();
    }

    /**
     * The first null test skips the lock once the instance exists; the second, under the lock,
     * stops two threads that both saw null from each creating an instance.
     */
    public static RoomChatState getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new RoomChatState();
                }
            }
        }
        return instance;
    }

    /**
     * Fields not assigned here, such as roomOwner, locked, queueSeeds, observers, listeners,
     * sideEntranceEnabled, roomVisible and micInList, keep their values across a reset.
     */
    public void reset() {
        RoomInfo room = this.currentRoom;
        if (room != null) {
            // Runs before currentRoom is set to null further down, because the room id is read
            // from it.
            RoomStateRecoveryManager.instance.reset(String.valueOf(room.getRoomId()));
        }
        if (this.currentMember != null) {
            this.currentMember = null;
        }
        if (this.selfMember != null) {
            this.selfMember = null;
        }
        this.pendingMembers.clear();
        this.onlineMembers.clear();
        this.memberList.clear();
        this.kickList.clear();
        this.blockList.clear();
        this.messageQueue.clear();
        // The seed is cleared before the reference is dropped, so other holders of it also see it
        // emptied.
        AtCustomTextBeanSeed seed = this.atCustomText;
        if (seed != null) {
            seed.clear();
        }
        this.atCustomText = null;
        this.roomState = 0;
        // Also empties the shared RoomCache entries, not just this object's fields.
        RoomCache.entries.clear();
        this.currentRoom = null;
        this.pendingRoom = null;
        this.enabled = true;
        this.muted = false;
        this.micLayoutMode = 2;
        this.inRoomMic = false;
        this.roomUid = 0L;
        this.lastActionTime = 0L;
        this.seatCache.clear();
        this.charmInfoMap.clear();
        this.micSeats.clear();
        this.sortedSeats.clear();
        List list = this.pendingList;
        if (list != null) {
            list.clear();
        }
        RoomChatManager manager = RoomChatManager.getInstance();
        manager.messages.clear();
        // Passing null removes every pending callback and message on uiHandler, so no queued room
        // work runs after the reset.
        manager.uiHandler.removeCallbacksAndMessages(null);
        manager.enteredAccounts.clear();
        manager.uiHandler.removeCallbacks(manager.roomTask);
        HashMap messageCache = manager.firstSeenMap;
        if (messageCache != null) {
            messageCache.clear();
        }
        HashMap memberCache = manager.lastSeenMap;
        if (memberCache != null) {
            memberCache.clear();
        }
        Log.e(RoomChatManager.class.getSimpleName(), "\u6e05\u9664\u623f\u95f4\u6d88\u606f....");
        this.onlineUserEvent = null;
        this.dailyRankBean = null;
    }

    /**
     * A null member is ignored. The account is compared through String.valueOf, so a null account
     * is compared as the text "null"; a member whose account is already listed is not added again,
     * keeping the earlier object.
     */
    public void addMember(IMChatRoomMemberSeed IMChatRoomMemberSeed) {
        if (IMChatRoomMemberSeed == null) {
            return;
        }
        String account = IMChatRoomMemberSeed.getAccount();
        Iterator online = this.memberList.iterator();
        while (online.hasNext()) {
            if (Objects.equals(((IMChatRoomMemberSeed) online.next()).getAccount(), String.valueOf(account))) {
                return;
            }
        }
        this.memberList.add(IMChatRoomMemberSeed);
    }

    /**
     * Returns false when ListUtils reports memberList empty; Objects.equals lets a null str match
     * a member with a null account.
     */
    public boolean containsMemberAccount(String str) {
        if (ListUtils.isEmpty(this.memberList)) {
            return false;
        }
        Iterator it2 = this.memberList.iterator();
        while (it2.hasNext()) {
            if (Objects.equals(((IMChatRoomMemberSeed) it2.next()).getAccount(), str)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks every seat, skipping seats with no info or no member.
     */
    public boolean containsSeatAccount(String str) {
        int size = this.micSeats.size();
        for (int i = 0; i < size; i++) {
            RoomQueueInfoSeed queueInfo = (RoomQueueInfoSeed) this.micSeats.valueAt(i);
            if (queueInfo != null) {
                IMChatRoomMemberSeed IMChatRoomMemberSeed = queueInfo.mChatRoomMember;
                if (IMChatRoomMemberSeed != null && Objects.equals(IMChatRoomMemberSeed.getAccount(), str)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The uid is compared as its decimal text, e.g. 1024 matches a seated member whose account is
     * "1024".
     */
    public boolean containsUid(long j) {
        return containsSeatAccount(String.valueOf(j));
    }

    /**
     * With no current room every uid counts as not the owner; this is always the negation of
     * isRoomOwner(long).
     */
    public boolean isNotOwner(long j) {
        RoomInfo roomInfo = this.currentRoom;
        return roomInfo == null || roomInfo.getUid() != j;
    }

    public boolean isRoomOwner(long j) {
        RoomInfo roomInfo = this.currentRoom;
        return roomInfo != null && roomInfo.getUid() == j;
    }

    public boolean isRoomOwnerAccount(String str) {
        RoomInfo roomInfo = this.currentRoom;
        return roomInfo != null && Objects.equals(String.valueOf(roomInfo.getUid()), str);
    }

    public boolean isSelfRoomOwner() {
        RoomInfo roomInfo = this.currentRoom;
        return roomInfo != null && roomInfo.getUid() == ((UserSession) ServiceLocator.get(UserSession.class)).getCurrentUid();
    }

    public boolean isSelfMember() {
        return containsMemberAccount(String.valueOf(((UserSession) ServiceLocator.get(UserSession.class)).getCurrentUid()));
    }

    /**
     * Unlike isSelfMember, which reads memberList, this checks whether the current user holds a
     * mic seat.
     */
    public boolean isSelfJoined() {
        return containsUid(((UserSession) ServiceLocator.get(UserSession.class)).getCurrentUid());
    }

    public boolean isSelfInRoom() {
        return isSelfRoomOwner() || isSelfMember();
    }

    public RoomQueueInfoSeed findSelfSeat() {
        return findSeatByAccount("" + ((UserSession) ServiceLocator.get(UserSession.class)).getCurrentUid());
    }

    /**
     * True only when the current user is neither in memberList nor the room owner; whether the
     * user already holds a seat is not checked.
     */
    public boolean canApplyMic() {
        return (isSelfMember() || isSelfRoomOwner()) ? false : true;
    }

    public static boolean isSelfAccount(String str) {
        return Objects.equals(str, String.valueOf(((UserSession) ServiceLocator.get(UserSession.class)).getCurrentUid()));
    }

    public static boolean isSelfUid(long j) {
        return j == ((UserSession) ServiceLocator.get(UserSession.class)).getCurrentUid();
    }

    /**
     * Returns null for a null or empty account; otherwise the first seat in ascending key order
     * whose member has this account, or null.
     */
    public RoomQueueInfoSeed findSeatByAccount(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        int size = this.micSeats.size();
        for (int i = 0; i < size; i++) {
            RoomQueueInfoSeed queueInfo = (RoomQueueInfoSeed) this.micSeats.valueAt(i);
            IMChatRoomMemberSeed IMChatRoomMemberSeed = queueInfo.mChatRoomMember;
            if (IMChatRoomMemberSeed != null && Objects.equals(IMChatRoomMemberSeed.getAccount(), str)) {
                return queueInfo;
            }
        }
        return null;
    }

    /**
     * Returns the seat key, not the index: with keys -1, 0 and 1 and uid 42 seated on key 1, the
     * result is 1. Integer.MIN_VALUE marks "not found" because -1 can be a real key.
     */
    public int findSeatByUid(long j) {
        SparseArray<RoomQueueInfoSeed> sparseArray = this.micSeats;
        int size = sparseArray.size();
        for (int i = 0; i < size; i++) {
            RoomQueueInfoSeed value = sparseArray.valueAt(i);
            if (value != null && value.mChatRoomMember != null && Objects.equals((value == null ? null : value.mChatRoomMember).getAccount(), String.valueOf(j))) {
                return sparseArray.keyAt(i);
            }
        }
        return Integer.MIN_VALUE;
    }

    /**
     * Does nothing for an empty list or account; removes only the first member with that account,
     * which is the only one when members come through addMember.
     */
    public void removeMember(String str) {
        if (ListUtils.isEmpty(this.memberList) || TextUtils.isEmpty(str)) {
            return;
        }
        Iterator<IMChatRoomMemberSeed> it = this.memberList.iterator();
        while (it.hasNext()) {
            if (Objects.equals(it.next().getAccount(), str)) {
                it.remove();
                break;
            }
        }
        getInstance().getClass();
        isSelfAccount(str);
    }

    /**
     * Returns the keys of seats whose member data changed, in ascending key order, or an empty
     * list when the input or micSeats is empty. Incoming members are indexed by account, so a
     * later duplicate account replaces an earlier one, and members with no account are skipped.
     */
    public ArrayList updateSeatMembers(ArrayList IMChatRoomMemberSeedList) {
        ArrayList<Integer> list = new ArrayList<>();
        if (ListUtils.isEmpty(IMChatRoomMemberSeedList)) {
            return list;
        }
        SparseArray<RoomQueueInfoSeed> sparseArray = this.micSeats;
        if (sparseArray != null && sparseArray.size() != 0) {
            HashMap hashMap = new HashMap();
            Iterator it = IMChatRoomMemberSeedList.iterator();
            while (it.hasNext()) {
                IMChatRoomMemberSeed IMChatRoomMemberSeed2 = (IMChatRoomMemberSeed) it.next();
                if (IMChatRoomMemberSeed2 != null && !TextUtils.isEmpty(IMChatRoomMemberSeed2.getAccount())) {
                    hashMap.put(IMChatRoomMemberSeed2.getAccount(), IMChatRoomMemberSeed2);
                }
            }
            for (int i = 0; i < sparseArray.size(); i++) {
                int keyAt = sparseArray.keyAt(i);
                RoomQueueInfoSeed info = (RoomQueueInfoSeed) sparseArray.valueAt(i);
                // Seats with no info, no member or an empty account are skipped, and so is a
                // seated member whose account is not in the input.
                IMChatRoomMemberSeed IMChatRoomMemberSeed3 = info == null ? null : info.mChatRoomMember;
                if (IMChatRoomMemberSeed3 != null && !TextUtils.isEmpty(IMChatRoomMemberSeed3.getAccount())) {
                    IMChatRoomMemberSeed IMChatRoomMemberSeed4 = (IMChatRoomMemberSeed) hashMap.get(IMChatRoomMemberSeed3.getAccount());
                    if (IMChatRoomMemberSeed4 != null) {
                        // The difference is computed before the copy below, otherwise every field
                        // would already match. The comparison and the copy cover the same 28
                        // fields, so a field added to one must be added to the other.
                        boolean changed = (IMChatRoomMemberSeed3.getUid() == IMChatRoomMemberSeed4.getUid() && Objects.equals(IMChatRoomMemberSeed3.getNick(), IMChatRoomMemberSeed4.getNick()) && IMChatRoomMemberSeed3.isColorName() == IMChatRoomMemberSeed4.isColorName() && Objects.equals(IMChatRoomMemberSeed3.getAvatar(), IMChatRoomMemberSeed4.getAvatar()) && Objects.equals(IMChatRoomMemberSeed3.isHasGifRight(), IMChatRoomMemberSeed4.isHasGifRight()) && IMChatRoomMemberSeed3.getMemberLevel() == IMChatRoomMemberSeed4.getMemberLevel() && IMChatRoomMemberSeed3.getExperLevel() == IMChatRoomMemberSeed4.getExperLevel() && IMChatRoomMemberSeed3.getCharmLevel() == IMChatRoomMemberSeed4.getCharmLevel() && IMChatRoomMemberSeed3.getGender() == IMChatRoomMemberSeed4.getGender() && IMChatRoomMemberSeed3.getDefUser() == IMChatRoomMemberSeed4.getDefUser() && IMChatRoomMemberSeed3.getIs_new_user() == IMChatRoomMemberSeed4.getIs_new_user() && Objects.equals(IMChatRoomMemberSeed3.getCountryCode(), IMChatRoomMemberSeed4.getCountryCode()) && Objects.equals(IMChatRoomMemberSeed3.getCar_name(), IMChatRoomMemberSeed4.getCar_name()) && Objects.equals(IMChatRoomMemberSeed3.getCar_url(), IMChatRoomMemberSeed4.getCar_url()) && IMChatRoomMemberSeed3.getCarId() == IMChatRoomMemberSeed4.getCarId() && IMChatRoomMemberSeed3.getHeadwearId() == IMChatRoomMemberSeed4.getHeadwearId() && Objects.equals(IMChatRoomMemberSeed3.getHeadwear_url(), IMChatRoomMemberSeed4.getHeadwear_url()) && Objects.equals(IMChatRoomMemberSeed3.getVggUrl(), IMChatRoomMemberSeed4.getVggUrl()) && IMChatRoomMemberSeed3.getMicEffectId() == IMChatRoomMemberSeed4.getMicEffectId() && IMChatRoomMemberSeed3.getMedalType() == IMChatRoomMemberSeed4.getMedalType() && Objects.equals(IMChatRoomMemberSeed3.getMedalImgStr(), IMChatRoomMemberSeed4.getMedalImgStr()) && IMChatRoomMemberSeed3.getBannerExpireTime() == IMChatRoomMemberSeed4.getBannerExpireTime() && Objects.equals(IMChatRoomMemberSeed3.getUnionTag(), IMChatRoomMemberSeed4.getUnionTag()) && Objects.equals(IMChatRoomMemberSeed3.getUnionLevel(), IMChatRoomMemberSeed4.getUnionLevel()) && IMChatRoomMemberSeed3.getUnionRole() == IMChatRoomMemberSeed4.getUnionRole() && IMChatRoomMemberSeed3.getTagType() == IMChatRoomMemberSeed4.getTagType() && Objects.equals(IMChatRoomMemberSeed3.getTagTxt(), IMChatRoomMemberSeed4.getTagTxt()) && Objects.equals(IMChatRoomMemberSeed3.getTagIconUrl(), IMChatRoomMemberSeed4.getTagIconUrl())) ? false : true;
                        // Values are written into the seat's existing member object, so anything
                        // holding that object sees the update. Example: seat key 3 has nick "A"
                        // and the input nick "B"; the nick becomes "B" and 3 is returned.
                        IMChatRoomMemberSeed3.setUid(IMChatRoomMemberSeed4.getUid());
                        IMChatRoomMemberSeed3.setNick(IMChatRoomMemberSeed4.getNick());
                        IMChatRoomMemberSeed3.setColorName(IMChatRoomMemberSeed4.isColorName());
                        IMChatRoomMemberSeed3.setAvatar(IMChatRoomMemberSeed4.getAvatar());
                        IMChatRoomMemberSeed3.setHasGifRight(IMChatRoomMemberSeed4.isHasGifRight());
                        IMChatRoomMemberSeed3.setMemberLevel(IMChatRoomMemberSeed4.getMemberLevel());
                        IMChatRoomMemberSeed3.setExperLevel(IMChatRoomMemberSeed4.getExperLevel());
                        IMChatRoomMemberSeed3.setCharmLevel(IMChatRoomMemberSeed4.getCharmLevel());
                        IMChatRoomMemberSeed3.setGender(IMChatRoomMemberSeed4.getGender());
                        IMChatRoomMemberSeed3.setDefUser(IMChatRoomMemberSeed4.getDefUser());
                        IMChatRoomMemberSeed3.setIs_new_user(IMChatRoomMemberSeed4.getIs_new_user());
                        IMChatRoomMemberSeed3.setCountryCode(IMChatRoomMemberSeed4.getCountryCode());
                        IMChatRoomMemberSeed3.setCar_name(IMChatRoomMemberSeed4.getCar_name());
                        IMChatRoomMemberSeed3.setCar_url(IMChatRoomMemberSeed4.getCar_url());
                        IMChatRoomMemberSeed3.setCarId(IMChatRoomMemberSeed4.getCarId());
                        IMChatRoomMemberSeed3.setHeadwearId(IMChatRoomMemberSeed4.getHeadwearId());
                        IMChatRoomMemberSeed3.setHeadwear_url(IMChatRoomMemberSeed4.getHeadwear_url());
                        IMChatRoomMemberSeed3.setVggUrl(IMChatRoomMemberSeed4.getVggUrl());
                        IMChatRoomMemberSeed3.setMicEffectId(IMChatRoomMemberSeed4.getMicEffectId());
                        IMChatRoomMemberSeed3.setMedalType(IMChatRoomMemberSeed4.getMedalType());
                        IMChatRoomMemberSeed3.setMedalImgStr(IMChatRoomMemberSeed4.getMedalImgStr());
                        IMChatRoomMemberSeed3.setBannerExpireTime(IMChatRoomMemberSeed4.getBannerExpireTime());
                        IMChatRoomMemberSeed3.setUnionTag(IMChatRoomMemberSeed4.getUnionTag());
                        IMChatRoomMemberSeed3.setUnionLevel(IMChatRoomMemberSeed4.getUnionLevel());
                        IMChatRoomMemberSeed3.setUnionRole(IMChatRoomMemberSeed4.getUnionRole());
                        IMChatRoomMemberSeed3.setTagType(IMChatRoomMemberSeed4.getTagType());
                        IMChatRoomMemberSeed3.setTagTxt(IMChatRoomMemberSeed4.getTagTxt());
                        IMChatRoomMemberSeed3.setTagIconUrl(IMChatRoomMemberSeed4.getTagIconUrl());
                        if (changed) {
                            list.add(keyAt);
                        }
                    }
                }
            }
            return list;
        }
        return list;
    }

    /**
     * Merges rather than replaces: keys in map overwrite existing entries and other entries stay.
     * A null or empty map changes nothing, but a null charmInfoMap is still recreated first. Keys
     * and values are cast, so other types throw ClassCastException.
     */
    public void setCharmInfos(Map map) {
        if (this.charmInfoMap == null) {
            this.charmInfoMap = new HashMap();
        }
        if (map == null || map.size() <= 0) {
            return;
        }
        Iterator iter = map.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry item = (Map.Entry) iter.next();
            this.charmInfoMap.put((String) item.getKey(), (RoomCharmInfoSeed) item.getValue());
        }
    }

    /**
     * The number of seats scanned depends on the layout, capped at the seats held: mode 3 scans 16, mode 1 scans 6, mode 5
     * scans 21 and any other mode scans 11 (the default mode 2 gives 11). Seats are scanned by
     * index in ascending key order. Returns the first key that is not -1, has no member and is not
     * locked, or Integer.MIN_VALUE.
     */
    public int findEmptySeat() {
        SparseArray<RoomQueueInfoSeed> sparseArray = this.micSeats;
        if (sparseArray != null && sparseArray.size() > 0) {
            // i2 starts at 6, so mode 1 falls through both tests and keeps 6.
            int i3 = this.micLayoutMode;
            int i2 = 6;
            if (i3 == 3) {
                i2 = 16;
            } else if (i3 != 1) {
                if (i3 == 5) {
                    i2 = 21;
                } else {
                    i2 = 11;
                }
            }
            // Example: keys -1, 0 and 1 with seat 0 taken and seat 1 empty and unlocked; index 0
            // is skipped for key -1, index 1 is taken, so key 1 is returned.
            for (int i = 0; i < i2 && i < sparseArray.size(); i++) {
                int keyAt = sparseArray.keyAt(i);
                RoomQueueInfoSeed queueInfo = (RoomQueueInfoSeed) sparseArray.valueAt(i);
                if (queueInfo.mChatRoomMember == null && keyAt != -1 && !queueInfo.mRoomMicInfo.isMicLocked()) {
                    return keyAt;
                }
            }
        }
        return Integer.MIN_VALUE;
    }

    public static void updateAvatar(String account, String avatar, RoomOnlineUserBeanSeed roomOnlineUserBeanSeed) {
        // The avatar is set only when account equals the bean's uid as decimal text; an empty
        // avatar is ignored, so this cannot clear one.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(avatar) || roomOnlineUserBeanSeed == null || !account.equals(String.valueOf(roomOnlineUserBeanSeed.getUid()))) {
            return;
        }
        roomOnlineUserBeanSeed.setAvatar(avatar);
    }

    /**
     * Does nothing while charmInfoMap is null or empty, so an account gets a zeroed entry only
     * once some charm info has been stored; any entry it already had is replaced.
     */
    public void resetCharmInfo(String str) {
        HashMap hashMap = this.charmInfoMap;
        if (hashMap == null || hashMap.size() <= 0) {
            return;
        }
        this.charmInfoMap.put(str, new RoomCharmInfoSeed(0L, false, 0, false, false, 0L, 0, 0));
    }

    public void exitRoom() {
        // Teardown and reset() sit in separate try blocks, so reset() still runs if teardown
        // throws; both only print the exception, and the caller is never told.
        try {
            // The entity holder is cleared while holding its class lock.
            synchronized (ChatRoomEntityHolder.class) {
                ChatRoomEntityHolder.chatRoomEntity = null;
            }
            LiveUtils.updateKeepAliveService(null);
            RoomChatManager manager = RoomChatManager.getInstance();
            manager.active = false;
            manager.connected = true;
            RoomChatManager.getInstance().getClass();
            RoomChatManager listenerOwner = RoomChatManager.getInstance();
            // Removes the message, room advance-action, member and connection listeners that
            // RoomChatManager holds, so events from the old room stop reaching it.
            RongIM.removeOnReceiveMessageListener(listenerOwner.messageBridge);
            RongChatRoomClient.removeChatRoomAdvanceActionListener(listenerOwner.roomTaskQueue);
            RongChatRoomClient.setChatRoomMemberListener(null);
            IMCenter.getInstance().removeConnectionStatusListener(listenerOwner.eventProcessorHelper);
            RoomAudioHelper.getInstance().getVolumeLevel(2);
            RoomAudioHelper.getInstance().leaveRoomAudio();
            ((MusicPlaylistView) ServiceLocator.get(MusicPlaylistView.class)).hideLoading();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            reset();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * A room counts as entered while it is the current room; reset() leaves it.
     */
    public boolean hasEntered() {
        return this.currentRoom != null;
    }

    public boolean isSideEntranceEnabled() {
        return this.sideEntranceEnabled;
    }

    public boolean isRoomVisible() {
        return this.roomVisible;
    }

    public void setRoomVisible(boolean visible) {
        this.roomVisible = visible;
    }

    /** As canApplyMic() for the given account: it is neither in memberList nor the room owner. */
    public boolean canApplyMic(String account) {
        // The account is compared as given, so it must be the decimal uid text to match memberList
        // or the owner.
        return !(containsMemberAccount(account) || isRoomOwnerAccount(account));
    }

    /** As isNotOwner(long) for an account. */
    public boolean isNotOwner(String account) {
        return !isRoomOwnerAccount(account);
    }
}
