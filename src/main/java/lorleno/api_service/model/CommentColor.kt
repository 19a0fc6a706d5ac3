/*
 * Describes a comment color record read from JSON through the Gson field names and passed between
 * Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must use the same
 * field order. Each nullable Int is stored as a 0/1 presence flag, followed by the value only when
 * the flag is 1. Strings are written directly. Pin is a flag followed by Pin's own fields, and the
 * Date goes through Java serialization.
 */
package lorleno.api_service.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date
import kotlinx.parcelize.parcelableCreator

data class CommentColor(

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("min_coins")
    val minCoins: Int? = null,

    @SerializedName("max_coins")
    val maxCoins: Int? = null,

    @SerializedName("display_name_color")
    val displayNameColor: String? = null,

    @SerializedName("pin")
    val pin: Pin? = null,

    @SerializedName("expired_date")
    val expiredDate: Date? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null id writes only the 0 flag. An id of 5 writes the ints 1 and 5, and
        // createFromParcel reads them back in that order.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
        if (minCoins == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(minCoins)
        }
        if (maxCoins == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxCoins)
        }
        parcel.writeString(displayNameColor)
        // Pin's fields are written inline with no class marker, so the reader must call Pin's
        // creator directly after seeing flag 1.
        if (pin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pin.writeToParcel(parcel, flags)
        }
        // writeSerializable accepts null, and the cast to Date? on read returns that null
        // unchanged.
        parcel.writeSerializable(expiredDate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommentColor> = object : Parcelable.Creator<CommentColor> {
            // Arguments are evaluated in source order, so each flag readInt runs before its value
            // readInt, matching the write order above.
            override fun createFromParcel(parcel: Parcel): CommentColor {
                return CommentColor(
                    id = if (parcel.readInt() == 0) null else parcel.readInt(),
                    name = parcel.readString(),
                    minCoins = if (parcel.readInt() == 0) null else parcel.readInt(),
                    maxCoins = if (parcel.readInt() == 0) null else parcel.readInt(),
                    displayNameColor = parcel.readString(),
                    pin = if (parcel.readInt() != 0) parcelableCreator<Pin>().createFromParcel(parcel) else null,
                    expiredDate = parcel.readSerializable() as Date?
                )
            }

            override fun newArray(size: Int): Array<CommentColor?> {
                return arrayOfNulls(size)
            }
        }
    }
}
