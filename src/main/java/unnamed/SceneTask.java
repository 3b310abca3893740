/*
 * Bundles an id, a target and a time so that a single invoke call runs an effect timer check, a
 * listener callback or a dismiss, or builds a "scene" LogGroup describing app and room state. For
 * ids 0 to 2 timeMs is compared with the effect timer's start, for id 3 it is handed to dismiss,
 * and otherwise it serves as the current time when aging the last scene snapshot.
 */
package unnamed;

import kotlin.Unit;

import java.util.ArrayList;

/**
 * Runs one of five jobs picked by switchId. Ids 0 to 3 expect target to be an EffectPlayer, and
 * any other id expects a PerformanceSampler; a wrong pairing fails with ClassCastException.
 */
public final class SceneTask implements ActionCallable {
    public final int switchId;
    public final Object target;
    public final long timeMs;

    public SceneTask(Object obj, long j, int i) {
        this.switchId = i;
        this.target = obj;
        this.timeMs = j;
    }

    @Override
    public final Object invoke() {
        int i = this.switchId;
        long j = this.timeMs;
        Object obj = this.target;
        switch (i) {
            case 0:
                EffectPlayer viewHolderRef = (EffectPlayer) obj;
                // Unlike the other effect cases, this one returns the match result as a Boolean
                // instead of Unit.
                return Boolean.valueOf(((ElapsedTimer) viewHolderRef.timer).matchesStart(j));
            case 1:
                EffectPlayer viewHolderRef2 = (EffectPlayer) obj;
                // The listener fires only when the given time matches the timer's start; otherwise
                // the task just returns Unit.
                if (((ElapsedTimer) viewHolderRef2.timer).matchesStart(j)) {
                    ((AnimEventListener) viewHolderRef2.listener).onAnimStarted();
                }
                return Unit.INSTANCE;
            case 2:
                EffectPlayer viewHolderRef3 = (EffectPlayer) obj;
                // Same start check as case 1, but reports the finish instead.
                if (((ElapsedTimer) viewHolderRef3.timer).matchesStart(j)) {
                    ((AnimEventListener) viewHolderRef3.listener).onAnimFinished();
                }
                return Unit.INSTANCE;
            case 3:
                ((EffectPlayer) obj).dismiss(j, false);
                return Unit.INSTANCE;
            default:
                com.dorranix.live.diagnostics.PerformanceSampler performanceSampler = (com.dorranix.live.diagnostics.PerformanceSampler) obj;
                // The snapshot may be null, in which case only the app and interactive entries are
                // logged.
                SceneState sceneState = (SceneState) performanceSampler.lastSnapshot.get();
                Long l = null;
                try {
                    // Any failure while reading the current room leaves the room id null instead
                    // of aborting the log.
                    RoomInfo roomInfo = RoomChatState.getInstance().currentRoom;
                    if (roomInfo != null) {
                        l = roomInfo.getRoomId();
                    }
                } catch (Exception unused) {
                }
                // A snapshot is kept only when its roomKey equals the current room id, so state
                // recorded for another room is dropped.
                SceneState sceneState2 = (sceneState == null || !ObjectsUtil.equals(sceneState.roomKey, l)) ? null : sceneState;
                // Foreground means the held activity reference is still set.
                boolean z = performanceSampler.getForegroundActivity().get() != null;
                Boolean bool = null;
                try {
                    // If the power manager throws, interactive stays null and its entry is left
                    // out.
                    bool = Boolean.valueOf(performanceSampler.getPowerManager().isInteractive());
                } catch (Exception unused2) {
                }
                Long l2 = sceneState2 != null ? sceneState2.roomKey : null;
                Boolean bool2 = null;
                // The keep-alive flag is read only for a snapshot with a room key, because only
                // then is it logged.
                if (l2 != null) {
                    try {
                        bool2 = Boolean.valueOf(LiveUtils.keepAliveActive || LiveUtils.stopRequested);
                    } catch (Exception unused3) {
                    }
                }
                // A capacity of 12 covers the at most 11 entries added below.
                ArrayList arrayList = new ArrayList(12);
                arrayList.add("app=" + (z ? "foreground" : "background"));
                if (bool != null) {
                    arrayList.add("interactive=" + bool);
                }
                Long l3 = null;
                if (sceneState2 != null) {
                    Long valueOf = Long.valueOf(sceneState2.capturedAt);
                    // A capture time of zero or less counts as unknown, so no age is computed and
                    // all detailed entries are skipped.
                    if (valueOf.longValue() <= 0) {
                        valueOf = null;
                    }
                    if (valueOf != null) {
                        // Example: timeMs 15000 and capturedAt 12000 give an age of 3000.
                        l3 = Long.valueOf(j - valueOf.longValue());
                    }
                }
                if (sceneState2 != null) {
                    l2 = sceneState2.roomKey;
                    if (l3 != null) {
                        long longValue = l3.longValue();
                        // Details are added only for snapshots 0 to 20000 ms old, inclusive; an
                        // age of 3000 passes, while 25000, or a negative age from a capture after
                        // timeMs, logs just app and interactive.
                        if (0 <= longValue && longValue < 20001L) {
                            String str = null;
                            try {
                                Class<?> cls = sceneState2.pageClass;
                                if (cls != null) {
                                    str = cls.getSimpleName();
                                }
                            } catch (Exception unused4) {
                            }
                            if (str != null) {
                                // Blank names are dropped so that no empty page entry is written.
                                if (StringUtils3.isBlank(str)) {
                                    str = null;
                                }
                                if (str != null) {
                                    // keep at most 80 code points of the page class name
                                    StringBuilder sb = new StringBuilder();
                                    str.codePoints().limit(80L).forEach(new CodePointAppender(sb));
                                    arrayList.add("page=" + StringUtils3.trim(sb.toString()).toString());
                                }
                            }
                            // Logs only whether the snapshot has a room key, never the key itself.
                            arrayList.add("room=" + (l2 != null));
                            Boolean bool3 = sceneState2.webFullscreen;
                            if (bool3 != null) {
                                arrayList.add("web_fullscreen=" + bool3);
                            }
                            Boolean bool4 = sceneState2.webHalf;
                            if (bool4 != null) {
                                arrayList.add("web_half=" + bool4);
                            }
                            arrayList.add("age=" + l3 + "ms");
                            // Mic, user count, live game and keep-alive entries appear only for
                            // snapshots with a room key.
                            if (l2 != null) {
                                Boolean bool5 = sceneState2.onMic;
                                if (bool5 != null) {
                                    boolean booleanValue = bool5.booleanValue();
                                    arrayList.add("mic=" + booleanValue);
                                }
                                Number num = sceneState2.onMicUserCount;
                                if (num != null) {
                                    int intValue = num.intValue();
                                    // Negative counts are left out.
                                    if (intValue >= 0) {
                                        arrayList.add("on_mic_user_count=" + intValue);
                                    }
                                }
                                Boolean bool6 = sceneState2.roomLiveGameEnabled;
                                if (bool6 != null) {
                                    arrayList.add("live_game=" + bool6);
                                }
                                if (bool2 != null) {
                                    arrayList.add("keepalive_pending_or_on=" + bool2);
                                }
                            }
                        }
                    }
                }
                // Entries are joined with commas and no prefix or suffix, and the limit of -1
                // means nothing is cut, so the truncation marker is never added. Example: a
                // backgrounded app with the screen on and no usable snapshot gives
                // "app=background,interactive=true".
                return new LogGroup("scene", kotlin.collections.CollectionsKt.joinToString(arrayList, ",", "", "", -1, "...", null), 0);
        }
    }
}
