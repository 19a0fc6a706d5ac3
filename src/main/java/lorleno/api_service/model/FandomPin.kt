/*
 * Holds one fandom pin record that Gson fills from JSON through the SerializedName keys, and lets
 * it travel between Android components as a Parcelable. writeToParcel writes the twelve fields in
 * constructor order. The private Parcel constructor, reached through CREATOR.createFromParcel,
 * reads them back in that same order. BigInteger and Date values go through Java serialization,
 * and nullable Boolean and Int values use the flag scheme.
 */
package lorleno.api_service.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigInteger
import java.util.Date

data class FandomPin(
    @SerializedName("caster_uid") val casterUid: String? = null,
    @SerializedName("vip_count") val vipCount: BigInteger? = null,
    @SerializedName("fandom_name") val fandomName: String? = null,
    @SerializedName("active") val active: Boolean? = null,
    @SerializedName("expired_at") val expiredAt: Date? = null,
    @SerializedName("badge_background_url") val badgeBackgroundUrl: String? = null,
    @SerializedName("badge_counter_color") val badgeCounterColor: String? = null,
    @SerializedName("vip_package_id") val vipPackageId: Int? = null,
    @SerializedName("badge_icon_url") val badgeIconUrl: String? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("fandom_text_color") val fandomTextColor: String? = null,
    @SerializedName("user_uid") val userUid: String? = null
) : Parcelable {
    // Nullable values are stored as a presence flag followed by the value
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readSerializable() as BigInteger?,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readSerializable() as Date?,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The write order here must match the read order in the private constructor exactly, because
     * Parcel keeps no field names. Adding, removing or swapping one write without the matching
     * read shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(casterUid)
        parcel.writeSerializable(vipCount)
        parcel.writeString(fandomName)
        // For example, active = false writes 1 then 0, while null writes only 0, so the reader
        // must check the flag before reading a second int.
        active?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        parcel.writeSerializable(expiredAt)
        parcel.writeString(badgeBackgroundUrl)
        parcel.writeString(badgeCounterColor)
        // vipPackageId = 7 writes 1 then 7, while null writes just 0; id on the line below follows
        // the same pattern.
        vipPackageId?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeString(badgeIconUrl)
        id?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeString(fandomTextColor)
        parcel.writeString(userUid)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcel reading
     * looks up.
     */
    companion object CREATOR : Parcelable.Creator<FandomPin> {
        override fun createFromParcel(parcel: Parcel): FandomPin {
            return FandomPin(parcel)
        }

        /**
         * Every slot starts as null, for the caller to fill.
         */
        override fun newArray(size: Int): Array<FandomPin?> {
            return arrayOfNulls(size)
        }
    }
}
