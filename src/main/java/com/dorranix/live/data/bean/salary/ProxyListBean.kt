/*
 * Wraps a page of ProxyBean entries with a total count, and can be sent through a Parcel or Java
 * serialization. The parcel holds the list size, then each bean in ProxyBean's layout, then total.
 */
package com.dorranix.live.data.bean.salary

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * 代理列表bean
 */
data class ProxyListBean(
    val list: List<ProxyBean>,
    val total: Int
) : Parcelable, Serializable {
    companion object {
        private const val serialVersionUID = -1154481985868209104L
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProxyListBean> {
            override fun createFromParcel(parcel: Parcel?): ProxyListBean {
                return parcel!!.run {
                    ProxyListBean(
                        List(parcel.readInt()) {
                            ProxyBean.CREATOR.createFromParcel(this)
                        },
                        readInt()
                    )
                }
            }

            override fun newArray(size: Int): Array<ProxyListBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Size goes first so the reader knows how many beans come before total.
        dest.writeInt(list.size)
        list.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(total)
    }
}
