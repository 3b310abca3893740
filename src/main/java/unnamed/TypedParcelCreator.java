/*
 * Rebuilds app data objects from Android Parcels, one creator instance per type code. Each
 * createFromParcel branch reads fields in the exact order the matching writer put them, because a
 * Parcel carries no field names: one read out of place shifts every later value. Some branches
 * hand the Parcel to the target class's own constructor. Others read fields inline here, and
 * several parse SafeParcelReader blocks framed by a header and an end position. Nested lists are
 * decoded through other classes' CREATOR objects, so those layouts become part of these ones.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.dorranix.live.core.bills.bean.SalaryBean;
import com.dorranix.live.core.user.bean.RoomUserCpInfo;
import com.dorranix.live.core.user.bean.UserInfoSeed;
import com.dorranix.live.core.user.bean.UserPhotoSeed;
import com.dorranix.live.data.bean.CPInfoBeanReqRspSeed;
import com.dorranix.live.data.bean.UnionInfoDtoBeanRspSeed;
import com.dorranix.live.library.ui.me.guild.bean.UnionMemberData;
import com.dorranix.live.library.ui.me.guild.bean.UnionWeekAnchorSalaryResp;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * Parcelable creator that picks its target class by the type code fixed at construction.
 * createFromParcel and newArray switch on the same codes and must stay paired. Any other code
 * falls to PackageUid in both.
 */
public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Fixed type code read by both switches; being final, it makes an instance always build, and
     * size arrays of, one class.
     */
    public final int type;

    /**
     * Any int is accepted; codes with no case of their own, such as 1, 13, 15, 19 or 25, still
     * work and yield PackageUid.
     */
    public TypedParcelCreator(int kind) {
        type = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Locals shared by the branches: text is set only by the code-26 loop, while value starts
        // at 0 and is set by code 20 as a flag or by code 26 as field 1, so a field absent from
        // the parcel leaves these defaults.
        int kind = type;
        Intent intent = null;
        ArrayList items = null;
        String text = null;
        Bundle bundle = null;
        int value = 0;
        // Cases without braces leave all reading to the target class's Parcel constructor, so
        // those layouts are kept with that class, not here.
        switch (kind) {
            case 2: {
                // validateObjectHeader consumes the block header and returns the position just
                // past the block; the loop then skips every field by its own header, moving past
                // that field's payload.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    SafeParcelReader.skipUnknownField(parcel, parcel.readInt());
                }
                // Confirms that reading stopped exactly at the block end, so a field that overran
                // the declared size is reported instead of misaligning whatever follows.
                SafeParcelReader.ensureAtEnd(parcel, end);
                // No field is kept, so the object is built with its defaults; the block is still
                // consumed so later data in the same Parcel stays aligned.
                return new ParcelableWrapper();
            }
            case 3: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    SafeParcelReader.skipUnknownField(parcel, parcel.readInt());
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Same skip-all pattern as code 2, returning a default RoomParcelable.
                return new RoomParcelable();
            }
            case 4:
                return new ParcelRecordFour(parcel);
            case 5:
                return new ActivityInfo(parcel);
            case 6:
                return new RoomInfo(parcel);
            case 7:
                return new MedalInfo(parcel);
            case 8:
                return new ParcelRecordEight(parcel);
            case 9:
                return new ParcelRecordNine(parcel);
            case 10: {
                boolean z = true;
                // getClass() is called only for its side effect: it throws NullPointerException at
                // once when the parcel is null, before any read.
                parcel.getClass();
                // Reads follow the write order: a long and an int, four strings, then a run of
                // optional values.
                long roomId = parcel.readLong();
                int uid = parcel.readInt();
                String iconUrl = parcel.readString();
                String localIcoUrl = parcel.readString();
                String name = parcel.readString();
                String localName = parcel.readString();
                // Each nullable field is a presence int followed by the value only when present.
                // Example: ints 1 then 0 give Boolean.FALSE, while a single 0 gives null and the
                // next read starts on the following field.
                Boolean isSVip = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                Integer vipLevel = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer partnerUid = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer bindTime = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Boolean hide = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                String formatBindTime = parcel.readString();
                String partnerIcon = parcel.readString();
                String localBigIcon = parcel.readString();
                Boolean isOfflineVip = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                Integer nobleId = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer partnerNobleId = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer supperId = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Boolean agree = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                // Nullable longs reuse the int presence flag but read the value itself with
                // readLong.
                Long receiverConfession = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                Long senderConfession = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                Integer receiverAgreeChainType = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer status = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                // z is always true here, so this decodes exactly like the other nullable Booleans:
                // a nonzero value int gives true.
                Boolean partnerAgreeStatus = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() == 0 ? false : z);
                Integer partnerNextIntroduceChainType = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Long partnerReceiverConfession = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                Long partnerSenderConfession = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                // Arguments are passed in the order they were read; it is the read order that has
                // to match the writer.
                return new RoomUserCpInfo(roomId, uid, iconUrl, localIcoUrl, name, localName, isSVip, vipLevel, partnerUid, bindTime, hide, formatBindTime, partnerIcon, localBigIcon, isOfflineVip, nobleId, partnerNobleId, supperId, agree, receiverConfession, senderConfession, receiverAgreeChainType, status, partnerAgreeStatus, partnerNextIntroduceChainType, partnerReceiverConfession, partnerSenderConfession);
            }
            case 11:
                parcel.getClass();
                // Java evaluates arguments left to right, so these inline reads happen in
                // parameter order, and reordering the constructor's parameters changes the
                // expected wire layout too. The nullable Long, Integer and Boolean arguments use
                // the same presence-int pattern as code 10.
                return new SalaryBean(parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readString(), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0));
            case 12: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    SafeParcelReader.skipUnknownField(parcel, parcel.readInt());
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Same skip-all pattern again, returning a default ParcelableData.
                return new ParcelableData();
            }
            case 14:
                return new TabInfo(parcel);
            case 16:
                return new TopCountryRoom(parcel);
            case 17:
                parcel.getClass();
                // Inline reads in argument order: a float, two longs, a string, then three longs.
                return new UnionMemberData(parcel.readFloat(), parcel.readLong(), parcel.readLong(), parcel.readString(), parcel.readLong(), parcel.readLong(), parcel.readLong());
            case 18: {
                parcel.getClass();
                // Booleans are stored as ints, and any nonzero value means true.
                boolean flag = parcel.readInt() != 0;
                double createUid = parcel.readDouble();
                double coverList = parcel.readDouble();
                double e = parcel.readDouble();
                long createCprInfo = parcel.readLong();
                long userUid = parcel.readLong();
                long userNick = parcel.readLong();
                long avatarIcon = parcel.readLong();
                long bindTime = parcel.readLong();
                float suffix = parcel.readFloat();
                long endTime = parcel.readLong();
                double c = parcel.readDouble();
                // Count-prefixed list: a count of 0 gives an empty list, and a negative count
                // makes the ArrayList constructor throw IllegalArgumentException before any
                // element is read.
                int count = parcel.readInt();
                ArrayList arrayList = new ArrayList(count);
                for (int i = 0; i != count; i++) {
                    // Elements follow the count back to back, with no null marker of their own.
                    arrayList.add(UnionMemberData.CREATOR.createFromParcel(parcel));
                }
                // The string list comes last, after every list element, and is read through
                // createStringArrayList.
                return new UnionWeekAnchorSalaryResp(flag, createUid, coverList, e, createCprInfo, userUid, userNick, avatarIcon, bindTime, suffix, endTime, c, arrayList, parcel.createStringArrayList());
            }
            case 20: {
                parcel.getClass();
                long createUid2 = parcel.readLong();
                long coverList2 = parcel.readLong();
                // value holds the third field's boolean here and is passed on as value != 0.
                if (parcel.readInt() != 0) {
                    value = 1;
                }
                String name2 = parcel.readString();
                String avatar = parcel.readString();
                Boolean isAnonymous = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                int sex = parcel.readInt();
                long birthday = parcel.readLong();
                String icon = parcel.readString();
                String avatarUrl = parcel.readString();
                String phoneNo = parcel.readString();
                int status2 = parcel.readInt();
                long registerAt = parcel.readLong();
                long balance = parcel.readLong();
                long giftPayTotalAmount = parcel.readLong();
                int danId = parcel.readInt();
                String silverNickName = parcel.readString();
                String silverNick = parcel.readString();
                // A presence int chooses between null and a list; when it is present, the
                // placeholder list is replaced by one sized to the count that follows.
                ArrayList arrayList2 = parcel.readInt() == 0 ? null : new ArrayList();
                if (arrayList2 != null) {
                    int photoCount = parcel.readInt();
                    arrayList2 = new ArrayList(photoCount);
                    for (int i2 = 0; i2 != photoCount; i2++) {
                        arrayList2.add(UserPhotoSeed.CREATOR.createFromParcel(parcel));
                    }
                }
                // From here to cpInfoList the reads are a flat run of primitives and strings with
                // no markers, so adding or dropping one read shifts every later field of the
                // object.
                int intValue1 = parcel.readInt();
                int intValue2 = parcel.readInt();
                int intValue3 = parcel.readInt();
                int intValue4 = parcel.readInt();
                String text1 = parcel.readString();
                String text2 = parcel.readString();
                String text3 = parcel.readString();
                String text4 = parcel.readString();
                String text5 = parcel.readString();
                String text6 = parcel.readString();
                long longValue1 = parcel.readLong();
                long longValue2 = parcel.readLong();
                long longValue3 = parcel.readLong();
                int intValue5 = parcel.readInt();
                int intValue6 = parcel.readInt();
                // Booleans are ints again, and nonzero means true.
                boolean flag1 = parcel.readInt() != 0;
                boolean flag2 = parcel.readInt() != 0;
                boolean flag3 = parcel.readInt() != 0;
                double doubleValue = parcel.readDouble();
                int intValue7 = parcel.readInt();
                int intValue8 = parcel.readInt();
                boolean flag4 = parcel.readInt() != 0;
                int intValue9 = parcel.readInt();
                String text7 = parcel.readString();
                String text8 = parcel.readString();
                String text9 = parcel.readString();
                int intValue10 = parcel.readInt();
                int intValue11 = parcel.readInt();
                int intValue12 = parcel.readInt();
                int intValue13 = parcel.readInt();
                int intValue14 = parcel.readInt();
                int intValue15 = parcel.readInt();
                String text10 = parcel.readString();
                String text11 = parcel.readString();
                String text12 = parcel.readString();
                int intValue16 = parcel.readInt();
                int intValue17 = parcel.readInt();
                int intValue18 = parcel.readInt();
                int intValue19 = parcel.readInt();
                String text13 = parcel.readString();
                String text14 = parcel.readString();
                int intValue20 = parcel.readInt();
                String text15 = parcel.readString();
                String text16 = parcel.readString();
                int intValue21 = parcel.readInt();
                int intValue22 = parcel.readInt();
                int intValue23 = parcel.readInt();
                int intValue24 = parcel.readInt();
                int intValue25 = parcel.readInt();
                int intValue26 = parcel.readInt();
                int intValue27 = parcel.readInt();
                int intValue28 = parcel.readInt();
                String text17 = parcel.readString();
                String text18 = parcel.readString();
                int intValue29 = parcel.readInt();
                long longValue4 = parcel.readLong();
                boolean flag5 = parcel.readInt() != 0;
                int intValue30 = parcel.readInt();
                int intValue31 = parcel.readInt();
                int intValue32 = parcel.readInt();
                int intValue33 = parcel.readInt();
                long longValue5 = parcel.readLong();
                long longValue6 = parcel.readLong();
                long longValue7 = parcel.readLong();
                String text19 = parcel.readString();
                String text20 = parcel.readString();
                int intValue34 = parcel.readInt();
                int intValue35 = parcel.readInt();
                String text21 = parcel.readString();
                String text22 = parcel.readString();
                boolean flag6 = parcel.readInt() != 0;
                int intValue36 = parcel.readInt();
                int intValue37 = parcel.readInt();
                int intValue38 = parcel.readInt();
                ArrayList cpInfoList;
                // Same nullable, count-prefixed pattern as the photo list, with
                // RoomUserCpInfo.CREATOR decoding each element.
                if (parcel.readInt() == 0) {
                    cpInfoList = null;
                } else {
                    int cpInfoCount = parcel.readInt();
                    cpInfoList = new ArrayList(cpInfoCount);
                    for (int i2 = 0; i2 != cpInfoCount; i2++) {
                        cpInfoList.add(RoomUserCpInfo.CREATOR.createFromParcel(parcel));
                    }
                }
                // The trailing arguments are still read in order: a string list, two nullable
                // objects each behind a presence int, then an int, two strings and an int.
                return new UserInfoSeed(createUid2, coverList2, value != 0, name2, avatar, isAnonymous, sex, birthday, icon, avatarUrl, phoneNo, status2, registerAt, balance, giftPayTotalAmount, danId, silverNickName, silverNick, arrayList2, intValue1, intValue2, intValue3, intValue4, text1, text2, text3, text4, text5, text6, longValue1, longValue2, longValue3, intValue5, intValue6, flag1, flag2, flag3, doubleValue, intValue7, intValue8, flag4, intValue9, text7, text8, text9, intValue10, intValue11, intValue12, intValue13, intValue14, intValue15, text10, text11, text12, intValue16, intValue17, intValue18, intValue19, text13, text14, intValue20, text15, text16, intValue21, intValue22, intValue23, intValue24, intValue25, intValue26, intValue27, intValue28, text17, text18, intValue29, longValue4, flag5, intValue30, intValue31, intValue32, intValue33, longValue5, longValue6, longValue7, text19, text20, intValue34, intValue35, text21, text22, flag6, intValue36, intValue37, intValue38, cpInfoList, parcel.createStringArrayList(), parcel.readInt() == 0 ? null : CPInfoBeanReqRspSeed.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : UnionInfoDtoBeanRspSeed.CREATOR.createFromParcel(parcel), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt());
            }
            case 21:
                return new ParcelRecordTwentyOne(parcel);
            case 22:
                parcel.getClass();
                // Arguments are read in parameter order: a long, a string, a long, then an int.
                return new UserPhotoSeed(parcel.readLong(), parcel.readString(), parcel.readLong(), parcel.readInt());
            case 23: {
                parcel.getClass();
                // id is read into a local first because the constructor takes idType before id,
                // while the wire order is id and then idType.
                long id = parcel.readLong();
                int idType = parcel.readInt();
                return new TypedIdRecord(idType, id, parcel.readString());
            }
            case 24:
                parcel.getClass();
                // getClass() again serves only as the null check before the constructor reads the
                // parcel.
                return new ParcelRecordTwentyFour(parcel);
            // default shares the code-26 body, so an unknown type code also parses a PackageUid
            // block rather than failing.
            default:
            case 26: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    // Each field header holds the field id in its low 16 bits, which the char cast
                    // extracts; the whole header is passed on so the readers can take the payload
                    // size from it.
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            // Field 1 holds an int and field 2 a string; a repeated id overwrites
                            // the earlier value, and missing ids leave value at 0 and text as
                            // null.
                            value = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            text = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new PackageUid(value, text);
            }
        }
    }

    /**
     * size goes straight into the array constructor, so a negative size throws
     * NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (type) {
            case 2:
                return new ParcelableWrapper[size];
            case 3:
                return new RoomParcelable[size];
            case 4:
                return new ParcelRecordFour[size];
            case 5:
                return new ActivityInfo[size];
            case 6:
                return new RoomInfo[size];
            case 7:
                return new MedalInfo[size];
            case 8:
                return new ParcelRecordEight[size];
            case 9:
                return new ParcelRecordNine[size];
            case 10:
                return new RoomUserCpInfo[size];
            case 11:
                return new SalaryBean[size];
            case 12:
                return new ParcelableData[size];
            case 14:
                return new TabInfo[size];
            case 16:
                return new TopCountryRoom[size];
            case 17:
                return new UnionMemberData[size];
            case 18:
                return new UnionWeekAnchorSalaryResp[size];
            case 20:
                return new UserInfoSeed[size];
            case 21:
                return new ParcelRecordTwentyOne[size];
            case 22:
                return new UserPhotoSeed[size];
            case 23:
                return new TypedIdRecord[size];
            case 24:
                return new ParcelRecordTwentyFour[size];
            default:
            case 26:
                return new PackageUid[size];
        }
    }
}
