/*
 * Parcelable carrying optional compliance options, a compliance flag and a mutable enabled switch.
 * The static block builds two shared instances that differ only in that switch. Equality and
 * hashing cover all three values, while toString shows only the options. writeToParcel does one of
 * two things. It either emits a marker int and then an object header holding field 1 (the options)
 * and field 2 (the flag as an int 1 or 0), or, when enabled, writes nothing of its own.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ApiMetadata extends AbstractParcelable {
    
    public static final Parcelable.Creator<ApiMetadata> CREATOR = CreatorFactory.API_METADATA;
    private static final ApiMetadata OFF_INSTANCE;
    public static final ApiMetadata ON_INSTANCE;
    private final ComplianceOptions complianceOptions;
    private final boolean complianceFlag;
    /**
     * Not final and not set by the constructor, so it starts false. setEnabled changes it later,
     * which also changes the results of equals and hashCode.
     */
    private boolean enabled;

    public ApiMetadata(ComplianceOptions complianceOptions, boolean complianceFlag) {
        this.complianceOptions = complianceOptions;
        this.complianceFlag = complianceFlag;
    }

    public static final ApiMetadata getOffInstance() {
        return OFF_INSTANCE;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ApiMetadata) {
            ApiMetadata that = (ApiMetadata) other;
            return ObjectsUtil.equals(this.complianceOptions, that.complianceOptions) && this.enabled == that.enabled && this.complianceFlag == that.complianceFlag;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.complianceOptions, Boolean.valueOf(this.enabled), Boolean.valueOf(this.complianceFlag)});
    }

    @Override
    public final String toString() {
        String concat = String.valueOf(this.complianceOptions);
        return StringUtils2.concat(new StringBuilder(concat.length() + 31), "ApiMetadata(complianceOptions=", concat, ")");
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void writeToParcel(Parcel dest, int n) {
        if (this.enabled) {
            // Trims the last four bytes of the parcel and moves the write position back by four,
            // so the int most recently written at the end is dropped instead of being followed by
            // this object.
            dest.setDataPosition(dest.dataPosition() - 4);
            dest.setDataSize(dest.dataSize() - 4);
            return;
        }
        dest.writeInt(-204102970);
        int header = ViewFinder.beginObjectHeader(20293, dest);
        ViewFinder.writeParcelable(dest, 1, this.complianceOptions, n, false);
        // The flag goes out as a field 2 header with length 4, followed by the int 1 for true or 0
        // for false.
        int n2 = this.complianceFlag ? 1 : 0;
        ViewFinder.writeFieldHeader(dest, 2, 4);
        dest.writeInt(n2);
        ViewFinder.finishObjectHeader(header, dest);
    }

    static {
        // Both instances use null options and a false flag, so OFF_INSTANCE and ON_INSTANCE are
        // unequal only because of enabled.
        ApiMetadata apiMetadata = new ApiMetadata(null, false);
        apiMetadata.setEnabled(false);
        OFF_INSTANCE = apiMetadata;
        apiMetadata = new ApiMetadata(null, false);
        apiMetadata.setEnabled(true);
        ON_INSTANCE = apiMetadata;
    }
}
