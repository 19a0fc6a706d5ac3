/*
 * Holds an image URL, title and body that Gson fills from snake_case JSON keys, and lets the
 * object travel between Android components as a Parcelable.
 */
package lorleno.user_rank.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CreatorRankInfo (
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("body")
    val body: String? = null
): Parcelable {
    /**
     * Reads the three strings in the same order writeToParcel writes them; changing the order on
     * either side would swap fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeString(title)
        parcel.writeString(body)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static field Android looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<CreatorRankInfo> {
        override fun createFromParcel(parcel: Parcel): CreatorRankInfo {
            return CreatorRankInfo(parcel)
        }

        override fun newArray(size: Int): Array<CreatorRankInfo?> {
            return arrayOfNulls(size)
        }
    }

}
