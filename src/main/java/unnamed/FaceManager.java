/*
 * Keeps a catalog of room faces and their picture files, and sends and receives faces as chat room
 * attachments. A face list decoded at construction acts as the fallback, and showMessage installs
 * a newer list. For that list, the picture archive face.zip in faceDir is checked by MD5,
 * downloaded through a request queue when it does not match, and extracted into a subdirectory
 * named by the list version. setPictureRootDirectories then gives each face in the list the
 * directory its pictures live in. Successful sends from sendFaceMessage or sendFaceToRoomMembers,
 * like incoming batches through setFaceList, pass through handleFaceAttachment and a delayed
 * handler message; remoteFaceList, downloading and faceReceived are the mutable state these paths
 * share.
 */
package unnamed;

import org.json.JSONObject;

import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.appframework.util.config.BasicConfig;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.core.bean.ChatRoomMessageSeed;
import com.dorranix.live.core.bean.IMChatRoomMemberSeed;
import com.dorranix.live.core.bean.RoomQueueInfoSeed;
import com.dorranix.live.core.im.custom.bean.FaceAttachment;
import com.dorranix.live.core.im.custom.bean.IMCustomAttachment;
import com.dorranix.live.core.room.face.FaceInfoSeed;
import com.dorranix.live.core.room.face.FaceListInfoSeed;
import com.dorranix.live.core.room.face.FaceReceiveInfoSeed;
import com.dorranix.live.core.user.bean.UserInfoSeed;
import com.dorranix.live.data.bean.EmojiSeed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Registers itself with ServiceLocator on construction. Several EmojiFaceView callbacks are used
 * here as face-list intake (showMessage), incoming-message handling (setFaceList) and sends of
 * fixed face ids (showEmptyView, refreshList).
 */
public class FaceManager extends BaseRepository implements EmojiFaceView {

    /**
     * Asset read by showMessage when it is handed empty text; its content goes through
     * ConnectivityInterceptor.decrypt before JSON parsing.
     */
    private static final String FACELIST_FILENAME_ENC = "face_encrypt.txt";
    /**
     * Fallback asset that showMessage parses directly as JSON when the first attempt produces no
     * list.
     */
    private static final String FACELIST_FILENAME_CLEAR = "face_decrypt.txt";
    /**
     * Archive name inside faceDir; verifyZipMd5 builds the same path from its own literal, so both
     * must change together.
     */
    private static final String FACE_ZIP_FILENAME = "face.zip";

    /**
     * Parsed once in the constructor and null when that parsing threw. getFaces and getFaceInfo
     * fall back to it, and showMessage compares its version with the remote one.
     */
    public final FaceListInfoSeed bundledFaceList;
    /**
     * Set by showMessage, and null before that or when both parse attempts fail. Wherever it has
     * faces it is preferred over bundledFaceList, and downloadFaceZip reads its zip URL, so it
     * must be non-null there.
     */
    public FaceListInfoSeed remoteFaceList;
    /**
     * Root folder in the app files directory: the archive sits directly in it, and each list
     * version is extracted into a subdirectory named by its version number, e.g. hihifaces/5 for
     * version 5.
     */
    public final File faceDir;
    public final File faceZipFile;
    /**
     * Stops downloadFaceZip from starting a second download; it is set when a request is built and
     * cleared by the result callback after unzipping.
     */
    public boolean downloading;
    /**
     * Set when an incoming face is addressed to the current user with result indexes. Nothing in
     * this class resets it; isEmojiEnabled reports it.
     */
    public boolean faceReceived;

    public FaceManager() {
        ServiceLocator.register(this);
        Object state = StateHolder2.getInstance(BasicConfig.INSTANCE_Apple.getAppContextApple()).arg2;

        // Stays null if decoding or parsing throws, so bundledFaceList may be null; later code
        // guards it with hasFaces or a null check.
        FaceListInfoSeed bufferedBundled = null;
        try {
            String bundledDecrypted = ConnectivityInterceptor.decrypt(null);
            String decoded = ConnectivityInterceptor.decrypt(bundledDecrypted);
            bufferedBundled =
                    new JsonParser().fromJson(FaceListInfoSeed.class, decoded);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.bundledFaceList = bufferedBundled;

        this.faceDir = new File(BasicConfig.INSTANCE_Apple.getAppContextApple().getApplicationContext().getFilesDir() + "/hihifaces");
        this.faceZipFile = new File(faceDir.getAbsolutePath() + "/" + FACE_ZIP_FILENAME);

        if (!faceDir.exists()) {
            faceDir.mkdirs();
        }

        // Points the bundled faces at pictures already extracted for its version; this does
        // nothing for a null list or when that version's face folder does not exist yet.
        setPictureRootDirectories(bundledFaceList);
    }

    /**
     * Handles only messages routed as sendMessageReport. It forwards the attachment to
     * handleFaceAttachment, then looks at the first receive entry alone. If that face id is known,
     * it posts a handler message to a WeakTargetHandler for the manager, 3000 ms later. The
     * message's what is 1 when that entry has result indexes and 0 otherwise, and obj is the chat
     * message.
     */
    public static void scheduleFaceMessageCheck(final FaceManager manager, final ChatRoomMessageSeed seed) {
        if ("sendMessageReport".equalsIgnoreCase(seed.getRoute())) {
            final IMCustomAttachment attachment = seed.getAttachment();
            manager.handleFaceAttachment(attachment);

            // The send paths build attachments as FaceAttachment(9, 91), so the first value
            // being 9 is what makes this cast hold.
            if (attachment.getFirst() == 9) {
                List<FaceReceiveInfoSeed> faceReceiveInfoSeeds =
                        ((FaceAttachment) attachment).getFaceReceiveInfos();
                // A face attachment with no receive entries was already passed to
                // handleFaceAttachment (which ignores it), and no delayed message is posted.
                if (ListUtils.isEmpty(faceReceiveInfoSeeds)) {
                    return;
                }
                FaceReceiveInfoSeed seedInfo = faceReceiveInfoSeeds.get(0);
                final FaceInfoSeed faceInfo = manager.getFaceInfo(seedInfo.getFaceId());
                if (faceInfo != null ) {
                    Handler handler = new WeakTargetHandler(manager);
                    Message message = Message.obtain();
                    // Example: an entry whose result indexes are [4] gives what = 1; a null or
                    // empty index list gives what = 0.
                    message.what = seedInfo.getResultIndexes() != null &&
                            seedInfo.getResultIndexes().size() > 0 ? 1 : 0;
                    message.obj = seed;
                    handler.sendMessageDelayed(message, 3000);
                }
            }
        }
    }

    /**
     * Null-safe: true only for a non-null list holding at least one face.
     */
    public static boolean hasFaces(FaceListInfoSeed seed) {
        return seed != null && seed.getFaces() != null && seed.getFaces().size() > 0;
    }

    /**
     * Draws resultCount indexes uniformly from the inclusive range start..end with SecureRandom.
     * When getRepeat() is 0, duplicates are rejected and drawn again, so resultCount must not
     * exceed end - start + 1 or the loop never ends; otherwise duplicates are kept. Example: range
     * 1..3, count 2, no repeat; draws 2, 2, 3 give [2, 3].
     */
    public static ArrayList<Integer> randomResultIndexes(int resultCount, FaceInfoSeed face) {
        int minIndex = face.getResultIndexStart();
        int maxIndex = face.getResultIndexEnd();
        ArrayList<Integer> resultIndexes = new ArrayList<>();
        Random random = new SecureRandom();
        while (resultIndexes.size() < resultCount){
            // nextInt needs a positive bound, so end must be at least start; range 5..7 gives
            // nextInt(3) in 0..2, shifted to 5..7.
            int index = random.nextInt(maxIndex - minIndex + 1) + minIndex;
            if (face.getRepeat() == 0) {
                if (!resultIndexes.contains(index)) {
                    resultIndexes.add(index);
                }
            } else {
                resultIndexes.add(index);
            }
        }
        return resultIndexes;
    }

    /**
     * Keeps input order and drops two kinds of face: faces whose id is on the current room's hide
     * list, and every noble face. With no current room, only the noble filter applies. rawList
     * must be non-null.
     */
    public static ArrayList<FaceInfoSeed> filterFaces(List<FaceInfoSeed> rawList) {
        List<Integer> hiddenFaceIds = null;
        RoomInfo roomInfo = RoomChatState.getInstance().currentRoom;
        if (roomInfo != null) {
            hiddenFaceIds = roomInfo.getHideFace();
        }

        ArrayList<FaceInfoSeed> result = new ArrayList<>(rawList.size());

        for (FaceInfoSeed seed : rawList) {
            if (!ListUtils.isEmpty(hiddenFaceIds) && hiddenFaceIds.contains(seed.getId())) {
                continue;
            }

            if (!seed.isNobleFace()) {
                result.add(seed);
            }
        }

        return result;
    }

    /**
     * Uses the remote list when it has faces and the local archive matches its MD5. If that
     * version's folder is missing or empty it is extracted, otherwise only the picture roots are
     * reset. Failing that, it starts init or a download and falls back to the bundled list. The
     * bundled list is also used only when the archive matches the bundled list's own MD5, so null
     * comes back when neither list is ready.
     */
    public final List<FaceInfoSeed> getFaces() {
        List<FaceInfoSeed> result = null;
        if (isFaceListReady(remoteFaceList)) {
            File facesFile = new File(faceDir.getAbsolutePath() + "/" + remoteFaceList.getVersion());
            if (!facesFile.exists() || facesFile.list().length <= 0) {
                unzipFaceZip(remoteFaceList);
            } else {
                setPictureRootDirectories(remoteFaceList);
            }
            result = filterFaces(remoteFaceList.getFaces());
        } else {
            ensureFaceDownloaded();

            if (isFaceListReady(bundledFaceList)) {
                result = filterFaces(bundledFaceList.getFaces());
            }
        }
        return result;
    }

    /**
     * Batch form of scheduleFaceMessageCheck over a raw list cast to chat messages. A message with
     * no receive entries is skipped with continue instead of ending the loop, and each qualifying
     * message gets its own handler and delayed message.
     */
    @Override
    public final void setFaceList(List messages) {
        if (messages != null && messages.size() > 0) {
            for (ChatRoomMessageSeed seed : (List<ChatRoomMessageSeed>) messages) {
                if ("sendMessageReport".equalsIgnoreCase(seed.getRoute())) {
                    final IMCustomAttachment attachment =
                            seed.getAttachment();
                    this.handleFaceAttachment(attachment);

                    if (attachment.getFirst() == 9) {
                        List<FaceReceiveInfoSeed> faceReceiveInfoSeeds =
                                ((FaceAttachment) attachment).getFaceReceiveInfos();
                        if (ListUtils.isEmpty(faceReceiveInfoSeeds)) {
                            continue;
                        }

                        FaceReceiveInfoSeed seedInfo = faceReceiveInfoSeeds.get(0);

                        final FaceInfoSeed faceInfo = getFaceInfo(seedInfo.getFaceId());
                        if (faceInfo != null ) {
                            Handler handler = new WeakTargetHandler(this);
                            Message message = Message.obtain();
                            message.what = seedInfo.getResultIndexes() != null && seedInfo.getResultIndexes().size() > 0 ? 1 : 0;
                            message.obj = seed;
                            handler.sendMessageDelayed(message, 3000);
                        }
                    }
                }
            }
        }
    }

    /**
     * An attachment whose first value is 9 is treated as a FaceAttachment, and other types are
     * ignored. A non-empty receive list is first sent in full to FaceEvents clients as
     * onReceiveFaceMango. faceReceived is then set when any entry has a known face, the current
     * user's uid and at least one result index.
     */
    public final void handleFaceAttachment(IMCustomAttachment custom) {
        if (custom.getFirst() == 9) {
            List<FaceReceiveInfoSeed> faceList =
                    ((FaceAttachment) custom).getFaceReceiveInfos();
            if (faceList != null && faceList.size() > 0) {
                ServiceLocator.dispatch(FaceEvents.class, "onReceiveFaceMango", new Object[]{faceList});
                for (int i = 0; i < faceList.size(); i++) {
                    FaceReceiveInfoSeed seed = faceList.get(i);

                    final FaceInfoSeed faceInfo = getFaceInfo(seed.getFaceId());
                    if (faceInfo != null) {
                        if ((((UserSession)ServiceLocator.get(UserSession.class)).getCurrentUid()) == seed.getUid() && seed.getResultIndexes() != null && seed.getResultIndexes().size() > 0) {
                            faceReceived = true;
                        }
                    }
                }
            }
        }
    }

    /**
     * With no remote list yet, it asks AppInitManager to run its init request; otherwise it
     * downloads only when the local archive does not match the remote MD5.
     */
    public final void ensureFaceDownloaded() {
        if (remoteFaceList == null) {
            (AppInitManager.getInstance()).requestInit();
        } else if (!verifyZipMd5(remoteFaceList.getZipMd5())) {
            downloadFaceZip();
        }
    }

    @Override
    public final boolean isEmojiEnabled() {
        return this.faceReceived;
    }

    /**
     * Sends face id 23; nothing is sent when that id is not in the active list, because
     * sendFaceMessage returns on a null face.
     */
    @Override
    public final void showEmptyView() {
        final FaceInfoSeed faceInfo = getFaceInfo(23);
        sendFaceMessage(faceInfo);
    }

    /**
     * Needs a network connection and a current room. The attachment uid comes from the user info
     * of the room's uid, while charm and experience levels come from the current user. One receive
     * entry is built per mic seat whose member has both nick and account, each with a single
     * random result index. A successful response schedules the delayed face check.
     */
    public final void sendFaceToRoomMembers(FaceInfoSeed faceInfo) {
        boolean isFaceOpen = NetworkUtils.isNetworkAvailable(BasicConfig.INSTANCE_Apple.getAppContextApple());
        if (isFaceOpen) {
            RoomInfo roomInfo = RoomChatState.getInstance().currentRoom;
            if (roomInfo != null) {
                UserService us = (UserService) ServiceLocator.get(UserService.class);
                UserInfoSeed faceSender = us.getUserInfo(roomInfo.getUid());

                UserService us2 = (UserService) ServiceLocator.get(UserService.class);
                UserInfoSeed currentUser = us2.getCurrentUserInfo();

                if (faceSender != null) {
                    SparseArray<RoomQueueInfoSeed> mMicQueueMemberMap = RoomChatState.getInstance().micSeats;
                    ArrayList<FaceReceiveInfoSeed> faceReceiveInfoSeedList =
                            new ArrayList<>();
                    // SparseArray keys need not be contiguous, so each seat is read through keyAt
                    // rather than by position.
                    for (int k = 0; k < mMicQueueMemberMap.size(); k++) {
                        RoomQueueInfoSeed info = mMicQueueMemberMap.get(mMicQueueMemberMap.keyAt(k));
                        IMChatRoomMemberSeed member = info.mChatRoomMember;
                        if (member != null) {
                            if (!TextUtils.isEmpty(member.getNick()) && !TextUtils.isEmpty(member.getAccount())) {
                                FaceReceiveInfoSeed faceReceiveInfoSeed = new FaceReceiveInfoSeed();
                                faceReceiveInfoSeed.setFaceId(faceInfo.getId());
                                faceReceiveInfoSeed.setNick(member.getNick());
                                // The account is parsed as a numeric uid; an account that is not a
                                // number makes Long.valueOf throw NumberFormatException and ends
                                // the whole send.
                                faceReceiveInfoSeed.setUid(Long.valueOf(member.getAccount()));
                                faceReceiveInfoSeed.setResultIndexes(randomResultIndexes(1, faceInfo));
                                faceReceiveInfoSeedList.add(faceReceiveInfoSeed);
                            }
                        }
                    }
                    // The values 9 and 91 are what handleFaceAttachment and the receive paths test
                    // with getFirst() == 9 before casting.
                    FaceAttachment customMsg = new FaceAttachment(9, 91);
                    customMsg.setUid(faceSender.getUid());
                    customMsg.setFaceReceiveInfos(faceReceiveInfoSeedList);
                    customMsg.setCharmLevel(currentUser.getCharmLevel());
                    customMsg.setExperLevel(currentUser.getExperLevel());
                    final ChatRoomMessageSeed message = new ChatRoomMessageSeed();
                    message.setRoom_id("" + roomInfo.getRoomId());
                    message.setAttachment(customMsg);
                    RoomChatManager rcm = RoomChatManager.getInstance();
                    rcm.sendLegacyMessage(message, new OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<JSONObject>>() {
                        @Override
                        public void onResponse(ServiceResultOrange<JSONObject> response) {
                            boolean success = response.isSuccessOrange();
                            if (success) {
                                scheduleFaceMessageCheck(FaceManager.this, message);
                            }
                        }

                        @Override
                        public void onError(Exception e) {
                        }
                    });
                }
            }
        }
    }

    @Deprecated
    public final void sendFaceOption21() {
        // Sends the face with id 21, or nothing when that id is absent.
        final FaceInfoSeed faceInfo = getFaceInfo(21);
        sendFaceMessage(faceInfo);
    }

    @Deprecated
    public final void sendFaceOption22() {
        // Sends the face with id 22, or nothing when that id is absent.
        final FaceInfoSeed faceInfo = getFaceInfo(22);
        sendFaceMessage(faceInfo);
    }

    /**
     * Sends a single receive entry for the current user carrying the emoji's face id and no result
     * indexes. The response goes to FaceNoopCallback, so this path never schedules the delayed
     * face check.
     */
    @Override
    public final void addEmoji(EmojiSeed emoji) {
        boolean isFaceOpen = NetworkUtils.isNetworkAvailable(BasicConfig.INSTANCE_Apple.getAppContextApple());
        if (isFaceOpen) {
            RoomInfo roomInfo = RoomChatState.getInstance().currentRoom;
            if (roomInfo != null && emoji != null) {
                UserService us = (UserService) ServiceLocator.get(UserService.class);
                UserInfoSeed faceSender = us.getCurrentUserInfo();
                ArrayList<FaceReceiveInfoSeed> faceReceiveInfoSeedList = new ArrayList<>();

                FaceReceiveInfoSeed faceReceiveInfoSeed = new FaceReceiveInfoSeed();
                faceReceiveInfoSeed.setNick(faceSender.getNick());
                faceReceiveInfoSeed.setFaceId(emoji.getFaceId());
                faceReceiveInfoSeed.setUid(faceSender.getUid());
                faceReceiveInfoSeedList.add(faceReceiveInfoSeed);

                FaceAttachment customMsg = new FaceAttachment(9, 91);
                customMsg.setUid(faceSender.getUid());
                customMsg.setCharmLevel(faceSender.getCharmLevel());
                customMsg.setExperLevel(faceSender.getExperLevel());
                customMsg.setFaceReceiveInfos(faceReceiveInfoSeedList);
                ChatRoomMessageSeed message = new ChatRoomMessageSeed();
                message.setRoom_id("" + roomInfo.getRoomId());
                message.setAttachment(customMsg);
                RoomChatManager cm = RoomChatManager.getInstance();
                cm.sendLegacyMessage(message, new FaceNoopCallback());
            }
        }
    }

    /**
     * Linear search of the remote list when it has faces, otherwise of the bundled list; returns
     * the first face with the id, or null. Unlike getFaces it does not require the archive to
     * match.
     */
    @Override
    public final FaceInfoSeed getFaceInfo(int id) {
        FaceInfoSeed result = null;
        FaceListInfoSeed seedFaceList = hasFaces(remoteFaceList) ? remoteFaceList : (hasFaces(bundledFaceList) ? bundledFaceList : null);
        if (seedFaceList != null) {
            List<FaceInfoSeed> faces = seedFaceList.getFaces();
            int length = faces.size();
            for (int i = 0; i < length; ++i) {
                if (faces.get(i).getId() == id) {
                    result = faces.get(i);
                    break;
                }
            }
        }
        return result;
    }

    /**
     * The && short-circuits, so a null or empty list returns false without touching the archive
     * file.
     */
    public final boolean isFaceListReady(FaceListInfoSeed faceListInfo) {
        boolean hasFaces = hasFaces(faceListInfo);
        boolean zipState = hasFaces && verifyZipMd5(faceListInfo.getZipMd5());
        boolean isFaceReady = hasFaces && zipState;
        return isFaceReady;
    }

    /**
     * Sends one receive entry for the current user. Result indexes are drawn only when the face
     * declares a positive result count, e.g. count 3 over range 0..5 with no repeat yields three
     * distinct indexes. A successful response schedules the delayed face check.
     */
    public final void sendFaceMessage(FaceInfoSeed face) {
        boolean isFaceOpen = NetworkUtils.isNetworkAvailable(BasicConfig.INSTANCE_Apple.getAppContextApple());
        if (isFaceOpen) {
            RoomInfo roomInfo = RoomChatState.getInstance().currentRoom;
            if (roomInfo == null || face == null) {
                return;
            }

            UserService us2 = (UserService) ServiceLocator.get(UserService.class);
            UserInfoSeed owner = us2.getCurrentUserInfo();
            ArrayList<FaceReceiveInfoSeed> faceReceiveInfoSeedList = new ArrayList<>();

            FaceReceiveInfoSeed seed = new FaceReceiveInfoSeed();
            seed.setNick(owner.getNick());
            seed.setFaceId(face.getId());
            seed.setUid(owner.getUid());
            if (face.getResultCount() > 0) {
                seed.setResultIndexes(randomResultIndexes(face.getResultCount(), face));
            }
            faceReceiveInfoSeedList.add(seed);

            FaceAttachment customMsg = new FaceAttachment(9, 91);
            customMsg.setUid(owner.getUid());
            customMsg.setCharmLevel(owner.getCharmLevel());
            customMsg.setExperLevel(owner.getExperLevel());
            customMsg.setFaceReceiveInfos(faceReceiveInfoSeedList);
            final ChatRoomMessageSeed message = new ChatRoomMessageSeed();
            message.setRoom_id("" + roomInfo.getRoomId());
            message.setAttachment(customMsg);
            RoomChatManager cm = RoomChatManager.getInstance();
            cm.sendLegacyMessage(message, new OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<JSONObject>>() {
                @Override
                public void onResponse(ServiceResultOrange<JSONObject> response) {
                    if (response.isSuccessOrange()) {
                        scheduleFaceMessageCheck(FaceManager.this, message);
                    }
                }

                @Override
                public void onError(Exception e) {
                }
            });
        }
    }

    /**
     * Starts init or a download when the remote list is not ready but does not wait for it; the
     * lookup of id 17 runs against whichever list currently has faces.
     */
    @Deprecated
    public final FaceInfoSeed getDefaultFace() {
        if (!isFaceListReady(remoteFaceList)) {
            ensureFaceDownloaded();
        }

        return getFaceInfo(17);
    }

    /**
     * Builds a download request for the remote list's zip URL, targeting faceZipFile, and puts it
     * on the requester's queue. The result callback extracts the archive for remoteFaceList as it
     * stands when the result arrives, then clears downloading.
     */
    public final void downloadFaceZip() {
        File faceZip = faceZipFile;
        if (!downloading) {
            downloading = true;
            StringCallback<String> callback = new StringCallback<String>() {
                {
                    // Resolve the declared type argument of this callback.
                    Type genericSuperclass = getClass().getGenericSuperclass();
                    if (genericSuperclass instanceof Class) {
                        ErrorReporter.report("Missing type parameter.");
                        throw null;
                    }
                    Type type = ((ParameterizedType) genericSuperclass).getActualTypeArguments()[0];
                }

                @Override
                public void onResult(String s) {
                    FaceManager.this.unzipFaceZip(FaceManager.this.remoteFaceList);
                    FaceManager.this.downloading = false;
                }
            };
            FeatureFlags3 progressListener =
                    new FeatureFlags3(10);

            TaggedDispatcher errorCallback = new TaggedDispatcher(
                    this, 14
            );
            // An existing archive is deleted first so an old file is not left in place of the new
            // download; otherwise the parent folder is created.
            if (faceZip.exists()) {
                faceZip.delete();
            } else {
                if (!faceZip.getParentFile().exists()) {
                    faceZip.getParentFile().mkdirs();
                }
            }

            final String url = remoteFaceList.getZipUrl();
            final FollowHolder requester = FollowHolder.getInstance();
            BasicConfig.INSTANCE_Apple.getAppContextApple();

            final HashMap<String, String> headers = new HashMap<String, String>(10);
            final String filePath = faceZip.getAbsolutePath();

            // The defaults set here are partly overridden below when a file path is present: the
            // event sink, cacheable and tracker are replaced.
            if (url != null && filePath != null) {
                final DownloadPool responder = new DownloadPool(14);
                final CacheRequest request = new CacheRequest();
                request.cacheable = true;
                request.canceled = new AtomicBoolean(false);
                request.delivered = false;
                request.cacheEntry = null;
                request.eventSink = new CacheEventSink();
                request.downloadPool = responder;
                request.cacheKey = url;
                request.responseListener = callback;
                request.errorCallback = errorCallback;
                request.progressListener = null;
                request.tracker = new RequestTracker(60000, 1);

                ConcurrentHashMap<String, String> requestHeaders = new ConcurrentHashMap<>();
                request.cacheEntries = requestHeaders;

                request.progressListener = progressListener;

                // getAbsolutePath does not return an empty string, so the file branch runs: the
                // body goes to a .tmp file beside the target, and the request becomes
                // non-cacheable.
                if (filePath.length() == 0) {
                    ViewFinder.logError("DownloadFilePath is empty.");
                } else {
                    // Write the download to the target file through a temporary file.
                    FileDownloadTarget eventSink = new FileDownloadTarget();
                    ViewFinder.logInfo("Download file path " + filePath);
                    eventSink.filePath = filePath;
                    String downloadTempPath = filePath + ".tmp";
                    eventSink.tempFilePath = downloadTempPath;

                    request.eventSink = eventSink;
                    request.cacheable = false;
                    request.tracker = new RequestTracker(5000, 2);
                }

                requestHeaders.putAll(headers);
                // The requester's target supplies the queue state shared by requests: pending set,
                // sequence counter, network and task queues, and the per-key cache map.
                RoomUserItemBinding requestQueue = (RoomUserItemBinding) requester.target;

                request.requestQueue = requestQueue;
                // pendingKeys is a plain HashSet, so adds are synchronized on it.
                synchronized ((HashSet) requestQueue.pendingKeys) {
                    ((HashSet) requestQueue.pendingKeys).add(request);
                }
                // Each request gets the next counter value, giving an increasing sequence number.
                request.sequence = ((AtomicInteger) requestQueue.counter).incrementAndGet();
                final String cacheKey = url;
                ViewFinder.logDebug("Add to queue");


                // A non-cacheable request skips the cache map and goes straight onto the network
                // queue.
                if (!request.cacheable) {
                    ViewFinder.logDebug("add to network queue");
                    ((PriorityBlockingQueue) requestQueue.responseQueue).add(request);
                    return;
                }

                // The map holds a key for as long as a cacheable request for it is in flight; a
                // null value is the marker for "in flight, nothing staged".
                synchronized ((HashMap) requestQueue.cache) {
                    if (((HashMap) requestQueue.cache).containsKey(cacheKey)) {
                        // A request for this key is already in flight; queue behind it.
                        Queue<CacheRequest> stagedRequests = (Queue<CacheRequest>) ((HashMap) requestQueue.cache).get(cacheKey);
                        // The first waiting request finds the null marker left by the in-flight
                        // one, so its staging queue is created here.
                        if (stagedRequests == null) {
                            stagedRequests = new LinkedList<>();
                        }
                        stagedRequests.add(request);
                        ((HashMap) requestQueue.cache).put(cacheKey, stagedRequests);
                        ViewFinder.logDebug(String.format("Should cache, Request is processing, cacheKey=%s", cacheKey));
                    } else {
                        // Insert 'null' queue for this cacheKey, indicating there is now a request in flight.
                        ViewFinder.logDebug("Should cache, add to cache queue");
                        ((HashMap) requestQueue.cache).put(cacheKey, null);
                        ((PriorityBlockingQueue) requestQueue.taskQueue).add(request);
                    }
                }
            }
        }
    }

    /**
     * Compares the given hex string, ignoring case, with the MD5 of faceDir/face.zip. Any
     * exception, such as a missing file or a null argument, yields false.
     */
    public final boolean verifyZipMd5(String s) {
        File downloadedFaceZip = new File(faceDir.getAbsolutePath() + "/face.zip");
        try {
            System.currentTimeMillis();
            String remoteMd5 = s;
            String localMd5 = FileUtils2.md5OfFile(downloadedFaceZip);
            return remoteMd5.equalsIgnoreCase(localMd5);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Looks in faceDir/<version>/face. If that folder holds exactly one entry and it is a
     * non-empty directory, that directory becomes the root; in every other case the face folder
     * itself is the root. Example: version 5 whose face folder holds only pics/ with files gives
     * the root hihifaces/5/face/pics. Nothing is set when the face folder does not exist.
     */
    public final void setPictureRootDirectories(FaceListInfoSeed faceList) {
        String facePath = null;
        if (faceList != null && faceDir != null) {
            File facesDir = new File(faceDir.getAbsolutePath() + "/" + faceList.getVersion() + "/" + "face");
            if (facesDir.exists()) {
                File[] files = facesDir.listFiles();
                if (files.length == 1 && files[0].isDirectory() && files[0].list().length > 0) {
                    facesDir = files[0];
                    facePath = facesDir.getAbsolutePath();
                } else if (files.length > 1) {
                    facePath = facesDir.getAbsolutePath();
                }

                if (facePath == null) {
                    facesDir = new File(faceDir.getAbsolutePath() + "/" + faceList.getVersion() + "/" + "face");
                }

                // Every face locates its pictures relative to this root directory.
                for (int i = 0; i < faceList.getFaces().size(); i++) {
                    faceList.getFaces().get(i).setPicturesRootDirectory(facesDir.getAbsolutePath());
                }
            }
        }
    }

    /**
     * Extracts faceZipFile into faceDir/<version>. It returns early, without notifying, when the
     * archive is missing or the list is null. Otherwise the catch only logs, and the picture roots
     * are reset and FaceEvents clients get onUnzipSuccessMango afterwards.
     */
    public final void unzipFaceZip(FaceListInfoSeed faceListSeed) {
        File zip = faceZipFile;
        try {
            if (!zip.exists() || faceListSeed == null) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        System.currentTimeMillis();

        try (ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(zip));
             BufferedInputStream bin = new BufferedInputStream(zipInputStream)) {
            String unzipDirectoryPath = faceDir.getAbsolutePath() + "/" + faceListSeed.getVersion();
            // Entries must resolve inside the target directory.
            String canonicalRoot = new File(unzipDirectoryPath).getCanonicalPath() + File.separator;
            for (ZipEntry ze = zipInputStream.getNextEntry() ; ze != null ; ze = zipInputStream.getNextEntry()) {
                // A directory entry matters only when a plain file occupies its path: the file is
                // deleted and the folder created. Folders for file entries are made on demand
                // below.
                if (ze.isDirectory()) {
                    File fmd = new File(unzipDirectoryPath, ze.getName());
                    String canonicalPath = fmd.getCanonicalPath();

                    if (canonicalPath.startsWith(canonicalRoot)) {
                        if (fmd.exists() && fmd.isFile()) {
                            if (fmd.delete()) {
                                fmd.mkdirs();
                            }
                        }
                    }
                } else {
                    File fm = new File(unzipDirectoryPath, ze.getName());
                    String canonicalPath2 = fm.getCanonicalPath();

                    if (canonicalPath2.startsWith(canonicalRoot)) {
                        // A missing file gets its parent folders created. An existing non-empty
                        // file is kept and the entry skipped, so extracting again into the same
                        // version folder does not overwrite it; an empty one is rewritten.
                        if (!fm.exists()) {
                            File parentFile = new File(fm.getParent());
                            parentFile.mkdirs();
                        } else if (fm.exists() && fm.isFile() && fm.length() > 0) {
                            continue;
                        }
                        FileOutputStream fout = new FileOutputStream(fm);
                        BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fout);
                        try {
                            // Copies byte by byte through the buffered zip stream; read returns -1
                            // at the end of the current entry, not of the whole archive.
                            for(int c=bin.read(); c!=-1; c=bin.read()) {
                                bufferedOutputStream.write(c);
                            }
                        } finally {
                            bufferedOutputStream.close();
                            fout.close();
                        }
                    }
                }
            }
            bin.close();
            zipInputStream.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

        System.currentTimeMillis();

        setPictureRootDirectories(faceListSeed);

        ServiceLocator.notifyClients(FaceEvents.class, "onUnzipSuccessMango");
    }

    /**
     * Reads a whole asset in 4096-byte chunks and decodes it as UTF-8. It returns null when the
     * asset cannot be opened or read.
     */
    public static String readAssetText(String fileName) {
        AssetManager assets = BasicConfig.INSTANCE_Apple.getAppContextApple().getAssets();
        try (InputStream input = assets.open(fileName)) {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int len; (len = input.read(buffer)) > 0; ) {
                output.write(buffer, 0, len);
            }
            return new String(output.toByteArray(), "UTF8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public final void onFaceStateChanged(int state) {}

    public final void onFaceRefresh(boolean isGuest, int[] operations, int faceId) {}

    public final void onFaceMessage(ChatRoomMessageSeed chatRoomMessage) {}

    /**
     * Installs the remote face list from encoded text, using the encoded asset for empty text and
     * the plain asset when decoding or parsing fails. It then reuses a local archive or starts a
     * download. Example: bundled version 5, remote 5 and a matching MD5 with a non-empty
     * hihifaces/5 only reset picture roots; bundled 3 and remote 5 skip the check and download.
     */
    @Override
    public final void showMessage(String faceListText) {
        if (TextUtils.isEmpty(faceListText)) {
            faceListText = readAssetText(FACELIST_FILENAME_ENC);
        }

        final File faceDirectory = this.faceDir;
        if (!faceDirectory.exists()) {
            faceDirectory.mkdirs();
        }

        FaceListInfoSeed parsedFaceList = null;
        try {
            String decryptedList = ConnectivityInterceptor.decrypt(faceListText);
            parsedFaceList = new JsonParser().fromJson(
                    FaceListInfoSeed.class, decryptedList
            );
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        // Fall back to the plain asset when the encoded list cannot be read
        if (parsedFaceList == null) {
            try {
                faceListText = readAssetText(FACELIST_FILENAME_CLEAR);
                parsedFaceList = new JsonParser().fromJson(FaceListInfoSeed.class, faceListText);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        
        // The field is replaced even with null, so a failed parse clears an earlier list and the
        // method returns just below.
        this.remoteFaceList = parsedFaceList;
        try {
            ViewFinder.log(faceListText);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (remoteFaceList == null) {
            return;
        }

        // Reuse the local zip when its checksum matches; otherwise download it
        if (bundledFaceList == null || bundledFaceList.getVersion() >= remoteFaceList.getVersion()) {
            try {
                final FaceListInfoSeed remote = this.remoteFaceList;
                // Reuse needs a matching checksum. Then a missing or empty version folder is
                // extracted, otherwise only the picture roots are reset; either way no download
                // follows.
                if (verifyZipMd5(remote.getZipMd5())) {
                    File remoteFaceListDirectory = new File(
                            faceDirectory.getAbsolutePath() + "/" + remote.getVersion()
                    );

                    if (!remoteFaceListDirectory.exists() || remoteFaceListDirectory.list().length <= 0) {
                        unzipFaceZip(remote);
                    } else {
                        setPictureRootDirectories(remote);
                    }
                    return;
                }
            } catch (Exception exception) {
                exception.printStackTrace();
                // An exception while reusing the local archive returns without falling through to
                // a download.
                return;
            }
        }
        try {
            // Has no effect while a previous download is still marked as running.
            downloadFaceZip();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public final void refreshList() {
        FaceInfoSeed receiverReceiverFace =
                getFaceInfo(24);
        // Sends the face with id 24, or nothing when that id is absent.
        sendFaceMessage(receiverReceiverFace);
    }
}
