/*
 * Holds a reward frame's id, name, display name color and image URL, filled by Gson from JSON keys
 * and passed between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must agree on field order.
 */
package lorleno.api_service.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RewardFrame (

  @SerializedName("id") val id: Int? = null,
  @SerializedName("name") val name: String? = null,
  @SerializedName("display_name_color") val displayNameColor: String? = null,
  @SerializedName("image_url") val imageUrl: String? = null

) : Parcelable {

  /**
   * Reads back in write order: flag 0 gives a null id with no value to skip, while flag 1 followed
   * by 7 gives id 7.
   */
  constructor(parcel: Parcel) : this(
      if (parcel.readInt() == 0) null else parcel.readInt(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString()) {
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Presence flag first, then the value when present
    if (id == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(id)
    }
    parcel.writeString(name)
    parcel.writeString(displayNameColor)
    parcel.writeString(imageUrl)
  }

  companion object CREATOR : Parcelable.Creator<RewardFrame> {
    override fun createFromParcel(parcel: Parcel): RewardFrame {
      return RewardFrame(parcel)
    }

    override fun newArray(size: Int): Array<RewardFrame?> {
      return arrayOfNulls(size)
    }
  }

}
