/*
 * Describes a rank with its coin range and image, read from JSON through the Gson names and passed
 * between Android components as a Parcelable. writeToParcel and createFromParcel must keep the
 * same field order, because a parcel carries no field names.
 */
package lorleno.api_service.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserRank(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("min_coins")
        val minCoins: Int? = null,
        @SerializedName("max_coins")
        val maxCoins: Int? = null,
        @SerializedName("image_url")
        val imageUrl: String? = null
) : Parcelable {
       override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable Int is written as a presence flag, 0 for null or 1 followed by the value,
        // so a null survives the round trip.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
        parcel.writeString(description)
        if (minCoins == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(minCoins)
        }
        if (maxCoins == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxCoins)
        }
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserRank> {
        override fun createFromParcel(parcel: Parcel): UserRank {
            // Reads fields in the order they were written; each flag decides whether the next int
            // is read, so a flag of 0 for minCoins gives null and no value is read.
            return UserRank(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<UserRank?> {
            return arrayOfNulls(size)
        }
    }
}
