package lorleno.api_service.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName

data class CommentStyle(

	@SerializedName("border_color")
	val borderColor: String? = null,

	@SerializedName("display_name_color")
	val displayNameColor: String? = null,

	@SerializedName("text_color")
	val textColor: String? = null,

	@SerializedName("pin")
	val pin: Pin? = null,

	@SerializedName("background_colors")
	val backgroundColors: List<String>? = null,

	@SerializedName("border_colors")
	val borderColors: List<String>? = null
) : Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(borderColor)
		parcel.writeString(displayNameColor)
		parcel.writeString(textColor)
		// A 0 flag marks a null pin. Flag 1 is followed by Pin's fields, which Pin's creator reads
		// back.
		if (pin == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			pin.writeToParcel(parcel, flags)
		}
		// A null list is written as length -1, and createStringArrayList turns that back into null
		// rather than an empty list.
		parcel.writeStringList(backgroundColors)
		parcel.writeStringList(borderColors)
	}

	companion object CREATOR : Parcelable.Creator<CommentStyle> {
		override fun newArray(size: Int): Array<CommentStyle?> {
			return arrayOfNulls(size)
		}

		override fun createFromParcel(parcel: Parcel): CommentStyle {
			return CommentStyle(
				borderColor = parcel.readString(),
				displayNameColor = parcel.readString(),
				textColor = parcel.readString(),
				pin = if (parcel.readInt() == 0) {
					null
				} else {
					parcelableCreator<Pin>().createFromParcel(parcel)
				},
				backgroundColors = parcel.createStringArrayList(),
				borderColors = parcel.createStringArrayList()
			)
		}
	}
}
