/*
 * Carries a home bottom ad that can travel through a Parcel; writeToParcel and the Parcel
 * constructor must keep the same field order to round-trip.
 */
package com.lorlara.freshstore.user.entity.home

import android.os.Parcel
import android.os.Parcelable

data class HomeBottomAd(
    val image: String? = null,
    val jump_type: String? = null,
    val param: String? = null,
    val name: String? = null
) : Parcelable {
    /**
     * Reads the four strings in the order writeToParcel wrote them; swapping either side silently
     * mixes up the fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(jump_type)
        parcel.writeString(param)
        parcel.writeString(name)
    }

    /**
     * Returns 0 because only plain strings are written, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeBottomAd> {
        override fun createFromParcel(parcel: Parcel): HomeBottomAd {
            return HomeBottomAd(parcel)
        }

        override fun newArray(size: Int): Array<HomeBottomAd?> {
            return arrayOfNulls(size)
        }
    }
}
