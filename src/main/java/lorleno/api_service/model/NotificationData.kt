/*
 * Groups the optional reward and achievement payloads of a notification and parcels them by hand.
 * Each payload is written as a 0/1 presence flag followed by its own parcel body, with rewards
 * first. The Parcel constructor reads in that order, using parcelableCreator for
 * NotificationReward and the explicit CREATOR for NotificationAchievement.
 */
package lorleno.api_service.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.google.gson.annotations.SerializedName

data class NotificationData(
    @SerializedName("rewards")
    val rewards: NotificationReward? = null,

    @SerializedName("achievements")
    val achievements: NotificationAchievement? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null
        else parcelableCreator<NotificationReward>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else NotificationAchievement.CREATOR.createFromParcel(
            parcel
        )
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (rewards == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // rewards is a val, so the null check above smart-casts it and no safe call is needed.
            rewards.writeToParcel(parcel, flags)
        }
        if (achievements == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            achievements.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotificationData> {
        override fun createFromParcel(parcel: Parcel): NotificationData {
            return NotificationData(parcel)
        }

        override fun newArray(size: Int): Array<NotificationData?> {
            return arrayOfNulls(size)
        }
    }
}
