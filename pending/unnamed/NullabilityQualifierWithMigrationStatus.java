/*
 * Immutable value pairing a nullability qualifier with a flag that marks it as warning-only. It
 * has value-based equality and hashing, a readable toString, and a mask-driven copy helper.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

public final class NullabilityQualifierWithMigrationStatus {
    public final boolean isForWarningOnly;
    public final NullabilityQualifier qualifier;

    public NullabilityQualifierWithMigrationStatus(NullabilityQualifier nullabilityQualifier, boolean z) {
        // getClass() on the argument throws NullPointerException for a null qualifier, so null is
        // never stored.
        nullabilityQualifier.getClass();
        this.qualifier = nullabilityQualifier;
        this.isForWarningOnly = z;
    }

    /**
     * Copy helper where bit 1 of i keeps the source qualifier and bit 2 keeps the source flag. A
     * mask of 3 returns an equal copy, 0 uses both passed values, and 2 takes the new qualifier
     * but keeps the old flag. The getClass calls require a non-null source and a non-null
     * resulting qualifier.
     */
    public static NullabilityQualifierWithMigrationStatus copy(
            NullabilityQualifierWithMigrationStatus nullabilityQualifierWithMigrationStatus, NullabilityQualifier nullabilityQualifier, boolean z, int i) {
        if ((i & 1) != 0) {
            nullabilityQualifier = nullabilityQualifierWithMigrationStatus.qualifier;
        }
        if ((i & 2) != 0) {
            z = nullabilityQualifierWithMigrationStatus.isForWarningOnly;
        }
        nullabilityQualifierWithMigrationStatus.getClass();
        nullabilityQualifier.getClass();
        return new NullabilityQualifierWithMigrationStatus(nullabilityQualifier, z);
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NullabilityQualifierWithMigrationStatus)) {
            return false;
        }
        NullabilityQualifierWithMigrationStatus nullabilityQualifierWithMigrationStatus = (NullabilityQualifierWithMigrationStatus) object;
        return this.qualifier == nullabilityQualifierWithMigrationStatus.qualifier && this.isForWarningOnly == nullabilityQualifierWithMigrationStatus.isForWarningOnly;
    }

    public final int hashCode() {
        boolean z = this.isForWarningOnly;
        // The flag hash plus the qualifier hash times 31, consistent with equals, which compares
        // the qualifier with == and the flag by value.
        return Boolean.hashCode(z) + this.qualifier.hashCode() * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("NullabilityQualifierWithMigrationStatus(qualifier=");
        sb.append(this.qualifier);
        sb.append(", isForWarningOnly=");
        return MiscUtils.appendBoolChar(sb, this.isForWarningOnly, ')');
    }
}
