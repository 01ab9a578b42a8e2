/*
 * Describes a category that Gson fills from JSON and that can travel through a Parcel and feed a
 * multi-item list adapter. Only the three string fields go into the parcel, so the nested list is
 * lost on that path.
 */
package com.lorlara.freshstore.user.entity.home

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

data class CateChildEntity(

    @SerializedName("id")
    val category_id: String? = null,
    @SerializedName("name")
    val category_name: String? = null,
    @SerializedName("image")
    val category_pic: String? = null,
    @SerializedName("list")
    var list:ArrayList<CateChildChildEntity>? = null

) : MultiItemEntity, Parcelable {

    /**
     * Reads the strings in the same order writeToParcel writes them, and list always comes back
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(), null ) {
        }

    override val itemType: Int
        get() {
            // A null id gives view type 1 and a present id gives 0.
            return if (category_id == null){
                1
            }else{
                0
            }
        }

    /**
     * The write order must match the parcel constructor's read order, or fields would come back in
     * the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category_id)
        parcel.writeString(category_name)
        parcel.writeString(category_pic)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CateChildEntity> {
        override fun createFromParcel(parcel: Parcel): CateChildEntity {
            return CateChildEntity(parcel)
        }

        override fun newArray(size: Int): Array<CateChildEntity?> {
            return arrayOfNulls(size)
        }
    }
}
