package lorleno.api_service.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A frame renewal offer: its price in coins buys duration more days.
 */
data class RenewPackage(
    @SerializedName("id") val id: Int,
    @SerializedName("price") val price: Int,
    @SerializedName("duration") val duration: Int? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<RenewPackage> {
        override fun createFromParcel(parcel: Parcel): RenewPackage {
            // Read in the order writeToParcel writes.
            return RenewPackage(
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RenewPackage?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(price)
        // A 0/1 flag comes before the optional duration.
        if (duration == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(duration)
        }
    }
}
