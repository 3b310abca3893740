/*
 * Holds LiveData for the current room key, that room's loaded RoomInfo and a joined flag, and
 * stays registered with ServiceLocator from construction until onCleared. requestRoomInfo first
 * syncs the key with RoomKeyFactory.currentKey(), resetting the info and the joined flag when the
 * key changed. It then remembers the key and passes its uid with 2 to
 * CommandBatchListener.onItemAdded. onGetRoomInfoGoji accepts only func 2 replies, and only while
 * that remembered key still equals the current one.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * 房间信息
 */
public final class RoomInfoViewModel extends BaseViewModel3 {

    public static final RoomKeyFactory roomKeyProvider = new RoomKeyFactory();

    /**
     * 当前房间依赖类
     * 用来获取房间id
     */
    public final MutableLiveData<HomeRelatedSession> roomKeyLiveData = new MutableLiveData<>(new HomeRelatedSession());

    /**
     * Same object as roomKeyLiveData under a second name, just as joinedObservable and
     * roomInfoObservable are for their fields.
     */
    public final MutableLiveData<HomeRelatedSession> roomKeyObservable = roomKeyLiveData;

    public final MutableLiveData roomInfoLiveData = new MutableLiveData();

    /**
     * Key of the last request. It is cleared when the room key changes, so replies meant for the
     * old room fail the check in onGetRoomInfoGoji.
     */
    public HomeRelatedSession pendingRoomKey;

    public final MutableLiveData joinedLiveData = new MutableLiveData(Boolean.FALSE);

    public final MutableLiveData joinedObservable = joinedLiveData;
    public final MutableLiveData roomInfoObservable = roomInfoLiveData;

    public RoomInfoViewModel() {
        ServiceLocator.register(this);
    }

    public final void refreshRoomKey() {
        HomeRelatedSession currentKey = RoomKeyFactory.currentKey();
        if (!ObjectsUtil.equal(roomKeyLiveData.getValue(), currentKey)) {
            pendingRoomKey = null;
            roomInfoLiveData.setValue(null);
            joinedLiveData.setValue(Boolean.FALSE);
            roomKeyLiveData.setValue(currentKey);
        }
    }

    public final void requestRoomInfo() {
        refreshRoomKey();
        HomeRelatedSession roomKey = (HomeRelatedSession) roomKeyLiveData.getValue();
        // A null key or a uid of 0 or below sends nothing and leaves pendingRoomKey as it was.
        if (roomKey != null && roomKey.uid > 0) {
            this.pendingRoomKey = roomKey;
            ServiceLocator.get(CommandBatchListener.class).onItemAdded(roomKey.uid, 2);
        }
    }

    @Override
    public final void onCleared() {
        ServiceLocator.unregister(this);
        super.onCleared();
    }

    @CoreClientAnnotation(coreClientClass = RoomCoreClient.class)
    public final void onGetRoomInfoGoji(RoomInfo roomInfo, int func) {
        if (func == 2) {
            if (pendingRoomKey != null && pendingRoomKey.equals(RoomKeyFactory.currentKey())) {
                // 只更新对应房间号的数据
                if (roomInfo == null || !roomInfo.isValid()
                        || (pendingRoomKey != null && roomInfo.getUid() == pendingRoomKey.uid)) {
                    // A null or invalid reply passes the filter and sets joined to false with null
                    // info. Example: with a pending uid of 42, a valid reply for 42 sets joined to
                    // true and stores the info, while a valid reply for 7 is dropped.
                    boolean joined = roomInfo != null && roomInfo.isValid();
                    joinedLiveData.setValue(joined);

                    RoomInfo info = (roomInfo == null || !roomInfo.isValid()) ? null : roomInfo;
                    roomInfoLiveData.setValue(info);
                }
            }
        }
    }
}
