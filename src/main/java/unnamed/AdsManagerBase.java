package unnamed;

import com.dorranix.live.ui.page.rc_room.bean.RoomDetailSeed;

import java.util.concurrent.ExecutorService;

/**
 * Helpers shared by the room screens. bindRoomDetail copies the detail answer of a room
 * (/room/v3/in/detail) into its room info, so the room page reads both from one object. executor is
 * the two-thread pool the list adapters (ListAdapter2) diff on, made once under lock.
 */
public final class AdsManagerBase {
    public static final Object lock = new Object();
    public static ExecutorService executor;

    private AdsManagerBase() {
    }

    /**
     * Whether a full-screen ad covers the room; the gift button ignores taps meanwhile. No ad SDK is
     * in this build, so none ever shows.
     */
    public static boolean isAdShowing() {
        return false;
    }

    public static void bindRoomDetail(RoomInfo roomInfo, RoomDetailSeed detail) {
        roomInfo.setBoxEnergy(detail.getBoxEnergy());
        roomInfo.setBoxLevel(detail.getBoxLevel());
        roomInfo.setBroadCastBoxLevel(detail.getBroadCastBoxLevel());
        roomInfo.setCollectRoomStatus(detail.getCollectRoomStatus());
        roomInfo.setGiftDrawEnable(detail.getGiftDrawEnable());
        roomInfo.setMedalImgStr(detail.getMedalImgStr());
        roomInfo.setRareSvggUrl(detail.getRareSvggUrl());
        roomInfo.setRoomFans(detail.getRoomFans());
        roomInfo.setRoomWeekFlow(detail.getRoomWeekFlow());
        roomInfo.setSendUidNum(detail.getSendUidNum());
        roomInfo.setTotalEnergy(detail.getTotalEnergy());
        roomInfo.setTreasureEndTime(detail.getTreasureEndTime());
        roomInfo.setTreasureIssureTime(detail.getTreasureIssureTime());
        roomInfo.setTreasureStatus(detail.getTreasureStatus());
        roomInfo.setUserInroomNum(detail.getUserInroomNum());
        roomInfo.setUserMedalImgStr(detail.getUserMedalImgStr());
        roomInfo.setRoomHeat(detail.getRoomHeat());
        roomInfo.setApplyMicNum(detail.getApplyMicNum());
        roomInfo.setTotalFlow(detail.getTotalFlow());
        roomInfo.setLatestCharm(detail.getLatestCharm());
    }
}
