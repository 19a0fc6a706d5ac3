/*
 * Pairs a type string and frame URL with a nested UserInfo, filled by Gson and passed between
 * components as a Parcelable. The parcel holds type, then frameUrl, then an int flag, followed by
 * the UserInfo fields only when the flag is 1. The Parcel constructor reads in that same order and
 * hands the remaining data to UserInfo.CREATOR. The read and the write for UserInfo must therefore
 * stay in step.
 */
package lorleno.api_service.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RoomTopUser (

  @SerializedName("type"      ) val type     : String? = null,
  @SerializedName("frame_url" ) val frameUrl : String? = null,
  @SerializedName("user"      ) val user     : UserInfo? = null

) : Parcelable {

  constructor(parcel: Parcel) : this(
      parcel.readString(),
      parcel.readString(),
      if (parcel.readInt() == 0) null else UserInfo.CREATOR.createFromParcel(parcel)) {
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(type)
    parcel.writeString(frameUrl)
    // Presence flag first, then the user's own fields when present
    if (user == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      user.writeToParcel(parcel, flags)
    }
  }

  companion object CREATOR : Parcelable.Creator<RoomTopUser> {
    override fun createFromParcel(parcel: Parcel): RoomTopUser {
      return RoomTopUser(parcel)
    }

    override fun newArray(size: Int): Array<RoomTopUser?> {
      return arrayOfNulls(size)
    }
  }

}
