/*
 * Parcelable model of a tab holding an id, three name variants, two picture strings, ordering,
 * type, flags and spare fields. writeToParcel and the Parcel constructor move the fields in one
 * fixed order, so both must change together. isSelect is never parcelled and comes back false
 * after a round trip. getLocalizedName chooses among the name variants through a helper, and
 * toString prints every field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TabInfo implements Parcelable {
    /**
     * Required public static field of a Parcelable class; Android looks it up by name to recreate
     * TabInfo objects from a Parcel.
     */
    public static final Parcelable.Creator<TabInfo> CREATOR = new TypedParcelCreator(14);
    private String children;
    private long createTime;
    private String defPic;
    private String description;
    private int id;
    /**
     * Changed only through setSelect and absent from both parcel methods, so a copy rebuilt from a
     * Parcel starts unselected.
     */
    private boolean isSelect;
    private boolean istop;
    private String name;
    private String nameAR;
    private String nameEN;
    private String pict;
    private int seq;
    private boolean status;
    private int tmpint;
    private String tmpstr;
    private int type;

    /**
     * Reads fields in exactly the order writeToParcel writes them; a Parcel carries no field
     * names, so reordering or adding a field on only one side shifts every later value and can
     * misread types.
     */
    public TabInfo(Parcel parcel) {
        this.id = parcel.readInt();
        this.name = parcel.readString();
        this.nameAR = parcel.readString();
        this.nameEN = parcel.readString();
        this.pict = parcel.readString();
        this.defPic = parcel.readString();
        this.seq = parcel.readInt();
        this.type = parcel.readInt();
        boolean top = false;
        // Booleans travel as single bytes and any nonzero byte reads as true, so the 1 that
        // writeToParcel writes gives true and 0 gives false.
        this.status = parcel.readByte() != (byte) 0;
        if (parcel.readByte() != (byte) 0) {
            top = true;
        }
        this.istop = top;
        this.createTime = parcel.readLong();
        this.children = parcel.readString();
        this.description = parcel.readString();
        this.tmpint = parcel.readInt();
        this.tmpstr = parcel.readString();
    }

    public final int getId() {
        return this.id;
    }

    public final String getDefPic() {
        return this.defPic;
    }

    /**
     * The helper receives name, nameEN and nameAR in that order and decides which one is returned.
     */
    public final String getLocalizedName() {
        return UriPathResolver.pickLocalized(this.name, this.nameEN, this.nameAR);
    }

    public final String getPict() {
        return this.pict;
    }

    public final int getType() {
        return this.type;
    }

    @Override
    public final int describeContents() {
        // 0 declares that the parcelled data holds no file descriptors.
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TabInfo{id=");
        sb.append(this.id);
        sb.append(", name='");
        sb.append(this.name);
        sb.append("', nameAR='");
        sb.append(this.nameAR);
        sb.append("', nameEN='");
        sb.append(this.nameEN);
        sb.append("', pict='");
        sb.append(this.pict);
        sb.append("', defPic='");
        sb.append(this.defPic);
        sb.append("', seq=");
        sb.append(this.seq);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", istop=");
        sb.append(this.istop);
        sb.append(", createTime=");
        sb.append(this.createTime);
        sb.append(", isSelect=");
        sb.append(this.isSelect);
        sb.append(", children='");
        sb.append(this.children);
        sb.append("', description='");
        sb.append(this.description);
        sb.append("', tmpint=");
        sb.append(this.tmpint);
        sb.append(", tmpstr='");
        // The last field and the closing quote and brace are added through StringUtils2.concat on
        // the same builder.
        return StringUtils2.concat(sb, this.tmpstr, "'}");
    }

    public final void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.nameAR);
        parcel.writeString(this.nameEN);
        parcel.writeString(this.pict);
        parcel.writeString(this.defPic);
        parcel.writeInt(this.seq);
        parcel.writeInt(this.type);
        // Each flag becomes byte 1 or 0, matching the nonzero test in the Parcel constructor.
        parcel.writeByte(this.status ? (byte) 1 : 0);
        parcel.writeByte(this.istop ? (byte) 1 : 0);
        parcel.writeLong(this.createTime);
        parcel.writeString(this.children);
        parcel.writeString(this.description);
        parcel.writeInt(this.tmpint);
        parcel.writeString(this.tmpstr);
    }

    public final boolean isSelect() {
        return this.isSelect;
    }

    /**
     * Builds a tab with only id and name set; every other string stays null, numbers stay 0 and
     * flags false, so getLocalizedName passes null for nameEN and nameAR.
     */
    public TabInfo(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
