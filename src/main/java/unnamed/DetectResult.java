/*
 * Immutable value holding one detection outcome: a mode number, a confidence score and four flags.
 * equals, hashCode and toString each cover all six fields, so two results with the same values are
 * interchangeable as map or set keys.
 */
package unnamed;

public final class DetectResult {
    public final int mode;
    public final float confidence;
    public final boolean reliable;
    public final boolean fromCache;
    public final boolean hasFrameEvidence;
    public final boolean strongSplitAspect;

    public DetectResult(int i, float f, boolean z, boolean z2, boolean z3, boolean z4) {
        this.mode = i;
        this.confidence = f;
        this.reliable = z;
        this.fromCache = z2;
        this.hasFrameEvidence = z3;
        this.strongSplitAspect = z4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DetectResult)) {
            return false;
        }
        DetectResult detectResult = (DetectResult) obj;
        // Float.compare treats two NaN confidences as equal and 0.0 as different from -0.0, which
        // matches Float.hashCode and keeps equals consistent with hashCode.
        return this.mode == detectResult.mode && Float.compare(this.confidence, detectResult.confidence) == 0 && this.reliable == detectResult.reliable && this.fromCache == detectResult.fromCache && this.hasFrameEvidence == detectResult.hasFrameEvidence && this.strongSplitAspect == detectResult.strongSplitAspect;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, lets combineHashBoolean handle
        // each flag step, and adds strongSplitAspect last with no multiplier. Example: mode 1 and
        // confidence 0.0 give (0 + 1*31) * 31 = 961 as the first argument.
        return Boolean.hashCode(this.strongSplitAspect) + MiscUtils.combineHashBoolean(MiscUtils.combineHashBoolean(MiscUtils.combineHashBoolean((Float.hashCode(this.confidence) + (Integer.hashCode(this.mode) * 31)) * 31, 31, this.reliable), 31, this.fromCache), 31, this.hasFrameEvidence);
    }

    @Override
    public final String toString() {
        return "DetectResult(mode=" + this.mode + ", confidence=" + this.confidence + ", reliable=" + this.reliable + ", fromCache=" + this.fromCache + ", hasFrameEvidence=" + this.hasFrameEvidence + ", strongSplitAspect=" + this.strongSplitAspect + ")";
    }
}
