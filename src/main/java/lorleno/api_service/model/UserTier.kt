/*
 * Holds a tier name from JSON and carries it through an Android Parcel as a single string.
 */
package lorleno.api_service.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserTier(
        @SerializedName("name")
        val name: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<UserTier> {
        /**
         * Rebuilds the tier from the one string written by writeToParcel; a null name is written
         * and read back as null.
         */
        override fun createFromParcel(parcel: Parcel): UserTier {
            return UserTier(
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<UserTier?> {
            return arrayOfNulls(size)
        }
    }
}
