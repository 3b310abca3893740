/*
 * Immutable settings holding a global and a migration ReportLevel and a map of user-defined
 * levels. The constructor derives allIgnored from these three values. Equality, hashing and text
 * all use these three values.
 */
package unnamed;

import java.util.Map;

import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel;

/* Jsr305Settings */
public final class Jsr305Settings {
    /**
     * True only when both levels are IGNORE and the map is empty.
     */
    public final boolean allIgnored;
    public final ReportLevel globalLevel;
    public final ReportLevel migrationLevel;
    public final Map userDefinedLevels;

    public Jsr305Settings(ReportLevel globalLevel, ReportLevel migrationLevel) {
        Map userDefinedLevels;
        // The map comes from a kotlin.collections call, not from a constructor argument.
        userDefinedLevels = kotlin.collections.QmvHKK.GHNQxmNGG();
        this.globalLevel = globalLevel;
        this.migrationLevel = migrationLevel;
        this.userDefinedLevels = userDefinedLevels;
        boolean ignored = true;
        kotlin.LazyKt.lazy(new ModuleComputation(this, 15));
        // Example: IGNORE and IGNORE with an empty map leave ignored true, but a migrationLevel
        // other than IGNORE, or a single map entry, sets it to false.
        if (this.globalLevel != ReportLevel.IGNORE || this.migrationLevel != ReportLevel.IGNORE || !this.userDefinedLevels.isEmpty()) {
            ignored = false;
        }
        this.allIgnored = ignored;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Jsr305Settings) {
            Jsr305Settings jsr305Settings = (Jsr305Settings) obj;
            // The levels compare by identity, which suffices for enum constants; the map compares
            // through ObjectsUtil.
            return this.globalLevel == jsr305Settings.globalLevel && this.migrationLevel == jsr305Settings.migrationLevel && ObjectsUtil.isEqual(this.userDefinedLevels, jsr305Settings.userDefinedLevels);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int hashCode = this.globalLevel.hashCode() * 31;
        ReportLevel reportLevel = this.migrationLevel;
        // A null migrationLevel hashes as 0, while globalLevel is dereferenced directly and must
        // be non-null here.
        return ((hashCode + (reportLevel == null ? 0 : reportLevel.hashCode())) * 31) + this.userDefinedLevels.hashCode();
    }

    @Override
    public final String toString() {
        return "Jsr305Settings(globalLevel=" + this.globalLevel + ", migrationLevel=" + this.migrationLevel + ", userDefinedLevelForSpecificAnnotation=" + this.userDefinedLevels + ')';
    }
}
