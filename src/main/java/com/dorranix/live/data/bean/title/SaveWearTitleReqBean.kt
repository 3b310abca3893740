/*
 * Request body listing the worn titles. For a Parcel it writes a count followed by each
 * WearTitleBean's own fields, and the CREATOR rebuilds the list by reading that many entries back.
 */
package com.dorranix.live.data.bean.title

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * 保存佩戴称号请求体。
 *
 * @param titles 已佩戴称号列表
 */
data class SaveWearTitleReqBean(
    val titles: List<WearTitleBean>,
) : Parcelable, Serializable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size prefix tells createFromParcel how many WearTitleBean records follow, so an
        // empty list writes only 0.
        dest.writeInt(titles.size)
        titles.forEach { it.writeToParcel(dest, flags) }
    }

    companion object CREATOR : Parcelable.Creator<SaveWearTitleReqBean> {

        private const val serialVersionUID = 2617698562365162430L

        override fun createFromParcel(parcel: Parcel): SaveWearTitleReqBean {
            val size = parcel.readInt()
            // The list is presized to the count that was read. Each createFromParcel call consumes
            // one title's fields in sequence, so the titles come back in their original order.
            val titles = ArrayList<WearTitleBean>(size)
            repeat(size) {
                titles.add(WearTitleBean.CREATOR.createFromParcel(parcel))
            }
            return SaveWearTitleReqBean(titles = titles)
        }

        override fun newArray(size: Int): Array<SaveWearTitleReqBean?> {
            return arrayOfNulls(size)
        }
    }
}
