/*
 * Immutable snapshot of eight values: a capture time, a page class, and nullable room, mic, game
 * and web-mode fields. Two instances are equal only when all eight fields match, where two nulls
 * count as equal. hashCode folds the same fields, so equal instances hash alike, and toString
 * prints every field under the label Scene.
 */
package unnamed;

public final class SceneState {
    public final long capturedAt;
    public final Class pageClass;
    public final Long roomKey;
    public final Boolean onMic;
    public final Integer onMicUserCount;
    public final Boolean roomLiveGameEnabled;
    public final Boolean webFullscreen;
    public final Boolean webHalf;

    public SceneState(long capturedAt, Class pageClass, Long roomKey, Boolean onMic, Integer onMicUserCount, Boolean roomLiveGameEnabled, Boolean webFullscreen, Boolean webHalf) {
        this.capturedAt = capturedAt;
        this.pageClass = pageClass;
        this.roomKey = roomKey;
        this.onMic = onMic;
        this.onMicUserCount = onMicUserCount;
        this.roomLiveGameEnabled = roomLiveGameEnabled;
        this.webFullscreen = webFullscreen;
        this.webHalf = webHalf;
    }

    /**
     * Sets only the time and leaves every other field null; bit 1 of mask forces the time to 0.
     * For example, (500, 1) gives 0, while (500, 0) and (500, 2) both give 500.
     */
    public SceneState(long capturedAt, int mask) {
        this((mask & 1) != 0 ? 0L : capturedAt, null, null, null, null, null, null, null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SceneState)) {
            return false;
        }
        SceneState sceneState = (SceneState) other;
        // The primitive time is compared first, and each remaining field uses null-aware equality.
        if (this.capturedAt != sceneState.capturedAt) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.pageClass, sceneState.pageClass)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.roomKey, sceneState.roomKey)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.onMic, sceneState.onMic)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.onMicUserCount, sceneState.onMicUserCount)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.roomLiveGameEnabled, sceneState.roomLiveGameEnabled)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.webFullscreen, sceneState.webFullscreen)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.webHalf, sceneState.webHalf)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds a field's hash, or 0 for null, then multiplies by 31; the last field gets
        // no multiply. With all nullable fields null the result is Long.hashCode(capturedAt) times
        // 31 to the seventh power, wrapping on int overflow.
        int hashCode = Long.hashCode(this.capturedAt) * 31;
        Class cls = this.pageClass;
        int hashCode2 = (hashCode + ((cls == null ? 0 : cls.hashCode()))) * 31;
        Long l = this.roomKey;
        int hashCode3 = (hashCode2 + ((l == null ? 0 : l.hashCode()))) * 31;
        Boolean bool = this.onMic;
        int hashCode4 = (hashCode3 + ((bool == null ? 0 : bool.hashCode()))) * 31;
        Integer num = this.onMicUserCount;
        int hashCode5 = (hashCode4 + ((num == null ? 0 : num.hashCode()))) * 31;
        Boolean bool2 = this.roomLiveGameEnabled;
        int hashCode6 = (hashCode5 + ((bool2 == null ? 0 : bool2.hashCode()))) * 31;
        Boolean bool3 = this.webFullscreen;
        int hashCode7 = (hashCode6 + ((bool3 == null ? 0 : bool3.hashCode()))) * 31;
        Boolean bool4 = this.webHalf;
        return hashCode7 + ((bool4 != null ? bool4.hashCode() : 0));
    }

    @Override
    public final String toString() {
        // The label reads Scene, and pageClass prints through Class.toString.
        return "Scene(capturedAt=" + this.capturedAt + ", pageClass=" + this.pageClass + ", roomKey=" + this.roomKey + ", onMic=" + this.onMic + ", onMicUserCount=" + this.onMicUserCount + ", roomLiveGameEnabled=" + this.roomLiveGameEnabled + ", webFullscreen=" + this.webFullscreen + ", webHalf=" + this.webHalf + ")";
    }
}
