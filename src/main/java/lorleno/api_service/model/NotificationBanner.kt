/*
 * Models a notification banner that arrives as JSON and is passed between Android components in a
 * Parcel. The Parcel constructor and writeToParcel must keep the same field order: the flagged id,
 * four strings, then flagged NotificationData and NotificationAchievementData, each using its own
 * parcel code. achievementData has no SerializedName, so Gson maps it by its own field name.
 */
package lorleno.api_service.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NotificationBanner(
    @field:SerializedName("id")
    val id: Int? = null,

    @field:SerializedName("title")
    var title: String? = null,

    @field:SerializedName("body")
    var body: String? = null,

    @field:SerializedName("type")
    val type: String? = null,

    @field:SerializedName("image_url")
    var imageUrl: String? = null,

    @field:SerializedName("data")
    var data: NotificationData? = null,

    var achievementData: NotificationAchievementData? = null
) : Parcelable {
    /**
     * Arguments are read in writeToParcel order, and each nullable object reads its 0/1 flag
     * before its body, so reordering any one of them shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else NotificationData.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else NotificationAchievementData.CREATOR.createFromParcel(
            parcel
        )
    ) {
    }

    /**
     * Parses the raw type string on every call; the value is not cached.
     */
    fun getNotificationType(): NotificationType? {
        return NotificationType.convertType(type)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // writeString and readString handle null strings themselves, so the strings need no
        // separate presence flag.
        parcel.writeString(title)
        parcel.writeString(body)
        parcel.writeString(type)
        parcel.writeString(imageUrl)
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The safe call is needed because data is a var, so the null check above cannot
            // smart-cast it; the same holds for achievementData below.
            data?.writeToParcel(parcel, flags)
        }

        if (achievementData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            achievementData?.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotificationBanner> {
        override fun createFromParcel(parcel: Parcel): NotificationBanner {
            return NotificationBanner(parcel)
        }

        override fun newArray(size: Int): Array<NotificationBanner?> {
            return arrayOfNulls(size)
        }
    }
}
