/*
 * Wraps an optional rewards object for JSON mapping and Parcel transport.
 */
package lorleno.api_service.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LevelRewardData(
	@field:SerializedName("rewards")
	val rewards: LevelDataReward? = null
) : Parcelable {
	override fun describeContents() = 0

	/**
	 * Writes 1 and then the rewards' own fields when rewards is present, or only 0 when it is
	 * null.
	 */
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeInt(if (rewards == null) 0 else 1)
    	rewards?.writeToParcel(out, flags)
	}

	companion object {
	    @JvmField val CREATOR = object : Parcelable.Creator<LevelRewardData> {
	        override fun createFromParcel(parcel: Parcel) = LevelRewardData(parcel)
	        override fun newArray(size: Int): Array<LevelRewardData?> = arrayOfNulls(size)
	    }
	}
	
	/**
	 * Reads the flag first: 0 yields null rewards, otherwise LevelDataReward's creator consumes
	 * its three ints.
	 */
	private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else LevelDataReward.CREATOR.createFromParcel(parcel))
}
