/*
 * Holds a listing entry parsed from JSON and implements Parcelable by hand. writeToParcel and
 * Creator.createFromParcel must handle fields in exactly the same order. Nullable Ints and the
 * UserInfo carry a 1/0 presence flag, strings are written directly, and the BigInteger and Date
 * fields go through Serializable.
 */
package lorleno.api_service.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigInteger
import java.util.Date

data class HotLive(
        @SerializedName("id") val id:Int? = null,
        @SerializedName("image_url") val imageUrl:String? = null,
        @SerializedName("user") val user:UserInfo? = null,
        @SerializedName("title") val title:String? = null,
        @SerializedName("content") val content:String? = null,
        @SerializedName("type") val type:String? = null,
        @SerializedName("lives_id") val livesId:BigInteger? = null,
        @SerializedName("display_until") val displayUntil:Date? = null,
        @SerializedName("created_at") val createdAt:Date? = null,
        @SerializedName("start_date") val startDate:Date? = null,
        @SerializedName("ended_at") val endedAt:Date? = null,
        @SerializedName("order") val order:Int? = null
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // An id of 5 writes 1 then 5, while a null id writes only 0, and the reader checks that
        // flag before reading a second Int.
        id?.let {
            out.writeInt(1)
            out.writeInt(it)
        }?: out.writeInt(0)

        out.writeString(imageUrl)
        user?.let {
            out.writeInt(1)
            // UserInfo writes its own fields inline at this point, so the reader must call
            // UserInfo.CREATOR at the same position.
            it.writeToParcel(out,flags)
        }?: out.writeInt(0)

        out.writeString(title)
        out.writeString(content)
        out.writeString(type)
        // writeSerializable accepts null, so these fields need no presence flag.
        out.writeSerializable(livesId)
        out.writeSerializable(displayUntil)
        out.writeSerializable(createdAt)
        out.writeSerializable(startDate)
        out.writeSerializable(endedAt)
        order?.let {
            out.writeInt(1)
            out.writeInt(it)
        }?: out.writeInt(0)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<HotLive> = Creator()
    }
    class Creator : Parcelable.Creator<HotLive> {
        /**
         * Arguments evaluate left to right, so each read consumes the next value in write order,
         * and reordering either side corrupts every later field.
         */
        override fun createFromParcel(parcel: Parcel) = HotLive(
                if(parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else UserInfo.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as BigInteger?,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                if(parcel.readInt() == 0) null else parcel.readInt()
        )
        /**
         * Returns an array of the requested size filled with nulls.
         */
        override fun newArray(size: Int) = arrayOfNulls<HotLive?>(size)
    }
}
