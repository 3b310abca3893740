/*
 * Holds a report of execution info, custom attributes, internal keys, a background flag, current
 * and per-app process details and an int orientation, and gives it value semantics. Every field is
 * final and set once by the constructor. equals compares the fields in declaration order and
 * treats two nulls as equal. hashCode folds the same fields with the multiplier 1000003. toString
 * prints them as name=value pairs. execution is dereferenced with no null check in both equals and
 * hashCode, so it must be non-null.
 */
package unnamed;

import java.util.List;

public final class ApplicationReport extends AppInfo
{
    public final ExecutionInfo execution;
    public final List customAttributes;
    public final List internalKeys;
    public final Boolean background;
    public final ProcessDetails currentProcessDetails;
    public final List appProcessDetails;
    public final int uiOrientation;
    
    /**
     * Stores each argument as given, so the lists are kept by reference and not copied.
     */
    public ApplicationReport(final ExecutionInfo execution, final List customAttributes, final List internalKeys, final Boolean background, final ProcessDetails currentProcessDetails, final List appProcessDetails, final int uiOrientation) {
        super();
        this.execution = execution;
        this.customAttributes = customAttributes;
        this.internalKeys = internalKeys;
        this.background = background;
        this.currentProcessDetails = currentProcessDetails;
        this.appProcessDetails = appProcessDetails;
        this.uiOrientation = uiOrientation;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // The same instance returns true before any field is read.
        if (o == this) {
            return true;
        }
        if (o instanceof AppInfo) {
            final ApplicationReport report = (ApplicationReport) o;
            // Each nested test compares one field, and the first mismatch falls through to return
            // false. execution is compared directly; every later object field allows both sides to
            // be null.
            if (this.execution.equals(report.execution)) {
                final List customAttributes = this.customAttributes;
                final List customAttributes2 = report.customAttributes;
                // A null list matches only another null list, so null against an empty list is
                // unequal.
                if ((customAttributes == null) ? (customAttributes2 == null) : customAttributes.equals(customAttributes2)) {
                    final List internalKeys = this.internalKeys;
                    final List internalKeys2 = report.internalKeys;
                    if ((internalKeys == null) ? (internalKeys2 == null) : internalKeys.equals(internalKeys2)) {
                        final Boolean background = this.background;
                        final Boolean background2 = report.background;
                        if ((background == null) ? (background2 == null) : background.equals(background2)) {
                            final ProcessDetails currentProcessDetails = this.currentProcessDetails;
                            final ProcessDetails currentProcessDetails2 = report.currentProcessDetails;
                            if ((currentProcessDetails == null) ? (currentProcessDetails2 == null) : currentProcessDetails.equals(currentProcessDetails2)) {
                                final List appProcessDetails = this.appProcessDetails;
                                final List appProcessDetails2 = report.appProcessDetails;
                                if ((appProcessDetails == null) ? (appProcessDetails2 == null) : appProcessDetails.equals(appProcessDetails2)) {
                                    // uiOrientation is a primitive, so it is compared with == as
                                    // the final check.
                                    return this.uiOrientation == report.uiOrientation;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // 0xF4243 is 1000003, so the chain starts as (execution hash ^ 1000003) * 1000003. Int
        // overflow simply wraps.
        int hashCode = (this.execution.hashCode() ^ 0xF4243) * 1000003;
        final List customAttributes = this.customAttributes;
        int hashCode2;
        // A null field contributes 0, which agrees with equals, where two nulls are equal.
        if (customAttributes == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = customAttributes.hashCode();
        }
        final List internalKeys = this.internalKeys;
        int hashCode3;
        if (internalKeys == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = internalKeys.hashCode();
        }
        final Boolean background = this.background;
        int hashCode4;
        if (background == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = background.hashCode();
        }
        final ProcessDetails currentProcessDetails = this.currentProcessDetails;
        int hashCode5;
        if (currentProcessDetails == null) {
            hashCode5 = 0;
        }
        else {
            hashCode5 = currentProcessDetails.hashCode();
        }
        final List appProcessDetails = this.appProcessDetails;
        int hashCode6;
        if (appProcessDetails == null) {
            hashCode6 = 0;
        }
        else {
            hashCode6 = appProcessDetails.hashCode();
        }
        // Each step multiplies the running value by 1000003 and XORs in the next field's hash.
        // uiOrientation is XORed in raw, so two reports that differ only in orientation 1 versus 2
        // get different hashes.
        return ((((((hashCode ^ hashCode2) * 1000003 ^ hashCode3) * 1000003 ^ hashCode4) * 1000003 ^ hashCode5) * 1000003 ^ hashCode6) * 1000003 ^ this.uiOrientation);
    }
    
    @Override
    public final String toString() {
        // The output starts with the label "Application{" and lists the fields in declaration
        // order. A null field prints as "null".
        return new StringBuilder().append("Application{execution=").append(this.execution).append(", customAttributes=").append(this.customAttributes).append(", internalKeys=").append(this.internalKeys).append(", background=").append(this.background).append(", currentProcessDetails=").append(this.currentProcessDetails).append(", appProcessDetails=").append(this.appProcessDetails).append(", uiOrientation=").append(this.uiOrientation).append("}").toString();
    }
}
