/*
 * Carries one optional animation URL, which Gson maps from the JSON key entrance_animation_url,
 * and lets Android pass it between components as a Parcelable.
 */
package lorleno.api_service.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Frame(
    @SerializedName("entrance_animation_url")
    val entranceAnimationUrl: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(entranceAnimationUrl)
    }
    companion object CREATOR : Parcelable.Creator<Frame> {
        /**
         * Reads back the single string that writeToParcel wrote; if fields are added, the read
         * order must match the write order.
         */
        override fun createFromParcel(parcel: Parcel): Frame {
            return Frame(parcel.readString())
        }
        override fun newArray(size: Int): Array<Frame?> {
            return arrayOfNulls(size)
        }
    }
}
