/*
 * Describes a theme by id, name and three background image URLs, mapped from JSON by Gson and
 * passed between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * must keep the same field order: id as a flag plus value, then the four strings.
 */
package lorleno.api_service.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LiveTheme(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("message_input_background_url")
    val messageInputBackgroundUrl: String? = null,

    @SerializedName("speaker_box_background_url")
    val speakerBoxBackgroundUrl: String? = null,

    @SerializedName("chat_background_url")
    val chatBackgroundUrl: String? = null,
) : Parcelable {

    /**
     * writeString accepts null, so only the Int id needs its own presence flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable int: presence flag followed by the value
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
        parcel.writeString(messageInputBackgroundUrl)
        parcel.writeString(speakerBoxBackgroundUrl)
        parcel.writeString(chatBackgroundUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LiveTheme> {
        override fun createFromParcel(parcel: Parcel): LiveTheme {
            // Reads in write order; for id, a leading 0 gives null, otherwise the next int is the
            // id, so 1 then 7 yields id 7.
            return LiveTheme(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LiveTheme?> {
            return arrayOfNulls(size)
        }
    }

}
