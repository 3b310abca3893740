package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Rebuilds a CoinInfo from a parcel (CoinInfo.CREATOR); kind is the number its field was built with. */
public final class CoinInfoCreator implements Parcelable.Creator<CoinInfo> {
    public final int kind;

    public CoinInfoCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public CoinInfo createFromParcel(Parcel parcel) {
        return new CoinInfo(parcel);
    }

    @Override
    public CoinInfo[] newArray(int size) {
        return new CoinInfo[size];
    }
}
