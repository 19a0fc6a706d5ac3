/*
 * Carries an achievement user id that Gson reads from the achievement_user_id key, and lets it
 * travel inside an Android Parcel. writeToParcel and the Parcel constructor must agree on the
 * layout: a 0/1 flag, then the int only when the flag is 1.
 */
package lorleno.api_service.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NotificationAchievement(
    @field:SerializedName("achievement_user_id")
    val id: Int? = null
) : Parcelable {
    /**
     * A 0 flag yields a null id without reading a second int, which matches what writeToParcel
     * wrote.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag is written first; the value follows only when present
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotificationAchievement> {
        override fun createFromParcel(parcel: Parcel): NotificationAchievement {
            return NotificationAchievement(parcel)
        }

        override fun newArray(size: Int): Array<NotificationAchievement?> {
            return arrayOfNulls(size)
        }
    }
}
