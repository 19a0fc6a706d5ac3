/*
 * Holds one chat message that Gson builds from JSON and that is passed as a Parcelable.
 * writeToParcel and the Parcel constructor must keep the same field order: id, data, content,
 * createAt, user flag, user, type.
 */
package lorleno.api_service.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.math.BigInteger
import java.util.Date

data class ChatItem(
    val id: BigInteger? = null,

    @SerializedName("data")
    val data: String? = null,

    @SerializedName("content")
    val content: String? = null,

    val createAt: Date? = null,

    @SerializedName("user")
    val user: UserInfo? = null,

    @SerializedName("type")
    val type: String? = null
) : Parcelable {
    /**
     * id and createAt go through Java serialization, and a user flag of 0 restores user as null
     * without reading any UserInfo data.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as BigInteger?,
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as Date?,
        parcel.readInt().takeIf { it != 0 }?.let {
            UserInfo.CREATOR.createFromParcel(parcel)
        },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(id)
        parcel.writeString(data)
        parcel.writeString(content)
        parcel.writeSerializable(createAt)
        // The 0/1 marker tells the constructor whether UserInfo data follows before type is read.
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            user.writeToParcel(parcel, flags)
        }
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChatItem> {
        override fun createFromParcel(parcel: Parcel): ChatItem {
            return ChatItem(parcel)
        }

        override fun newArray(size: Int): Array<ChatItem?> {
            return arrayOfNulls(size)
        }
    }
}
