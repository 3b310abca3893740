/*
 * Parcelable holding six boolean flags. writeToParcel writes them as numbered fields 1 to 6, each
 * as a 4-byte int of 1 or 0, inside one header block.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class BooleanFlagsParcelable extends AbstractParcelable {
    /**
     * Built with argument 2; the reading side must accept the same field ids 1 to 6.
     */
    public static final Parcelable.Creator<BooleanFlagsParcelable> CREATOR = new ParcelCreator(2);
    private final boolean flag1;
    private final boolean flag2;
    private final boolean flag3;
    private final boolean flag4;
    private final boolean flag5;
    private final boolean flag6;

    public BooleanFlagsParcelable(boolean flag1, boolean flag2, boolean flag3, boolean flag4, boolean flag5, boolean flag6) {
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.flag4 = flag4;
        this.flag5 = flag5;
        this.flag6 = flag6;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned position must reach endHeader at the end so the block's length can be
        // closed; 20293 is passed as given.
        int beginHeader = ViewFinder.beginHeader(20293, parcel);
        boolean flag1 = this.flag1;
        // Each field is written as a header carrying its id and a length of 4, followed by the int
        // 1 for true or 0 for false.
        ViewFinder.writeHeader(parcel, 1, 4);
        parcel.writeInt(flag1 ? 1 : 0);
        boolean flag2 = this.flag2;
        ViewFinder.writeHeader(parcel, 2, 4);
        parcel.writeInt(flag2 ? 1 : 0);
        boolean flag3 = this.flag3;
        ViewFinder.writeHeader(parcel, 3, 4);
        parcel.writeInt(flag3 ? 1 : 0);
        boolean flag4 = this.flag4;
        ViewFinder.writeHeader(parcel, 4, 4);
        parcel.writeInt(flag4 ? 1 : 0);
        boolean flag5 = this.flag5;
        ViewFinder.writeHeader(parcel, 5, 4);
        parcel.writeInt(flag5 ? 1 : 0);
        boolean flag6 = this.flag6;
        ViewFinder.writeHeader(parcel, 6, 4);
        parcel.writeInt(flag6 ? 1 : 0);
        ViewFinder.endHeader(beginHeader, parcel);
    }
}
