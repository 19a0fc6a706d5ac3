/*
 * Links a user to a theme with expiry, creation time, active state and an embedded LiveTheme,
 * mapped from JSON by Gson and made Parcelable. writeToParcel and createFromParcel share one field
 * order: each nullable Int or Boolean is an int flag plus value, dates go through Serializable,
 * and the nested theme is a flag followed by LiveTheme's own layout. A field change must be
 * mirrored in both methods.
 */
package lorleno.api_service.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class LiveThemeUser(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("live_theme_id")
    val liveThemeId: Int? = null,

    @SerializedName("user_uid")
    val userUid: String? = null,

    @SerializedName("expired_at")
    val expiredAt: Date? = null,

    @SerializedName("expired_duration")
    val expiredDuration: Int? = null,

    @SerializedName("created_at")
    val createdAt: Date? = null,

    @SerializedName("active")
    val active: Boolean? = null,

    @SerializedName("live_theme")
    val liveTheme: LiveTheme? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are written as a presence flag followed by the value
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (liveThemeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(liveThemeId)
        }
        parcel.writeString(userUid)
        // Date is Serializable, so writeSerializable stores it and carries null without a separate
        // flag.
        parcel.writeSerializable(expiredAt)
        if (expiredDuration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(expiredDuration)
        }
        parcel.writeSerializable(createdAt)
        if (active == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as 1 or 0 after its flag; on reading, any nonzero int becomes
            // true.
            parcel.writeInt(if (active) 1 else 0)
        }
        if (liveTheme == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The theme is written inline, not through writeParcelable, so the reader must call
            // LiveTheme.CREATOR directly.
            liveTheme.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LiveThemeUser> {
        override fun createFromParcel(parcel: Parcel): LiveThemeUser {
            // Arguments follow the write order exactly; a mismatch would shift every later read.
            return LiveThemeUser(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readSerializable() as Date?,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readSerializable() as Date?,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() != 0) LiveTheme.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<LiveThemeUser?> {
            return arrayOfNulls(size)
        }
    }

}
