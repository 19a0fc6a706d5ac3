/*
 * Maps a level record from JSON through Gson and lets it travel through Android Parcels. The write
 * method and the private parcel constructor must keep the same field order, or every value after
 * the first mismatch is read into the wrong field.
 */
package lorleno.api_service.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Level(
	@field:SerializedName("uid")
	val uid: String? = null,
	@field:SerializedName("level")
	val level: Int = 0,
	@field:SerializedName("level_tag_id")
	val levelTagId: Int = 0,
	@field:SerializedName("next_level")
	val nextLevel: Int = 0,
	@field:SerializedName("current_experiences")
	val currentExperiences: Int = 0,
	@field:SerializedName("required_experiences")
	val requiredExperiences: Int = 0,
	@field:SerializedName("next_level_progress")
	val nextLevelProgress: Int = 0,
	@field:SerializedName("tag")
	val tag: LevelTag? = null
) : Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(uid)
		out.writeInt(level)
		out.writeInt(levelTagId)
		out.writeInt(nextLevel)
		out.writeInt(currentExperiences)
		out.writeInt(requiredExperiences)
		out.writeInt(nextLevelProgress)
		// A 0/1 flag comes before the nested tag so reading can tell null from present. An absent
		// tag writes nothing after its 0.
		out.writeInt(if (tag == null) 0 else 1)
    	tag?.writeToParcel(out, flags)
	}

	companion object {
	    @JvmField val CREATOR = object : Parcelable.Creator<Level> {
	        override fun createFromParcel(parcel: Parcel) = Level(parcel)
	        override fun newArray(size: Int): Array<Level?> = arrayOfNulls(size)
	    }
	}
	
	/**
	 * Reads in write order: uid, six ints, then the flag. A flag of 0 gives a null tag and
	 * consumes no more of the parcel.
	 */
	private constructor(parcel: Parcel) : this(parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
        parcel.readInt(), parcel.readInt(),parcel.readInt(),
        if (parcel.readInt() == 0) null else LevelTag.CREATOR.createFromParcel(parcel))
}
