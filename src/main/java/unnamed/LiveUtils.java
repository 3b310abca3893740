/*
 * Static helpers for a live-streaming client. They build framed request headers and cancellable
 * waits for a download protocol, expand endpoint specs, and pick daily size-capped log files after
 * age and free-space cleanup. They also coordinate starting and stopping a keep-alive service
 * through flags shared under stateLock. Finally, they snapshot local room and mic-seat state in
 * buildRoomQueueState so isRoomStateDifferent can compare it with a server room record.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import kotlin.reflect.jvm.internal.impl.name.Name;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.view.inputmethod.EditorInfo;

import com.dorranix.live.R;
import com.dorranix.live.core.bean.IMChatRoomMemberSeed;
import com.dorranix.live.core.bean.RoomQueueInfoSeed;
import com.dorranix.live.core.manager.recovery.RoomRecordQueueItem;
import com.dorranix.live.core.manager.recovery.RoomRecordResponse;
import com.dorranix.live.core.manager.recovery.RoomRecordState;
import com.dorranix.live.core.manager.recovery.RoomRecordUserState;
import com.dorranix.live.keepalive.AppKeepAliveService;
import com.dorranix.live.library.ApplicationApp;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;


import net.quantumnexus.sdk.utils.QNCdnEndpoints;

/**
 * 直播相关工具类 — 通用工具函数和直播房间状态管理
 */
public final class LiveUtils {

    /**
     * Guards compound updates of keepAliveActive, stopRequested, currentRequestId and
     * startRequestId. The fields are volatile for lock-free reads, but the check-then-set steps in
     * the reset and update methods need this lock.
     */
    public static final Object stateLock = new Object();
    public static volatile boolean keepAliveActive;
    public static volatile boolean stopRequested;
    public static volatile boolean pendingForeground;
    /**
     * currentRequestId identifies the newest keep-alive request; resets take effect only for a
     * matching id. startRequestId is the id last handed to the service, and 0 means none has been
     * sent.
     */
    public static volatile long currentRequestId;
    public static volatile long startRequestId;
    public static io.reactivex.Scheduler sharedState;
    /**
     * Index 0 is the platform theme attribute and index 1 the app theme attribute; a TypedArray
     * read with this array keeps that order.
     */
    public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};
    public static final int[] materialThemeOverlayAttrs = {R.attr.materialThemeOverlay};

    /**
     * Accepts only 1..65535, so "0", "70000" and "8a" all throw IllegalArgumentException quoting
     * the whole spec; for non-numeric input the NumberFormatException is the cause.
     */
    public static int parsePort(String p, String spec) {
        try {
            int v = Integer.parseInt(p);
            if (v <= 0 || v > 65535) throw new IllegalArgumentException("Invalid port in spec: " + spec);
            return v;
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Invalid port in spec: " + spec, e);
        }
    }

    /**
     * Sleeps in slices of at most 200 ms and checks cancellation before each slice and once at the
     * end, so a cancel is seen within about 200 ms. The wait is never shorter than 200 ms; ms=450
     * sleeps 200, 200, then 50.
     */
    public static void waitCancellable(long ms, CloseableRegistry r) throws DownloadCancelledException {
        long remaining = Math.max(ms, 200);
        while (remaining > 0) {
            throwIfCancelled(r);
            long chunk = Math.min(200, remaining);
            try {
                Thread.sleep(chunk);
            } catch (InterruptedException e) {
                // Restores the interrupt flag so callers further up still see the interruption;
                // the return covers the case where raise does not throw.
                Thread.currentThread().interrupt();
                RuntimeErrors.raise("interrupted");
                return;
            }
            remaining -= chunk;
        }
        throwIfCancelled(r);
    }

    /**
     * Four-byte prefix that opens both header versions.
     */
    public static final byte[] protocolMagic = new byte[]{(byte) 'Q', (byte) 'N', (byte) 'C', (byte) 'D'};

    /**
     * Layout is 4 magic bytes, version byte 1, the path's UTF-8 byte length as a 4-byte big-endian
     * int, then the path bytes. For "a/b" the length bytes are 00 00 00 03 and the header is 12
     * bytes. Non-ASCII characters count as multiple bytes.
     */
    public static byte[] buildHeaderV1(String pathOnly) {
        byte[] pathBytes = pathOnly.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream(4 + 1 + 4 + pathBytes.length);
        out.write(protocolMagic, 0, 4);
        out.write(1);
        int len = pathBytes.length;
        // Most significant byte first, so the receiver reads a big-endian length.
        out.write((len >> 24) & 0xFF);
        out.write((len >> 16) & 0xFF);
        out.write((len >> 8) & 0xFF);
        out.write(len & 0xFF);
        out.write(pathBytes, 0, pathBytes.length);
        return out.toByteArray();
    }

    /**
     * Deletes only regular files whose lastModified is more than 604800000 ms (7 × 24 × 3600 ×
     * 1000) in the past. Subdirectories are kept, failed deletes are ignored, and a null or
     * missing dir does nothing.
     */
    public static final void deleteOldFiles(File dir) {
        if (dir != null && dir.exists()) {
            File[] files = dir.listFiles();
            if (files != null) {
                long now = System.currentTimeMillis();
                for (File f : files) {
                    // Older than 7 days
                    if (f.isFile() && now - f.lastModified() > 604800000L) {
                        f.delete();
                    }
                }
            }
        }
    }

    /**
     * A null registry counts as never cancelled.
     */
    public static boolean isCancelled(CloseableRegistry r) {
        return r != null && r.closed;
    }

    /**
     * Same layout as buildHeaderV1 but with version byte 2 and an 8-byte big-endian offset
     * appended, so the size is 17 plus the path bytes. Offset 1024 ends in 00 00 00 00 00 00 04
     * 00.
     */
    public static byte[] buildHeaderV2(long offset, String pathOnly) {
        byte[] pathBytes = pathOnly.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream(4 + 1 + 4 + pathBytes.length + 8);
        out.write(protocolMagic, 0, 4);
        out.write(2);
        int len = pathBytes.length;
        out.write((len >> 24) & 0xFF);
        out.write((len >> 16) & 0xFF);
        out.write((len >> 8) & 0xFF);
        out.write(len & 0xFF);
        out.write(pathBytes, 0, pathBytes.length);
        // Shifts 56, 48, … 0 emit the offset's most significant byte first.
        for (int i = 56; i >= 0; i -= 8) {
            out.write((int) ((offset >> i) & 0xFF));
        }
        return out.toByteArray();
    }

    /**
     * Clears state only when requestId is still current, so a late finish from an older request
     * cannot cancel a newer one.
     */
    public static final void resetKeepAliveState(long requestId) {
        synchronized (stateLock) {
            if (requestId == currentRequestId) {
                keepAliveActive = false;
                stopRequested = false;
                startRequestId = 0L;
            }
        }
    }

    /**
     * Returns true if any of three checks finds a difference. The queue is compared only when the
     * server marks it valid, and user flags only when the server marks them valid. Mic type is
     * compared only when the server supplies one.
     */
    public static final boolean isRoomStateDifferent(RoomRecordResponse response, RoomQueueState queueState) {
        boolean queueMismatch = false;
        if (response.getQueueStateValid()) {
            List<RoomRecordQueueItem> queueList = response.getQueueList();
            HashMap micStates = queueState.micStates;
            // Equal sizes plus unique positions that each exist locally give a one-to-one match of
            // seats; a null server list counts as a mismatch.
            if (queueList != null && queueList.size() == micStates.size()) {
                Set<Integer> seenPositions = new HashSet<>(queueList.size());
                for (RoomRecordQueueItem queue : queueList) {
                    Integer position = queue.getPosition();
                    // HashSet.add returns false for a repeated position, so duplicate or null
                    // positions are treated as a mismatch.
                    if (position == null || !seenPositions.add(position)) {
                        queueMismatch = true;
                        break;
                    }

                    RoomQueueStateItem state = (RoomQueueStateItem) micStates.get(position);
                    if (state == null) {
                        queueMismatch = true;
                        break;
                    }

                    long stateUid = state.userId;
                    // A missing, unparseable or non-positive server uid becomes 0, matching the 0
                    // buildRoomQueueState stores for empty seats; " 42 " gives 42 and " -3 " gives
                    // 0.
                    long QueueUid = 0L;
                    String uidStr = queue.getUid();
                    if (uidStr != null) {
                        Long uidL = NumberParser2.parseLong(StringUtils3.trim(uidStr).toString());
                        if (uidL != null && uidL.longValue() > 0L) {
                            QueueUid = uidL;
                        }
                    }

                    if (stateUid != QueueUid) {
                        queueMismatch = true;
                        break;
                    }

                    int stateStatus = state.status;
                    Integer QueueStatus = queue.getPosState();
                    // A null server value is a mismatch, not a default.
                    if (QueueStatus == null || stateStatus != QueueStatus.intValue()) {
                        queueMismatch = true;
                        break;
                    }

                    int stateMicMode = state.micMode;
                    Integer QueueMicMode = queue.getMicState();
                    if (QueueMicMode == null || stateMicMode != QueueMicMode.intValue()) {
                        queueMismatch = true;
                        break;
                    }
                }
            } else {
                queueMismatch = true;
            }
        }

        boolean userStateMismatch;
        if (response.getUserRoomStateValid()) {
            RoomRecordUserState state = response.getUserRoomState();
            LocalRoomUserState userState = queueState.userState;
            // A match needs every server flag present, equal blacklist, isKicked false and a
            // non-null kickEndTime. The next step adds kickEndTime exactly 0 and equal mute,
            // manager, creator and mic-mute flags. Any null or difference sets userStateMismatch.
            if (state != null && state.isBlackList() != null
                    && Boolean.valueOf(userState.blackListed).equals(state.isBlackList())
                    && state.isKicked() != null && Boolean.FALSE.equals(state.isKicked())
                    && state.getKickEndTime() != null) {
                Long kickEndTime = state.getKickEndTime();
                userStateMismatch = !(kickEndTime != null && 0L == kickEndTime.longValue() && state.isMute() != null
                        && Boolean.valueOf(userState.muted).equals(state.isMute())
                        && state.isManager() != null
                        && Boolean.valueOf(userState.manager).equals(state.isManager())
                        && state.isCreator() != null
                        && Boolean.valueOf(userState.creator).equals(state.isCreator())
                        && state.isMicMute() != null
                        && Boolean.valueOf(userState.micMuted).equals(state.isMicMute()));
            } else {
                userStateMismatch = true;
            }
        } else {
            // When the server's user state is not valid, it is not compared at all.
            userStateMismatch = false;
        }

        boolean micTypeMismatch;
        RoomRecordState roomState = response.getRoomState();
        Number micType;
        // A missing room state or mic type counts as a match; only a present, different type
        // against micLayoutMode is a mismatch.
        micTypeMismatch = roomState != null && (micType = roomState.getMicType()) != null
                && micType.intValue() != queueState.micLayoutMode;

        return queueMismatch || userStateMismatch || micTypeMismatch;
    }

    /**
     * Same steps as resetKeepAliveState, with the same stale-id protection.
     */
    public static final void resetKeepAliveStateIfCurrent(long requestId) {
        synchronized (stateLock) {
            if (requestId == currentRequestId) {
                keepAliveActive = false;
                stopRequested = false;
                startRequestId = 0L;
            }
        }
    }

    /**
     * The threshold is 10 MiB (10,485,760 bytes). When space is short or unreadable, ".log" files
     * are deleted oldest first, rechecking after each deletion. Returns false if listing fails or
     * space stays short after every log is gone.
     */
    public static boolean hasEnoughSpace(File dir) {

        try {
            if (dir.getUsableSpace() >= 10 * 1024L * 1024L) return true;
        } catch (SecurityException e) {
        }
        File[] all = dir.listFiles();
        if (all != null) {
            List<File> logs = new ArrayList<>();
            for (File f : all) if (f.isFile() && f.getName().endsWith(".log")) logs.add(f);
            // Ascending lastModified, so the oldest logs are removed first.
            Collections.sort(logs, new Comparator<File>() {
                @Override
                public int compare(File a, File b) {
                    return Long.compare(a.lastModified(), b.lastModified());
                }
            });
            for (File f : logs) {
                f.delete();
                try {
                    if (dir.getUsableSpace() >= 10 * 1024L * 1024L) return true;
                } catch (SecurityException e2) {
                }
            }
        }
        return false;
    }

    /**
     * True when at least one activity resolves the intent under MATCH_DEFAULT_ONLY, the filter
     * that implicit startActivity uses.
     */
    public static boolean isActivityAvailable(Intent intent) {
        return AppContextHolder.getContext().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
    }

    /**
     * Trims, drops blank entries and de-duplicates while keeping first-seen order. With default
     * ports {10006}, {"a.com", "b.com:80,81", "a.com:10006"} gives a.com:10006, b.com:80,
     * b.com:81. Null or empty input gives an empty array.
     */
    public static String[] normalizeEndpoints(String[] eps, int[] defaultPorts) {
        if (eps == null || eps.length == 0) return new String[0];
        // Falls back to port 10006 when no default ports are supplied.
        if (defaultPorts == null || defaultPorts.length == 0) defaultPorts = new int[]{10006};

        Set<String> out = new LinkedHashSet<>();
        for (String spec : eps) {
            if (spec == null || spec.trim().isEmpty()) continue;

            spec = spec.trim();

            // A spec without a colon is paired with every default port.
            if (!spec.contains(":")) {
                for (int port : defaultPorts) {
                    out.add(spec + ":" + port);
                }

                continue;
            }

            // Expand "host:port" or "host:port1,port2,..."
            List<String> expanded = new ArrayList<>();
            if (!spec.isEmpty()) {
                // lastIndexOf keeps any earlier colons in the host. A colon at index 0 (":80") or
                // at the end ("host:") is rejected.
                int colon = spec.lastIndexOf(':');
                if (colon <= 0 || colon >= spec.length() - 1) {
                    ArgumentErrors.raise("Invalid endpoint spec: " + spec);
                    return null;
                }
                String host = spec.substring(0, colon).trim();
                String ports = spec.substring(colon + 1).trim();
                if (host.isEmpty() || ports.isEmpty()) {
                    ArgumentErrors.raise("Invalid endpoint spec: " + spec);
                    return null;
                }
                if (ports.contains(",")) {
                    // Empty parts such as in "80,,81" are skipped, and each remaining port goes
                    // through parsePort.
                    for (String part : ports.split(",")) {
                        String port = part.trim();
                        if (!port.isEmpty()) {
                            expanded.add(host + ":" + parsePort(port, spec));
                        }
                    }
                } else {
                    expanded.add(host + ":" + parsePort(ports, spec));
                }
            }

            out.addAll(expanded);
        }

        return out.toArray(new String[0]);
    }

    /**
     * Returns prefix_<date>.log, or prefix_<date>_N.log for N from 1 to 100, choosing the first
     * that is absent or under 5 MiB. If the base is full and _1 holds 3 MiB, _1 is returned.
     * Returns null for a null dir, blank prefix, unusable directory or too little space.
     */
    public static final File getLogFile(File dir, String prefix) {
        if (dir == null || StringUtils3.isBlank(prefix)) return null;

        // Ensure directory exists and is writable
        try {
            if (!dir.exists()) {
                if (!dir.mkdirs()) return null;
            }
            if (!dir.isDirectory()) return null;
            if (!dir.canWrite()) return null;
        } catch (SecurityException e) {
            return null;
        }

        // Delete files older than 7 days
        deleteOldFiles(dir);
        // Ensure enough space (>= 10MB)
        if (!hasEnoughSpace(dir)) return null;

        final long MAX_FILE_SIZE = 5L * 1024L * 1024L; // 5MB
        // A new formatter per call avoids sharing the non-thread-safe SimpleDateFormat. Locale.US
        // keeps the date digits ASCII on every device locale.
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String datePrefix = sdf.format(new Date());
        File baseFile = new File(dir, prefix + "_" + datePrefix + ".log");
        // The strict < means a file of exactly 5 MiB counts as full.
        if (!baseFile.exists() || baseFile.length() < MAX_FILE_SIZE) {
            return baseFile;
        }
        int index = 1;
        final int MAX_FILE_INDEX = 100;
        while (index <= MAX_FILE_INDEX) {
            File file = new File(dir, prefix + "_" + datePrefix + "_" + index + ".log");
            if (!file.exists() || file.length() < MAX_FILE_SIZE) {
                return file;
            }
            index++;
        }
        // When the base and all 100 numbered files are full, the base file is deleted and reused
        // after space is checked again.
        if (baseFile.exists()) {
            baseFile.delete();
        }
        if (!hasEnoughSpace(dir)) return null;
        return baseFile;
    }

    public static void throwIfCancelled(CloseableRegistry r) throws DownloadCancelledException {
        if (isCancelled(r)) throw new DownloadCancelledException();
    }

    /**
     * Resolves an application context, falling back to ApplicationApp.appContext. It chooses the
     * action under stateLock: send the current request id while keep-alive is active, stop the
     * service once if a stop was requested, or do nothing. The Intent and service call are made
     * after the lock is released.
     */
    public static final void updateKeepAliveService(Context context) {
        Context appContext;
        if (context == null || (appContext = context.getApplicationContext()) == null) {
            appContext = null;
            try {
                appContext = ApplicationApp.appContext;
            } catch (Throwable ignored) {
            }
        }

        if (appContext != null) {
            KeepAliveAction action;
            synchronized (stateLock) {
                pendingForeground = false;
                if (keepAliveActive) {
                    long requestId = currentRequestId;
                    // shouldSend is false when this id was already sent, so repeated calls do not
                    // start the service again. startRequestId is recorded before sending so
                    // concurrent callers see it.
                    boolean shouldSend = startRequestId != requestId;
                    startRequestId = requestId;
                    action = new SendStopCommand(requestId, shouldSend);
                } else if (stopRequested) {
                    stopRequested = false;
                    action = KeepAliveActions.STOP_SERVICE;
                } else {
                    action = KeepAliveActions.NONE;
                }
            }

            Intent intent = new Intent(appContext, AppKeepAliveService.class);
            intent.setAction("com.dorranix.live.keepalive.action.STOP");
            if (action instanceof SendStopCommand) {
                SendStopCommand command = (SendStopCommand) action;
                if (command.shouldSend) {
                    intent.putExtra("com.dorranix.live.keepalive.extra.START_REQUEST_ID", command.requestId);

                    try {
                        // If starting throws, startRequestId is rolled back to 0 only when it
                        // still holds this id, so a later call sends it again.
                        androidx.core.content.ContextCompat.startForegroundService(appContext, intent);
                    } catch (Throwable e) {
                        e.getMessage();
                        synchronized (stateLock) {
                            if (startRequestId == command.requestId) startRequestId = 0L;
                        }
                    }
                }
            } else if (action.equals(KeepAliveActions.STOP_SERVICE)) {
                try {
                    appContext.stopService(intent);
                } catch (Throwable e) {
                    e.getMessage();
                }
            } else if (!action.equals(KeepAliveActions.NONE)) {
                // The three branches above produce only these actions; anything else throws.
                throw new kotlin.NoWhenBranchMatchedException();
            }
        }
    }

    /**
     * True when either axis resolves to FIXED or WRAP_CONTENT, or to MATCH_PARENT while that
     * axis's own behavior is not WRAP_CONTENT. For example, horizontal MATCH_PARENT over
     * WRAP_CONTENT with vertical MATCH_CONSTRAINT returns false.
     */
    public static boolean needsWrapContent(ConstraintWidget.DimensionBehaviour horizontalBehavior, ConstraintWidget.DimensionBehaviour verticalBehavior, ConstraintWidget.DimensionBehaviour resolvedHorizontal, ConstraintWidget.DimensionBehaviour resolvedVertical) {
        boolean checkHorizontal = false;
        boolean checkVertical = false;

        if (resolvedHorizontal == ConstraintWidget.DimensionBehaviour.FIXED || resolvedHorizontal == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT
                || resolvedHorizontal == ConstraintWidget.DimensionBehaviour.MATCH_PARENT && horizontalBehavior != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT) {
            checkHorizontal = true;
        }

        if (resolvedVertical == ConstraintWidget.DimensionBehaviour.FIXED || resolvedVertical == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT
                || resolvedVertical == ConstraintWidget.DimensionBehaviour.MATCH_PARENT && verticalBehavior != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT) {
            checkVertical = true;
        }


        if (checkHorizontal || checkVertical) {
            return true;
        }

        return false;
    }

    /**
     * Smallest power of two at least p0 for p0 in 1..2^30. For 5, p0-1=4 has 29 leading zeros, and
     * 1<<3 is 8. For 8 the result is 8, and for 1 it is 1<<0 = 1.
     */
    public static int nextPowerOfTwo(int p0) {
        return 1 << (32 - Integer.numberOfLeadingZeros(p0 - 1));
    }

    /**
     * Writes the keys EditorInfoCompat reads for surrounding text, creating the extras bundle if
     * absent. The text is copied into a SpannableStringBuilder, and null text is stored as null.
     */
    public static void setSurroundingText(EditorInfo editorInfo, CharSequence text, int selectionHead, int selectionEnd) {
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }
        SpannableStringBuilder surroundingText = text != null ? new SpannableStringBuilder(text) : null;
        editorInfo.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", surroundingText);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHead);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd);

    }


    /**
     * True for null, empty or whitespace-only input, as judged by Character.isWhitespace.
     */
    public static boolean isBlank(String s) {
        if (s == null) return true;
        int len = s.length();
        for (int i = 0; i < len; i++) {
            if (!Character.isWhitespace(s.charAt(i))) return false;
        }
        return true;
    }

    /**
     * Returns the part after the last '/'. With no slash, or a trailing slash, the whole path is
     * returned: "a/b.txt" gives "b.txt" and "dir/" gives "dir/".
     */
    public static String getFileName(String path) {
        if (path == null || path.isEmpty()) return "";
        int idx = path.lastIndexOf('/');
        return idx >= 0 && idx < path.length() - 1 ? path.substring(idx + 1) : path;
    }

    /**
     * Captures RoomChatState as the local side for isRoomStateDifferent, keyed by seat key. An
     * empty seat or non-positive account gets uid 0, and missing mic info gives status and mode 0.
     */
    public static final RoomQueueState buildRoomQueueState(String currentUid) {
        RoomChatState roomChatState = RoomChatState.getInstance();
        SparseArray micSeats = roomChatState.micSeats;
        int size = micSeats.size();
        HashMap micStates = new HashMap<>(size);
        boolean mute = false;

        for (int i = 0; i < size; i++) {
            int key = micSeats.keyAt(i);
            RoomQueueInfoSeed seat = (RoomQueueInfoSeed) micSeats.valueAt(i);
            IMChatRoomMemberSeed chatRoomMember = seat != null ? seat.mChatRoomMember : null;
            String account = chatRoomMember != null ? chatRoomMember.getAccount() : null;
            RoomMicInfo mic = seat != null ? seat.mRoomMicInfo : null;

            long uid = 0L;
            if (account != null) {
                Long parsed = NumberParser2.parseLong(account);
                if (parsed != null && parsed.longValue() > 0L) {
                    uid = parsed;
                }
            }

            int status = mic != null ? mic.getSeatState() : 0;
            int micMode = mic != null ? mic.getMicState() : 0;
            micStates.put(key, new RoomQueueStateItem(uid, status, micMode));
            // A seat counts toward the user's mic mute only when its account string equals
            // currentUid.
            if (ObjectsUtil.areEqual(account, currentUid) && chatRoomMember != null && chatRoomMember.isMicMute()) {
                mute = true;
            }
        }

        IMChatRoomMemberSeed self = roomChatState.currentMember;
        boolean blackListed = self != null ? self.isIs_black_list() : false;
        boolean muted = self != null ? self.isIs_mute() : false;
        boolean inMicQueue = roomChatState.containsMemberAccount(currentUid);
        boolean creator;
        if (self != null && self.isCreatorStatus()) {
            creator = true;
        } else {
            RoomInfo room = roomChatState.currentRoom;
            // Falls back to comparing the room owner's uid string with currentUid; with no current
            // room, null is compared.
            creator = ObjectsUtil.areEqual(room != null ? String.valueOf(room.getUid()) : null, currentUid);
        }

        boolean micMuted = mute || self != null && self.isMicMute();
        LocalRoomUserState userState = new LocalRoomUserState(blackListed, muted, inMicQueue, creator, micMuted);
        return new RoomQueueState(micStates, userState, roomChatState.micLayoutMode);
    }

}
