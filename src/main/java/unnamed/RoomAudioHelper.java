/*
 * Connects a chat room screen to two shared services. Text and custom messages are packed into a
 * ConfigJson and passed to ReportHelper.wrapRequest under a route name. The audio methods read and
 * change fields of the AgoraRtcManager singleton and its rtcEngine. Joining picks an audio
 * scenario from the saved sound quality and a client role from room ownership. Leaving stops
 * mixing, leaves the channel, drops the engine and resets the join flags, so engine calls are
 * skipped until rtcEngine is set again. The remaining interface methods return fixed answers:
 * bitmaps are always newly created and recycled on return, retries are zero, and locking does
 * nothing.
 */
package unnamed;

import kotlin.text.StringsKt;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import com.dorranix.live.core.bean.ChatRoomMessageSeed;
import com.dorranix.live.core.bean.IMChatRoomMemberSeed;
import com.dorranix.live.ui.page.room.SoundQualityEnumSeed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.EmptyList;

/**
 * Each instance is fixed to one KIND, which selects the branch taken in getValue. Many interface
 * methods here do nothing or return fixed values. (The rewritten kotlin-reflect type-enhancement
 * and Play measurement/Gson internals that shared this name were reached by no caller and are left
 * out; the served libraries hold the real ones.)
 */
public class RoomAudioHelper implements Lockable, BitmapSource, Marker, SizeAware, RetryPolicy {
    /**
     * KIND is fixed at construction: 17 from the CloseEvent constructor, 3 from getInstance, 0
     * from getSharedInstance, and the given number for the presets.
     */
    public final int KIND;
    /**
     * Volatile so the unlocked first read in getInstance sees a fully built object.
     */
    public static volatile RoomAudioHelper instance;
    public static final RoomAudioHelper KIND_20;
    public static final RoomAudioHelper KIND_21;
    public static final RoomAudioHelper KIND_22;
    public static final RoomAudioHelper KIND_23;
    public static final RoomAudioHelper KIND_24;
    public static final RoomAudioHelper KIND_25;
    public static final RoomAudioHelper KIND_26;
    public static final RoomAudioHelper ROLE_ONE;
    public static final RoomAudioHelper ROLE_TWO;
    public static RoomAudioHelper sharedInstance;
    /**
     * Guards only the creation of instance; sharedInstance uses the class monitor instead.
     */
    public static final Object lock = new Object();

    /**
     * The event is never read, so every instance built this way has KIND 17.
     */
    public RoomAudioHelper(CloseEvent event) {
        this.KIND = 17;
    }

    public RoomAudioHelper(int kind) {
        this.KIND = kind;
    }

    static {
        // The presets are built once at class load, one for each listed KIND value.
        ROLE_ONE = new RoomAudioHelper(1);
        ROLE_TWO = new RoomAudioHelper(2);
        KIND_20 = new RoomAudioHelper(20);
        KIND_21 = new RoomAudioHelper(21);
        KIND_22 = new RoomAudioHelper(22);
        KIND_23 = new RoomAudioHelper(23);
        KIND_24 = new RoomAudioHelper(24);
        KIND_25 = new RoomAudioHelper(25);
        KIND_26 = new RoomAudioHelper(26);
    }

    /**
     * Double-checked locking: the second null test inside the lock stops two threads that both saw
     * null from each building an instance.
     */
    public static RoomAudioHelper getInstance() {
        if (instance == null) {
            Object obj = lock;
            synchronized (obj) {
                if (instance == null)
                    instance = new RoomAudioHelper(3);
            }
        }
        return instance;
    }

    /**
     * Each put has its own try, so a failing key does not stop the others. The member key is added
     * only when the message carries a member. The message and its attachment must be non-null,
     * because getAttachment() is dereferenced directly.
     */
    public static void sendRoomMessage(String str, ChatRoomMessageSeed chatRoomMessageSeed) {
        ConfigJson k = new ConfigJson();
        try { k.put("room_id", str); } catch (Exception e) {}
        String atom = chatRoomMessageSeed.getAttachment().toJsonOrange(true);
        try { k.put("custom", atom); } catch (Exception e) {}
        if (chatRoomMessageSeed.getImChatRoomMember() != null) {
            IMChatRoomMemberSeed m = chatRoomMessageSeed.getImChatRoomMember();
            String str3 = com.blankj.utilcode.util.GsonUtils.toJson(m);
            try { k.put("member", str3); } catch (Exception e3) {}
        }
        ReportHelper state = ReportHelper.getInstance();
        // getClass() throws NullPointerException if no ReportHelper instance exists.
        state.getClass();
        ReportHelper.wrapRequest(k, "sendMessage");
    }

    /**
     * Returns without sending when no room is current or the text is empty or only whitespace; for
     * example, "   " trims to "" and returns at once.
     */
    public static void sendText(String str) {
        RoomInfo room = RoomChatState.getInstance().currentRoom;
        if (room == null || TextUtils.isEmpty(str) || TextUtils.isEmpty(str.trim())) return;
        ChatRoomMessageSeed msg = new ChatRoomMessageSeed(String.valueOf(room.getRoomId()), str);
        msg.setRoute("sendTextReport");
        // With no current member, the seed is still attached but none of its fields are set.
        IMChatRoomMemberSeed seed = new IMChatRoomMemberSeed();
        if (RoomChatState.getInstance().currentMember != null) {
            // Appending "" turns the account into its string form.
            seed.setAccount(RoomChatState.getInstance().currentMember.getAccount() + "");
            seed.setNick(RoomChatState.getInstance().currentMember.getNick());
            seed.setAvatar(RoomChatState.getInstance().currentMember.getAvatar());
            seed.setExperLevel(RoomChatState.getInstance().currentMember.getExperLevel());
            seed.setCar_name(RoomChatState.getInstance().currentMember.getCar_name());
            seed.setIs_new_user(RoomChatState.getInstance().currentMember.getIs_new_user());
        }
        msg.setImChatRoomMember(seed);
        ConfigJson k = new ConfigJson();
        String str3 = room.getRoomId() + "";
        try { k.put("room_id", str3); } catch (Exception e) {}
        // The whole message, including its route and member seed, is serialized by Gson under
        // "member".
        String str4 = com.blankj.utilcode.util.GsonUtils.toJson(msg);
        try { k.put("member", str4); } catch (Exception e2) {}
        // content is added only when TextUtils2.isNotEmpty accepts it.
        if (TextUtils2.isNotEmpty(msg.getContent()))
            try { k.put("content", msg.getContent()); } catch (Exception e3) {}

        ReportHelper state = ReportHelper.getInstance();
        state.getClass();
        ReportHelper.wrapRequest(k, "sendText");
        new EmptySubclass();
    }

    /**
     * A second, separate singleton with KIND 0, locked on the class rather than on lock, so it is
     * never the getInstance object (KIND 3).
     */
    public static RoomAudioHelper getSharedInstance() {
        if (sharedInstance == null) {
            synchronized(RoomAudioHelper.class) {
                if (sharedInstance == null)
                    sharedInstance = new RoomAudioHelper(0);
            }
        }
        return sharedInstance;
    }

    @Override
    public int getRetryCount() { return 0; }

    /**
     * Always allocates a new bitmap; nothing is reused, because put recycles every bitmap it
     * receives.
     */
    @Override
    public Bitmap get(int i, int i2, Bitmap.Config config) { return Bitmap.createBitmap(i, i2, config); }

    /**
     * Chooses role 1 only when publishing is allowed and muteOnJoin is false, otherwise role 2.
     * muted follows !z, not the chosen role, and changes only when setClientRole returns 0: z=true
     * with muteOnJoin=true sends role 2 but sets muted to false.
     */
    public void syncRoomStatePublishing(boolean z) {
        AgoraRtcManager holder = AgoraRtcManager.getInstance();
        if (holder.rtcEngine != null) {
            int role = (z && !holder.muteOnJoin) ? 1 : 2;
            int result = holder.rtcEngine.setClientRole(role);
            AppLogger2.logInfo("QHmmmTNQ", "syncRoomStatePublishing canPublish=" + z + " mute=" + holder.muteOnJoin + " role=" + role);
            if (result == 0)
                holder.muted = !z;
        }
    }

    /**
     * Mixing is stopped before the channel is left. rtcEngine is then nulled so the other methods
     * skip engine calls. The flags are reset even when no engine existed.
     */
    public void leaveRoomAudio() {
        AgoraRtcManager holder = AgoraRtcManager.getInstance();
        if (holder.rtcEngine != null) {
            if (holder.rtcEngine != null) {
                holder.rtcEngine.stopAudioMixing();
                AppLogger2.logInfo("QHmmmTNQ", "stopAudioMixing");
            }
            int r = holder.rtcEngine.leaveChannel();
            AppLogger2.logInfo("QHmmmTNQ", "leaveChannel status=" + r);
            holder.rtcEngine = null;
        }
        // Passing null removes every pending callback and message from this handler.
        if (holder.handler != null)
            holder.handler.removeCallbacksAndMessages(null);
        holder.muted = true;
        holder.muteOnJoin = false;
        holder.joinPending = false;
        holder.token = null;
        holder.joining = false;
    }

    @Override
    public void setDataSource(MediaExtractor mediaExtractor, Object obj) throws IOException {
        // Any obj that is not a ByteBuffer throws ClassCastException; extractor failures propagate
        // as IOException.
        ByteBuffer buffer = (ByteBuffer) obj;
        mediaExtractor.setDataSource(new ByteBufferMediaDataSource(buffer));
    }

    @Override
    public void put(Bitmap bitmap) { bitmap.recycle(); }

    /**
     * Scenario example: a saved quality equal to HIGH maps to 4. NORMAL, which is also the default
     * when nothing is saved, maps to 3, ULTRA_HIGH to 5, and any other value to 0.
     */
    public void joinRoomAudio(long uid, String channel, RoomInfo room, int view, int clientRole) {
        AgoraRtcManager holder = AgoraRtcManager.getInstance();
        holder.getClass();
        long roomId = room.getRoomId();
        ConfigCache cache = ConfigCache.getInstance("");
        int defaultQuality = SoundQualityEnumSeed.NORMAL.getQuality();
        int soundQuality = cache.prefs.getInt("room_sound_quality_v2", defaultQuality);
        int audioScenario = soundQuality == SoundQualityEnumSeed.NORMAL.getQuality() ? 3 : (soundQuality == SoundQualityEnumSeed.HIGH.getQuality() ? 4 : (soundQuality == SoundQualityEnumSeed.ULTRA_HIGH.getQuality() ? 5 : 0));

        holder.joinChannel(roomId, uid, audioScenario, view, clientRole, channel);
        // The role is set after joining: 1 only when the room's uid equals uid and the room type
        // is not 3, otherwise 2. The clientRole argument goes only to joinChannel.
        if (room.getUid() == uid && room.getType() != 3)
            holder.updateClientRole(1);
        else
            holder.updateClientRole(2);
    }

    /**
     * The volume is stored on the manager even when no engine exists; it reaches the engine only
     * when one is present.
     */
    public void setRecordingVolume(int i) {
        AgoraRtcManager holder = AgoraRtcManager.getInstance();
        holder.recordingVolume = i;
        holder = AgoraRtcManager.getInstance();
        holder.recordingVolume = i;
        if (holder.rtcEngine != null)
            holder.rtcEngine.adjustRecordingSignalVolume(i);
    }

    @Override
    public int getRetryDelay() { return 0; }

    /**
     * lock and unlock are no-ops, so they give no mutual exclusion.
     */
    @Override
    public void lock() {}

    /**
     * Returns whatever updateClientRole returns for i; no volume is read here.
     */
    public int getVolumeLevel(int i) {
        return AgoraRtcManager.getInstance().updateClientRole(i);
    }

    @Override
    public void unlock() {}

    /**
     * Uses the reverse mapping of a mute flag: true gives role 2, false gives role 1. muteOnJoin
     * changes only when setClientRole returns 0.
     */
    public void setClientRoleMuted(boolean z) {
        AgoraRtcManager holder = AgoraRtcManager.getInstance();
        if (holder.rtcEngine != null) {
            int role = z ? 2 : 1;
            int result = holder.rtcEngine.setClientRole(role);
            AppLogger2.logInfo("QHmmmTNQ", "setClientRole mute=" + role);
            if (result == 0)
                holder.muteOnJoin = z;
        }
    }

    @Override
    public void setDataSource(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        ByteBuffer buffer = (ByteBuffer) obj;
        mediaMetadataRetriever.setDataSource(new ByteBufferMediaDataSource(buffer));
    }

    @Override
    public Bitmap getDirty(int i, int i2, Bitmap.Config config) { return Bitmap.createBitmap(i, i2, config); }

}
