/*
 * Carries a single nullable entrance string, filled by Gson from JSON and passed between Android
 * components as a Parcelable.
 */
package lorleno.api_service.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RoomEntranceEffect(
    @SerializedName("entrance")
    val entrance: String? = null,
) : Parcelable {
    /**
     * The parcel form is that one string, so this read must change together with writeToParcel if
     * fields are added.
     */
    constructor(parcel: Parcel) : this(parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(entrance)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoomEntranceEffect> {
        override fun createFromParcel(parcel: Parcel): RoomEntranceEffect {
            return RoomEntranceEffect(parcel)
        }

        override fun newArray(size: Int): Array<RoomEntranceEffect?> {
            return arrayOfNulls(size)
        }
    }

}
