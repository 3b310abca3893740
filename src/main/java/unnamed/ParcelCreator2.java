/*
 * Rebuilds objects from a Parcel, with the type given at construction selecting the class. Some
 * types use their own Parcel constructors, and each data binding observable reads a single
 * primitive. Type 25 and the fallback parse a SafeParcelable-style object whose only kept field is
 * a PendingIntent. newArray follows the same selection to build typed arrays.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableByte;
import androidx.databinding.ObservableChar;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.databinding.ObservableShort;


/**
 * One creator serves many Parcelable types, picked by type. createFromParcel and newArray must map
 * each index to the same class, and any other index falls to PendingIntentHolder.
 */
public final class ParcelCreator2 implements Parcelable.Creator {
    /**
     * Fixed at construction and read by both switches, so one instance always produces the same
     * class.
     */
    public final int type;

    public ParcelCreator2(int type2) {
        this.type = type2;
    }

    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 5:
                return new AvatarGroupInfo(parcel);
            case 11:
                return new MicStatistics(parcel);
            case 14:
                // Only exactly 1 becomes true, so 2 reads as false.
                return new ObservableBoolean(parcel.readInt() == 1);
            case 15:
                return new ObservableByte(parcel.readByte());
            case 16:
                // The char is read as an int and narrowed, so 65 becomes 'A'.
                return new ObservableChar((char) parcel.readInt());
            case 17:
                return new ObservableDouble(parcel.readDouble());
            case 18:
                return new ObservableFloat(parcel.readFloat());
            case 19:
                return new ObservableInt(parcel.readInt());
            case 20:
                return new ObservableLong(parcel.readLong());
            case 21:
                // Read as an int and narrowed to short, so values outside the short range wrap:
                // 65536 becomes 0.
                return new ObservableShort((short) parcel.readInt());
            case 25:
                PendingIntent pendingIntent = null;
                // validateObjectHeader reads the object header and returns the position where this
                // object's data ends; the loop reads fields until it reaches that position.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // The char cast keeps the low 16 bits of the field header, which hold the
                    // field id. Id 1 carries the PendingIntent, and any other id is skipped by its
                    // length.
                    if (((char) readInt) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        Parcelable.Creator<PendingIntent> creator = PendingIntent.CREATOR;
                        // If field 1 appears more than once, the last one wins. If it never
                        // appears, the PendingIntent stays null.
                        pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, readInt, creator);
                    }
                }
                // Checks that reading stopped exactly at the end the header gave; the library
                // throws a parse exception otherwise.
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new PendingIntentParcelable(pendingIntent);
            default:
                // Same parsing as type 25, but the result is wrapped in PendingIntentHolder.
                PendingIntent pendingIntent2 = null;
                int end2 = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end2) {
                    int readInt2 = parcel.readInt();
                    if (((char) readInt2) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, readInt2);
                    } else {
                        Parcelable.Creator<PendingIntent> creator2 = PendingIntent.CREATOR;
                        pendingIntent2 = (PendingIntent) SafeParcelReader.createParcelable(parcel, readInt2, creator2);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end2);
                return new PendingIntentHolder(pendingIntent2);
        }
    }

    public final Object[] newArray(int i) {
        // The size passes straight through, so type 19 with i = 3 gives an ObservableInt[3] whose
        // elements are all null.
        switch (this.type) {
            case 5:
                return new AvatarGroupInfo[i];
            case 11:
                return new MicStatistics[i];
            case 14:
                return new ObservableBoolean[i];
            case 15:
                return new ObservableByte[i];
            case 16:
                return new ObservableChar[i];
            case 17:
                return new ObservableDouble[i];
            case 18:
                return new ObservableFloat[i];
            case 19:
                return new ObservableInt[i];
            case 20:
                return new ObservableLong[i];
            case 21:
                return new ObservableShort[i];
            case 25:
                return new PendingIntentParcelable[i];
            default:
                return new PendingIntentHolder[i];
        }
    }
}
