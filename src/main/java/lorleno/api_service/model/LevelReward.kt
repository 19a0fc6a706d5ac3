/*
 * Describes a reward unlocked at a required level, nesting reward data and a level. Both nested
 * objects are optional and are parcelled after a presence flag.
 */
package lorleno.api_service.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LevelReward(
	@field:SerializedName("title")
	val title: String? = null,
	@field:SerializedName("required_level")
	val requiredLevel: Int = 0,
	@field:SerializedName("data")
	val data: LevelRewardData? = null,
	@field:SerializedName("level")
	val level: Level? = null
) : Parcelable {
	override fun describeContents() = 0

	/**
	 * Order is title, requiredLevel, data flag plus data, then level flag plus level. A null
	 * nested object writes only its 0 flag.
	 */
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(title)
		out.writeInt(requiredLevel)
		out.writeInt(if (data == null) 0 else 1)
    	data?.writeToParcel(out, flags)
		out.writeInt(if (level == null) 0 else 1)
    	level?.writeToParcel(out, flags)
	}

	companion object {
	    @JvmField val CREATOR = object : Parcelable.Creator<LevelReward> {
	        override fun createFromParcel(parcel: Parcel) = LevelReward(parcel)
	        override fun newArray(size: Int): Array<LevelReward?> = arrayOfNulls(size)
	    }
	}
	
	/**
	 * Each readInt flag is evaluated just before its nested read, so the argument order must match
	 * the write sequence.
	 */
	private constructor(parcel: Parcel) : this(parcel.readString(), parcel.readInt(),
        if (parcel.readInt() == 0) null else LevelRewardData.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Level.CREATOR.createFromParcel(parcel))
}
