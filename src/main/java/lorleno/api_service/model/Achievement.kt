/*
 * Models an achievement read with Gson's serialized names and passed between Android components as
 * a Parcelable. writeToParcel writes the fields in a fixed order, and Creator.createFromParcel
 * reads them back in exactly that order. Adding, removing or reordering a field means changing
 * both together. Each reward is written and read by AchievementReward's own parcel code.
 */
package lorleno.api_service.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date
import kotlinx.parcelize.parcelableCreator

data class Achievement(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("image_url_active")
    val imageUrlActive: String? = null,
    @SerializedName("image_url_inactive")
    val imageUrlInactive: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("achievement_amount")
    val achievement_amount: Int? = null,
    @SerializedName("total_spending")
    val total_spending: Int? = null,
    @SerializedName("achievement_progress")
    val progress: Double? = null,
    @SerializedName("started_at")
    val startedAt: Date? = null,
    @SerializedName("ended_at")
    val endedAt: Date? = null,
    @SerializedName("created_at")
    val createdAt: Date? = null,
    @SerializedName("rewards")
    val rewards: List<AchievementReward>? = null
): Parcelable {
    override fun describeContents() = 0

    // Nullable values are written as a presence flag (1/0) followed by the value.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            id?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)

            writeString(name)
            writeString(imageUrl)
            writeString(imageUrlActive)
            writeString(imageUrlInactive)
            writeString(description)
            writeString(type)

            achievement_amount?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)

            total_spending?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)

            progress?.let {
                writeInt(1)
                writeDouble(it)
            } ?: writeInt(0)

            // Date is Serializable, so writeSerializable carries a null Date without a presence
            // flag, and the reader casts it back with as Date?.
            writeSerializable(startedAt)
            writeSerializable(endedAt)
            writeSerializable(createdAt)

            // An empty list still writes flag 1 and size 0, so it reads back as an empty list
            // rather than null. Two rewards write 1, 2 and then each reward's own fields.
            rewards?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { reward -> reward.writeToParcel(out, flags) }
            } ?: writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<Achievement> {
        override fun createFromParcel(parcel: Parcel): Achievement = parcel.run {
            // The arguments are positional and must follow the write order. For each flagged
            // value, takeIf turns a 0 flag into null and skips the value read. An id of 5 was
            // written as 1, 5 and reads back as 5; a null id was written as 0 and uses up one int.
            Achievement(
                readInt().takeIf { it != 0 }?.let { readInt() },
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readInt().takeIf { it != 0 }?.let { readInt() },
                readInt().takeIf { it != 0 }?.let { readInt() },
                readInt().takeIf { it != 0 }?.let { readDouble() },
                readSerializable() as Date?,
                readSerializable() as Date?,
                readSerializable() as Date?,
                readInt().takeIf { it != 0 }?.let {
                    val list = mutableListOf<AchievementReward>()
                    // Reads the size written before the rewards, then builds each reward from the
                    // parcel's current position, in write order.
                    repeat(readInt()) {
                        list += parcelableCreator<AchievementReward>().createFromParcel(parcel)
                    }
                    list
                }
            )
        }

        override fun newArray(size: Int): Array<Achievement?> = arrayOfNulls(size)
    }
    
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Achievement> = Creator()
    }
}
