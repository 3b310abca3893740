package unnamed;

import android.app.PendingIntent;
import android.media.MediaDescription;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableByte;
import androidx.databinding.ObservableChar;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.databinding.ObservableShort;
import androidx.versionedparcelable.ParcelImpl;

import com.dorranix.live.core.player.bean.LocalMusicInfoSeed;

/**
 * One creator serves many Parcelable types, picked by type. createFromParcel and newArray must map
 * each index to the same class, and any index past 28 falls to ParcelPayload.
 */
public final class ParcelCreator2 implements Parcelable.Creator {
    public final int type;

    public ParcelCreator2(int type2) {
        this.type = type2;
    }

    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                return new ParcelBean(parcel);
            case 1:
                // Arguments are evaluated left to right, so this read order must match the write
                // order field for field. Booleans travel as ints, and any nonzero value reads as
                // true.
                return new LocalMusicInfoSeed(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0);
            case 2:
                return new ParcelRecord(parcel);
            case 3:
                return new ParcelEntry(parcel);
            case 4:
                return new ParcelItem(parcel);
            case 5:
                return new AvatarGroupInfo(parcel);
            case 6:
                return new MediaBrowserCompat.MediaItem(parcel);
            case 7:
                // The data is read as a framework MediaDescription first and then converted to the
                // compat type.
                return MediaDescriptionCompat.fromMediaDescription(MediaDescription.CREATOR.createFromParcel(parcel));
            case 8:
                return new MediaMetadataCompat(parcel);
            case 9:
                return new MediaSessionCompat.QueueItem(parcel);
            case 10:
                // The token is stored as a nested Parcelable and read with a null class loader.
                return new MediaSessionCompat.Token(parcel.readParcelable((ClassLoader) null));
            case 11:
                return new MicStatistics(parcel);
            case 12:
                return new ParcelModel(parcel);
            case 13:
                // The base state is read first, then scrollPosition as one trailing int. The
                // writer must use the same order.
                ScrollSavedState savedState = new ScrollSavedState(parcel);
                savedState.scrollPosition = parcel.readInt();
                return savedState;
            case 14:
                // Only exactly 1 becomes true, so 2 reads as false, unlike the nonzero rule in
                // case 1.
                return new ObservableBoolean(parcel.readInt() == 1);
            case 15:
                return new ObservableByte(parcel.readByte());
            case 16:
                // Chars travel as ints. The cast keeps the low 16 bits.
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
                // Shorts travel as ints. The cast keeps the low 16 bits, so 65537 would become 1.
                return new ObservableShort((short) parcel.readInt());
            case 22:
                return new ParcelState(parcel);
            case 23:
                return new ParcelImpl(parcel);
            case 24:
                ParcelableVolumeInfo info = new ParcelableVolumeInfo();
                // The five volume ints must be written in this same order.
                info.volumeType = parcel.readInt();
                info.controlType = parcel.readInt();
                info.maxVolume = parcel.readInt();
                info.currentVolume = parcel.readInt();
                info.audioStream = parcel.readInt();
                return info;
            case 25:
                PendingIntent pendingIntent = null;
                // The loop stops once the read position reaches end. Each field header's low 16
                // bits give the field id, because the char cast keeps them. Id 1 holds the
                // PendingIntent and other ids are skipped. If id 1 is missing the result wraps
                // null, and if it repeats the last copy wins.
                int end = ServiceFactory2.validateHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if (((char) readInt) != 1) {
                        ServiceFactory2.skipField(readInt, parcel);
                    } else {
                        Parcelable.Creator<PendingIntent> creator = PendingIntent.CREATOR;
                        pendingIntent = (PendingIntent) ServiceFactory2.readParcelable(parcel, readInt, creator);
                    }
                }
                ServiceFactory2.ensureEnd(end, parcel);
                return new PendingIntentParcelable(pendingIntent);
            case 26:
                PendingIntent pendingIntent2 = null;
                // Same field layout as case 25, but the result is wrapped in PendingIntentHolder.
                int end2 = ServiceFactory2.validateHeader(parcel);
                while (parcel.dataPosition() < end2) {
                    int readInt2 = parcel.readInt();
                    if (((char) readInt2) != 1) {
                        ServiceFactory2.skipField(readInt2, parcel);
                    } else {
                        Parcelable.Creator<PendingIntent> creator2 = PendingIntent.CREATOR;
                        pendingIntent2 = (PendingIntent) ServiceFactory2.readParcelable(parcel, readInt2, creator2);
                    }
                }
                ServiceFactory2.ensureEnd(end2, parcel);
                return new PendingIntentHolder(pendingIntent2);
            case 27:
                return new ParcelDataObject(parcel);
            case 28:
                return new PlaybackStateCompat(parcel);
            default:
                return new ParcelPayload(parcel);
        }
    }

    /**
     * Must mirror the index-to-class mapping in createFromParcel.
     */
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new ParcelBean[i];
            case 1:
                return new LocalMusicInfoSeed[i];
            case 2:
                return new ParcelRecord[i];
            case 3:
                return new ParcelEntry[i];
            case 4:
                return new ParcelItem[i];
            case 5:
                return new AvatarGroupInfo[i];
            case 6:
                return new MediaBrowserCompat.MediaItem[i];
            case 7:
                return new MediaDescriptionCompat[i];
            case 8:
                return new MediaMetadataCompat[i];
            case 9:
                return new MediaSessionCompat.QueueItem[i];
            case 10:
                return new MediaSessionCompat.Token[i];
            case 11:
                return new MicStatistics[i];
            case 12:
                return new ParcelModel[i];
            case 13:
                return new ScrollSavedState[i];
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
            case 22:
                return new ParcelState[i];
            case 23:
                return new ParcelImpl[i];
            case 24:
                return new ParcelableVolumeInfo[i];
            case 25:
                return new PendingIntentParcelable[i];
            case 26:
                return new PendingIntentHolder[i];
            case 27:
                return new ParcelDataObject[i];
            case 28:
                return new PlaybackStateCompat[i];
            default:
                return new ParcelPayload[i];
        }
    }
}
