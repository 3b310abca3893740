/*
 * Carries one room's CP pairing between two users (a left and a right side) with its intimacy
 * level progress, and lets it travel between Android components through a Parcel or through Java
 * serialization. writeToParcel emits the fields in constructor order; each nullable number or
 * Boolean gets an int presence flag (0 absent, 1 present) followed by the value only when present,
 * with Booleans stored as 1/0 ints. CREATOR reads the same sequence back and passes the values
 * positionally to the constructor. Adding, removing or reordering a field therefore needs the same
 * change in both places, or every later read is shifted.
 */
package com.dorranix.live.core.user.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

//房间-用户cp信息
data class RoomUserCpInfo(
    var ownerUid: Long =0L,//房主ID
    var cacheOrder: Int  =0,//展示排序
    var id: String? =null,
    var leftUid: String? =null,//cp-A的uid
    var leftNick: String? =null,//cp-A的昵称
    var leftAvatar: String? =null,//cp-A的头像
    var leftHasGifRight: Boolean? =false,//cp-A是否有GIF权限
    var leftGender: Int? =null,//cp-A的性别
    var leftMemberLevel: Int? =null,//cp-A的vip等级
    var leftErbanNo: Int? =null,//cp-A的号码
    var leftColorName: Boolean? =null,//cp-A的昵称是否彩色
    var rightUid: String? =null,//cp-B的uid
    var rightNick: String? =null,//cp-B的昵称
    var rightAvatar: String? =null,//cp-B的头像
    var rightHasGifRight: Boolean? =false,//cp-B是否有GIF权限
    var rightGender: Int? =null,//cp-B的性别
    var rightMemberLevel: Int? =null,//cp-B的vip等级
    var rightErbanNo: Int? =null,//cp-B的号码
    var rightColorName: Boolean? =null,//cp-B的昵称是否彩色
    var cpExperience: Long? =null,//CP亲密度经验
    var createTimeMs: Long? =null,//cp关系成立时间戳
    var dateDiff: Int? =null,//cp关系成立天数
    var level: Int? =null,//当前CP关系等级
    var hasNextLevel: Boolean? =null,//下个CP等级信息是否存在
    var nextLevel: Int? =null,//下个CP等级
    var nextLevelExperience: Long? =null,//下个CP等级所需要的经验
    var diffExperience: Long? =null//经验差值
) : Serializable, Parcelable{
    /**
     * No flags are set here; the parcel holds only primitives and strings, with no file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // 可空字段先写入 0/1 标记，非空时再写入值
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // ownerUid and cacheOrder are non-null, so they are written without a flag, and
        // writeString records null by itself, so strings need no flag either.
        dest.writeLong(ownerUid)
        dest.writeInt(cacheOrder)
        dest.writeString(id)
        dest.writeString(leftUid)
        dest.writeString(leftNick)
        dest.writeString(leftAvatar)
        // The property is copied into a local because a var property cannot be smart-cast to
        // non-null; for example, true writes int 1 then int 1, while null writes a single int 0.
        val leftHasGifRight = this.leftHasGifRight
        if (leftHasGifRight == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (leftHasGifRight) 1 else 0)
        }
        val leftGender = this.leftGender
        if (leftGender == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(leftGender)
        }
        val leftMemberLevel = this.leftMemberLevel
        if (leftMemberLevel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(leftMemberLevel)
        }
        val leftErbanNo = this.leftErbanNo
        if (leftErbanNo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(leftErbanNo)
        }
        val leftColorName = this.leftColorName
        if (leftColorName == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (leftColorName) 1 else 0)
        }
        // The right side repeats the left side's layout field for field, so both halves decode
        // with the same pattern.
        dest.writeString(rightUid)
        dest.writeString(rightNick)
        dest.writeString(rightAvatar)
        val rightHasGifRight = this.rightHasGifRight
        if (rightHasGifRight == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (rightHasGifRight) 1 else 0)
        }
        val rightGender = this.rightGender
        if (rightGender == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(rightGender)
        }
        val rightMemberLevel = this.rightMemberLevel
        if (rightMemberLevel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(rightMemberLevel)
        }
        val rightErbanNo = this.rightErbanNo
        if (rightErbanNo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(rightErbanNo)
        }
        val rightColorName = this.rightColorName
        if (rightColorName == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (rightColorName) 1 else 0)
        }
        // Long fields still use an int flag, followed by a long; cpExperience = 1500 writes int 1
        // then long 1500, and null writes only int 0.
        val cpExperience = this.cpExperience
        if (cpExperience == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(cpExperience)
        }
        val createTimeMs = this.createTimeMs
        if (createTimeMs == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(createTimeMs)
        }
        val dateDiff = this.dateDiff
        if (dateDiff == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(dateDiff)
        }
        val level = this.level
        if (level == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(level)
        }
        val hasNextLevel = this.hasNextLevel
        if (hasNextLevel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (hasNextLevel) 1 else 0)
        }
        val nextLevel = this.nextLevel
        if (nextLevel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(nextLevel)
        }
        val nextLevelExperience = this.nextLevelExperience
        if (nextLevelExperience == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(nextLevelExperience)
        }
        val diffExperience = this.diffExperience
        // The last field returns early instead of using else, which writes the same bytes as the
        // other blocks.
        if (diffExperience == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeLong(diffExperience)
    }
    companion object {
        /**
         * Fixes the Java serialization identity, so a changed value makes previously serialized
         * instances fail to deserialize.
         */
        private const val serialVersionUID = 8831760268477825351L

        @JvmField
        val CREATOR: Parcelable.Creator<RoomUserCpInfo> = object : Parcelable.Creator<RoomUserCpInfo> {
            // run makes the Parcel the receiver, so the bare readLong/readInt/readString calls
            // below all consume the same source in sequence.
            override fun createFromParcel(source: Parcel): RoomUserCpInfo = source.run {
                // Kotlin evaluates arguments left to right, so each `if (readInt() == 0) null else
                // ...` reads the flag first and reads a value only when the flag is non-zero,
                // keeping the stream position in step with writeToParcel; for example, flag 1 then
                // 0 for leftHasGifRight yields false through `!= 0`.
                RoomUserCpInfo(
                    readLong(),
                    readInt(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() == 0) null else readInt() != 0,
                    if (readInt() == 0) null else readInt(),
                    if (readInt() == 0) null else readInt(),
                    if (readInt() == 0) null else readInt(),
                    if (readInt() == 0) null else readInt() != 0,
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() == 0) null else readInt() != 0,
                    if (readInt() == 0) null else readInt(),
                    if (readInt() == 0) null else readInt(),
                    if (readInt() == 0) null else readInt(),
                    if (readInt() == 0) null else readInt() != 0,
                    if (readInt() == 0) null else readLong(),
                    if (readInt() == 0) null else readLong(),
                    if (readInt() == 0) null else readInt(),
                    if (readInt() == 0) null else readInt(),
                    if (readInt() == 0) null else readInt() != 0,
                    if (readInt() == 0) null else readInt(),
                    if (readInt() == 0) null else readLong(),
                    if (readInt() == 0) null else readLong()
                )
            }

            // Supplies an array of nulls of the requested size for Parcel code that unpacks arrays
            // of this type.
            override fun newArray(size: Int): Array<RoomUserCpInfo?> = arrayOfNulls(size)
        }
    }

}
