/*
 * Wraps a nullable list of StoreItem entries so Gson can fill it and Android can parcel it. The
 * list is written as a presence flag, a size, and then a flag plus StoreItem's own layout for each
 * element, and createFromParcel reads it back in the same order.
 */
package lorleno.api_service.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class StoreItemData(
    @SerializedName("store_items_with_currecies")
    val storeItemsWithCurrecies: List<StoreItem?>? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, [x, null] writes 1, 2, 1, <x>, 0, and a null list writes only 0.
        storeItemsWithCurrecies?.run {
            parcel.writeInt(1)
            parcel.writeInt(this.size)
            this.forEach {
                it?.run {
                    parcel.writeInt(1)
                    this.writeToParcel(parcel, flags)
                } ?: parcel.writeInt(0)
            }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreItemData> = object : Parcelable.Creator<StoreItemData> {
            override fun createFromParcel(parcel: Parcel): StoreItemData {
                return StoreItemData(
                    storeItemsWithCurrecies = if(parcel.readInt() != 0) List(parcel.readInt()) {
                        if(parcel.readInt() == 0) null else StoreItem.CREATOR.createFromParcel(parcel)
                    } else null
                )
            }

            override fun newArray(size: Int): Array<StoreItemData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
