/*
 * Carries coin, ruby and experience amounts from JSON and parcels them as three ints.
 */
package lorleno.api_service.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LevelDataReward(
	@field:SerializedName("coin")
	val coin: Int = 0,
	@field:SerializedName("ruby")
	val ruby: Int = 0,
	@field:SerializedName("experiences")
	val experiences: Int = 0
) : Parcelable {
	override fun describeContents() = 0

	/**
	 * Writes exactly three ints with no null flags, since every field is a non-null Int that
	 * defaults to 0.
	 */
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeInt(coin)
		out.writeInt(ruby)
		out.writeInt(experiences)
	}

	companion object {
	    @JvmField val CREATOR = object : Parcelable.Creator<LevelDataReward> {
	        override fun createFromParcel(parcel: Parcel) = LevelDataReward(parcel)
	        override fun newArray(size: Int): Array<LevelDataReward?> = arrayOfNulls(size)
	    }
	}
	
	/**
	 * Reads the three ints in coin, ruby, experiences order to mirror writeToParcel.
	 */
	private constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt(), parcel.readInt())
}
