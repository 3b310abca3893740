/*
 * Carries mic-time, diamond, charm and gold statistics between components as an Android
 * Parcelable, with read-only getters on top. A Parcel stores values without names or types. The
 * parcel constructor and writeToParcel therefore have to agree exactly on the order and the
 * primitive type of all sixteen fields, and any field added must be added to both at the same
 * position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MicStatistics implements Parcelable {
    public static final Creator<MicStatistics> CREATOR = new ParcelCreator2(11);
    /**
     * Fields mix double, long and int. The parcel read and write calls for each one must use that
     * same type, or every later value is decoded wrongly.
     */
    private double todayDiamond;
    private double lastWeekMicTime;
    private double lastWeekDiamond;
    private double totalDiamond;
    private double totalMicTime;
    private long totalGold;
    private long todayCharm;
    private long lastWeekCharm;
    private int todayMicTime;
    private int totalMicDay;
    private int lastWeekMicDay;
    private double todayMicHour;
    private double thisMonthMicTime;
    private int thisMonthMicDay;
    private double thisMonthCharm;
    private double thisMonthDiamond;

    /**
     * Reads follow the write order, not the declaration order; for example, todayMicTime is read
     * fifth although it is declared later. Swapping two reads, or reading an int where a double
     * was written, shifts every field after it.
     */
    public MicStatistics(Parcel in) {
        this.todayDiamond = in.readDouble();
        this.lastWeekMicTime = in.readDouble();
        this.lastWeekDiamond = in.readDouble();
        this.totalDiamond = in.readDouble();
        this.todayMicTime = in.readInt();
        this.totalMicDay = in.readInt();
        this.lastWeekCharm = in.readLong();
        this.totalMicTime = in.readDouble();
        this.totalGold = in.readLong();
        this.todayCharm = in.readLong();
        this.lastWeekMicDay = in.readInt();
        this.todayMicHour = in.readDouble();
        this.thisMonthMicTime = in.readDouble();
        this.thisMonthMicDay = in.readInt();
        this.thisMonthCharm = in.readDouble();
        this.thisMonthDiamond = in.readDouble();
    }

    public final double getLastWeekDiamond() {
        return this.lastWeekDiamond;
    }

    public final long getLastWeekCharm() {
        return this.lastWeekCharm;
    }

    public final int getLastWeekMicDay() {
        return this.lastWeekMicDay;
    }

    public final int getTodayMicTime() {
        return this.todayMicTime;
    }

    public final double getTodayMicHour() {
        return this.todayMicHour;
    }

    public final long getTotalGold() {
        return this.totalGold;
    }

    public final long getTodayCharm() {
        return this.todayCharm;
    }

    public final double getLastWeekMicTime() {
        return this.lastWeekMicTime;
    }

    public final double getThisMonthCharm() {
        return this.thisMonthCharm;
    }

    /**
     * Zero states that the parcel contents include no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    public final int getTotalMicDay() {
        return this.totalMicDay;
    }

    public final double getTotalDiamond() {
        return this.totalDiamond;
    }

    @Override
    public final String toString() {
        // Lists all sixteen fields in the same order as the parcel layout, under the label
        // DataBean.
        return "DataBean{todayDiamond=" + this.todayDiamond + ", lastWeekMicTime=" + this.lastWeekMicTime + ", lastWeekDiamond=" + this.lastWeekDiamond + ", totalDiamond=" + this.totalDiamond + ", todayMicTime=" + this.todayMicTime + ", totalMicDay=" + this.totalMicDay + ", lastWeekCharm=" + this.lastWeekCharm + ", totalMicTime=" + this.totalMicTime + ", totalGold=" + this.totalGold + ", todayCharm=" + this.todayCharm + ", lastWeekMicDay=" + this.lastWeekMicDay + ", todayMicHour=" + this.todayMicHour + ", thisMonthMicTime=" + this.thisMonthMicTime + ", thisMonthMicDay=" + this.thisMonthMicDay + ", thisMonthCharm=" + this.thisMonthCharm + ", thisMonthDiamond=" + this.thisMonthDiamond + "}";
    }

    public final double getThisMonthMicTime() {
        return this.thisMonthMicTime;
    }

    public final int getThisMonthMicDay() {
        return this.thisMonthMicDay;
    }

    public final double getTotalMicTime() {
        return this.totalMicTime;
    }

    /**
     * The flags argument is not consulted, so the layout never varies. Nine doubles and three
     * longs at 8 bytes each, plus four ints at 4 bytes, make 112 bytes per instance.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.todayDiamond);
        dest.writeDouble(this.lastWeekMicTime);
        dest.writeDouble(this.lastWeekDiamond);
        dest.writeDouble(this.totalDiamond);
        dest.writeInt(this.todayMicTime);
        dest.writeInt(this.totalMicDay);
        dest.writeLong(this.lastWeekCharm);
        dest.writeDouble(this.totalMicTime);
        dest.writeLong(this.totalGold);
        dest.writeLong(this.todayCharm);
        dest.writeInt(this.lastWeekMicDay);
        dest.writeDouble(this.todayMicHour);
        dest.writeDouble(this.thisMonthMicTime);
        dest.writeInt(this.thisMonthMicDay);
        dest.writeDouble(this.thisMonthCharm);
        dest.writeDouble(this.thisMonthDiamond);
    }

    public final double getThisMonthDiamond() {
        return this.thisMonthDiamond;
    }

    public final double getTodayDiamond() {
        return this.todayDiamond;
    }
}
