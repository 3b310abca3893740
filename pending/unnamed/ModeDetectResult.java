/*
 * Immutable value record that holds a detected mode with its confidence, the sample timestamp in
 * microseconds and a support count. equals compares all four fields, and hashCode folds the same
 * four fields together. The two-argument constructor fills in defaults for the timestamp and
 * count. copy$default builds a new result that keeps the mode and uses a bit mask to pick which
 * other fields come from the source.
 */
package unnamed;

/**
 * 模式判定结果
 */
public final class ModeDetectResult {

    /**
     * 当前判定模式
     */
    public final int mode;

    /**
     * 判定置信度
     */
    public final float confidence;

    /**
     * 当前判定基于的时间戳（us）
     */
    public final long sampleTimeUs;

    /**
     * 支持当前模式的计数
     */
    public final int supportCount;

    public ModeDetectResult(int mode, float confidence, long sampleTimeUs, int supportCount) {
        this.mode = mode;
        this.confidence = confidence;
        this.sampleTimeUs = sampleTimeUs;
        this.supportCount = supportCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ModeDetectResult)) return false;
        ModeDetectResult other = (ModeDetectResult) o;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==,
        // which keeps equals consistent with Float.hashCode.
        return mode == other.mode
                && Float.compare(confidence, other.confidence) == 0
                && sampleTimeUs == other.sampleTimeUs
                && supportCount == other.supportCount;
    }

    @Override
    public int hashCode() {
        // The hash uses exactly the fields that equals compares, so two equal results always hash
        // alike.
        int result = Integer.hashCode(mode) * 31;
        int withTime = CommonHelper.mixHash((Float.hashCode(confidence) + result) * 31, 31, sampleTimeUs);
        return Integer.hashCode(supportCount) + withTime;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ModeDetectResult(mode=");
        builder.append(mode);
        builder.append(", confidence=");
        builder.append(confidence);
        builder.append(", sampleTimeUs=");
        StringHelper.appendLongAndInt(builder, sampleTimeUs, ", supportCount=", supportCount);
        return builder.append(")").toString();
    }

    public ModeDetectResult(int mode, float confidence) {
        // Delegates with sampleTimeUs -1 and supportCount 1, so two results built this way with
        // the same mode and confidence are equal.
        this(mode, confidence, -1L, 1);
    }

    /**
     * 复制结果，mask 中对应位被置上的字段沿用原值
     */
    public static ModeDetectResult copy$default(ModeDetectResult modeDetectResult, float confidence, long sampleTimeUs, int supportCount, int mask) {
        // The mode always comes from the source, and no argument can change it. Mask bits 2, 4 and
        // 8 keep the source's confidence, timestamp and count. For example, mask 6 keeps the
        // source confidence and timestamp and takes the supportCount that was passed in. Bit 1 is
        // never read.
        int mode = modeDetectResult.mode;
        if ((mask & 2) != 0) {
            confidence = modeDetectResult.confidence;
        }
        if ((mask & 4) != 0) {
            sampleTimeUs = modeDetectResult.sampleTimeUs;
        }
        if ((mask & 8) != 0) {
            supportCount = modeDetectResult.supportCount;
        }
        return new ModeDetectResult(mode, confidence, sampleTimeUs, supportCount);
    }
}
