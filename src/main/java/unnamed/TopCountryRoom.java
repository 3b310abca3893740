/*
 * A Parcelable room entry with ids, a gold total, a country code, avatar and nick strings, and
 * five untyped fields that must hold Parcelable values. writeToParcel and the Parcel constructor
 * handle the fields in the same order, which is what lets a parcel be read back, and
 * TypedParcelCreator(16) supplies the creator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TopCountryRoom implements Parcelable {
    public static final Parcelable.Creator<TopCountryRoom> CREATOR = new TypedParcelCreator(16);

    private Object boxEnergy;
    private String avatar;
    private int roomId;
    private String nick;
    private String countryCode;
    private Object totalEnergy;
    private int uid;
    private int totalGoldNum;
    private Object title;
    private Object type;
    private Object treasureStatus;

    @Override // android.os.Parcelable
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.uid);
        out.writeInt(this.roomId);
        // Each Object field is cast to Parcelable here, so it must be null or Parcelable, or
        // writing fails with a ClassCastException.
        out.writeParcelable((Parcelable) this.title, flags);
        out.writeParcelable((Parcelable) this.type, flags);
        out.writeString(this.avatar);
        out.writeString(this.nick);
        out.writeInt(this.totalGoldNum);
        out.writeString(this.countryCode);
        out.writeParcelable((Parcelable) this.treasureStatus, flags);
        out.writeParcelable((Parcelable) this.boxEnergy, flags);
        out.writeParcelable((Parcelable) this.totalEnergy, flags);
    }

    public TopCountryRoom(Parcel in) {
        // Reads in the exact order writeToParcel writes: uid, roomId, title, type, avatar, nick,
        // gold, country code, treasure status, box energy, total energy. Reordering either side
        // shifts every later field.
        this.uid = in.readInt();
        this.roomId = in.readInt();
        // This class's loader resolves the stored Parcelable types.
        this.title = (Object) in.readParcelable(TopCountryRoom.class.getClassLoader());
        this.type = (Object) in.readParcelable(TopCountryRoom.class.getClassLoader());
        this.avatar = in.readString();
        this.nick = in.readString();
        this.totalGoldNum = in.readInt();
        this.countryCode = in.readString();
        this.treasureStatus = (Object) in.readParcelable(TopCountryRoom.class.getClassLoader());
        this.boxEnergy = (Object) in.readParcelable(TopCountryRoom.class.getClassLoader());
        this.totalEnergy = (Object) in.readParcelable(TopCountryRoom.class.getClassLoader());
    }
}
