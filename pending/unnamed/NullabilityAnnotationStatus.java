/*
 * Holds a report level for before and after a version, plus an optional Kotlin version that marks
 * the switch. Equality, hashing and the string form cover all three fields. The two-argument
 * constructor uses the same level for both sides. It reads the 2 bit of its int flag to decide
 * whether the version is 1.0.0 or null.
 */
package unnamed;

import kotlin.KotlinVersion;
import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel;

public final class NullabilityAnnotationStatus {
    /**
     * The flag is 6, and 6 & 2 = 2, which is non-zero. So DEFAULT gets version 1.0.0 and STRICT on
     * both sides.
     */
    public static final NullabilityAnnotationStatus DEFAULT = new NullabilityAnnotationStatus(ReportLevel.STRICT, 6);
    public final ReportLevel reportLevelAfter;
    public final ReportLevel reportLevelBefore;
    public final KotlinVersion sinceVersion;

    public NullabilityAnnotationStatus(ReportLevel reportLevel, KotlinVersion version2, ReportLevel reportLevel2) {
        // getClass() throws NullPointerException on a null level, so only sinceVersion may be
        // null.
        reportLevel.getClass();
        reportLevel2.getClass();
        this.reportLevelBefore = reportLevel;
        this.sinceVersion = version2;
        this.reportLevelAfter = reportLevel2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NullabilityAnnotationStatus)) {
            return false;
        }
        NullabilityAnnotationStatus nullabilityAnnotationStatus = (NullabilityAnnotationStatus) obj;
        // The levels are compared by reference with ==. The version goes through
        // ObjectsUtil.equals.
        return this.reportLevelBefore == nullabilityAnnotationStatus.reportLevelBefore && ObjectsUtil.equals(this.sinceVersion, nullabilityAnnotationStatus.sinceVersion) && this.reportLevelAfter == nullabilityAnnotationStatus.reportLevelAfter;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination, with a null version adding 0.
        return ((this.reportLevelBefore.hashCode() * 31) + (this.sinceVersion == null ? 0 : this.sinceVersion.hashCode())) * 31 + this.reportLevelAfter.hashCode();
    }

    @Override
    public final String toString() {
        return "JavaNullabilityAnnotationsStatus(reportLevelBefore=" + this.reportLevelBefore + ", sinceVersion=" + this.sinceVersion + ", reportLevelAfter=" + this.reportLevelAfter + ")";
    }

    public NullabilityAnnotationStatus(ReportLevel reportLevel, int i) {
        // With a flag whose 2 bit is clear (for example 0 or 4), sinceVersion is null.
        this(reportLevel, (i & 2) != 0 ? new KotlinVersion(1, 0, 0) : null, reportLevel);
    }
}
