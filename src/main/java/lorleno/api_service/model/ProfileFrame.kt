/*
 * Models a profile frame with image and entrance animation URLs, a name, a creator and renew
 * packages, mapped from JSON by Gson and passable through Android Parcels. writeToParcel and
 * createFromParcel must handle the fields in exactly the same order. Before each nullable
 * non-string value, an int marker is written: 0 means null, and 1 means the value follows.
 */
package lorleno.api_service.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProfileFrame (
    @SerializedName("id") val id: Int? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("entrance_animation_url") val entranceAnimationUrl: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("created_by") val createdBy: String? = null,
    @SerializedName("renew_packages") val renewPackage: List<RenewPackage?>? = null
): Parcelable{
    companion object CREATOR : Parcelable.Creator<ProfileFrame> {
        override fun createFromParcel(parcel: Parcel): ProfileFrame {
            // Reads fields in writeToParcel's order; a marker of 0 yields null without reading a
            // value.
            return ProfileFrame(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else mutableListOf<RenewPackage?>().apply {
                    // Reads the list size written after the marker, then a null marker per
                    // element; for example [pkg, null] reads as 2, 1, pkg's fields, 0.
                    repeat(parcel.readInt()) {
                        add(if (parcel.readInt() == 0) null else RenewPackage.createFromParcel(parcel))
                    }
                },
            )
        }

        override fun newArray(size: Int): Array<ProfileFrame?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        // Strings get no marker because writeString stores null itself.
        dest.writeString(imageUrl)
        dest.writeString(entranceAnimationUrl)
        dest.writeString(name)
        dest.writeString(createdBy)
        if (renewPackage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(renewPackage.size)
            for (element in renewPackage) {
                if (element == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    element.writeToParcel(dest, flags)
                }
            }
        }
    }
}
