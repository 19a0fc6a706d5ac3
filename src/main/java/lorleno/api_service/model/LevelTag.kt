/*
 * Gson model of a level tag's colours, text, icon and frame, made Parcelable by hand so it can be
 * put in a Parcel.
 */
package lorleno.api_service.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LevelTag(
	@field:SerializedName("id")
	val id: Int? = null,
	@field:SerializedName("title")
	val title: String? = null,
	@field:SerializedName("description")
	val description: String? = null,
	@field:SerializedName("sample_text")
	val sampleText: String? = null,
	@field:SerializedName("background_color_1")
	val backgroundColor1: String? = null,
	@field:SerializedName("background_color_2")
	val backgroundColor2: String? = null,
	@field:SerializedName("border_color")
	val borderColor: String? = null,
	@field:SerializedName("text_color")
	val textColor: String? = null,
	@field:SerializedName("icon_url")
	val iconUrl: String? = null,
	@field:SerializedName("frame")
	val frame: ProfileFrame? = null
) : Parcelable {
	override fun describeContents() = 0

	/**
	 * The write order must match the read order in the private constructor; a new field has to go
	 * in the same place in both.
	 */
	override fun writeToParcel(out: Parcel, flags: Int) {
		// writeValue keeps a null id, which readValue in the private constructor restores as null.
		out.writeValue(id)
		out.writeString(title)
		out.writeString(description)
		out.writeString(sampleText)
		out.writeString(backgroundColor1)
		out.writeString(backgroundColor2)
		out.writeString(borderColor)
		out.writeString(textColor)
		out.writeString(iconUrl)
		// frame is written as a nested Parcelable and read back with ProfileFrame's class loader.
		out.writeParcelable(frame, flags)
	}

	companion object {
	    @JvmField val CREATOR = object : Parcelable.Creator<LevelTag> {
	        override fun createFromParcel(parcel: Parcel) = LevelTag(parcel)
	        override fun newArray(size: Int): Array<LevelTag?> = arrayOfNulls(size)
	    }
	}

	private constructor(parcel: Parcel) : this(parcel.readValue(Int::class.java.classLoader) as Int?, parcel.readString(),
		parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
		parcel.readString(), parcel.readString(), parcel.readParcelable(ProfileFrame::class.java.classLoader))
}
