package com.lorlara.freshstore.user.entity.home

import android.os.Parcel
import android.os.Parcelable

/**
 * A place picked on the map (SelectAddressActivity's result): its name, coordinates as text and
 * its region. Parcelable, so it can travel as an Intent extra.
 */
data class LocationEntity(
    val name: String? = null,
    val lat: String? = null,
    val lng: String? = null,
    val province: String? = null,
    val city: String? = null,
    val district: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(lat)
        parcel.writeString(lng)
        parcel.writeString(province)
        parcel.writeString(city)
        parcel.writeString(district)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LocationEntity> {
        override fun createFromParcel(parcel: Parcel): LocationEntity = LocationEntity(parcel)

        override fun newArray(size: Int): Array<LocationEntity?> = arrayOfNulls(size)
    }
}
