/*
 * Parcelable holder of a coin amount and a user id. writeToParcel writes the double and then the
 * int, and the Parcel constructor reads them back in the same order, so the two must always change
 * together.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class CoinInfo implements Parcelable {
    /**
     * Android's Parcelable machinery looks up this static CREATOR to rebuild instances from a
     * Parcel.
     */
    public static final Creator<CoinInfo> CREATOR = new CoinInfoCreator(4);
    private double mcoinNum;
    private int uid;

    public CoinInfo(Parcel parcel) {
        this.mcoinNum = parcel.readDouble();
        this.uid = parcel.readInt();
    }

    public final void setMcoinNum(double d) {
        this.mcoinNum = d;
    }

    public final double getMcoinNum() {
        return this.mcoinNum;
    }

    public final int describeContents() {
        return 0;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DianDianCoinInfo{mcoinNum=");
        double d = this.mcoinNum;
        sb.append(d);
        sb.append(", uid=");
        return CommonUtils2.appendIntChar(sb, this.uid, '}');
    }

    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeDouble(this.mcoinNum);
        parcel.writeInt(this.uid);
    }
}
