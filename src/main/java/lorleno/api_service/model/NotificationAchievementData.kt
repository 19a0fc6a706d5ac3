/*
 * Wraps an optional list of achievement rewards and parcels it by hand. The layout is a presence
 * flag, then the list size, then each reward written by its own writeToParcel. The Parcel
 * constructor reads the same sequence and rebuilds each reward through the creator that
 * parcelableCreator finds for AchievementReward.
 */
package lorleno.api_service.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.google.gson.annotations.SerializedName

data class NotificationAchievementData(
    @SerializedName("rewards")
    val rewards: List<AchievementReward>? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null
        else mutableListOf<AchievementReward>().apply {
            // Example: a two-reward list was written as 1, 2, reward, reward, so this reads 2 and
            // loops twice. An empty list was written as 1, 0 and comes back as an empty list, not
            // null.
            val readInt = parcel.readInt()
            for (i in 0 until readInt) {
                add(parcelableCreator<AchievementReward>().createFromParcel(parcel))
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (rewards == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(rewards.size)
            for (index in rewards.indices) {
                rewards[index].writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotificationAchievementData> {
        override fun createFromParcel(parcel: Parcel): NotificationAchievementData {
            return NotificationAchievementData(parcel)
        }

        override fun newArray(size: Int): Array<NotificationAchievementData?> {
            return arrayOfNulls(size)
        }
    }

}
