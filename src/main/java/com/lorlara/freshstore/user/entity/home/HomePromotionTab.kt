/*
 * Carries a promotion time slot as a Parcelable, writing and reading its four fields in one fixed
 * order.
 */
package com.lorlara.freshstore.user.entity.home

import android.os.Parcel
import android.os.Parcelable

data class HomePromotionTab(
    val id: String? = null,
    val start_time: String? = null,
    val end_time: String? = null,
    val status: Int? = null
) :Parcelable{
    /**
     * Reads fields in the same order writeToParcel writes them; reordering either side would shift
     * values into the wrong properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(start_time)
        parcel.writeString(end_time)
        // writeValue keeps a null status distinct, and the readValue cast in the constructor
        // restores it as null.
        parcel.writeValue(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomePromotionTab> {
        override fun createFromParcel(parcel: Parcel): HomePromotionTab {
            return HomePromotionTab(parcel)
        }

        override fun newArray(size: Int): Array<HomePromotionTab?> {
            return arrayOfNulls(size)
        }
    }

}
