/*
 * Wraps one nullable agency id read from JSON, implementing Parcelable by hand rather than through
 * @Parcelize.
 */
package lorleno.api_service.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AgencyManage(

	@field:SerializedName("agency_id")
	val agencyId: Int? = null
):Parcelable {
	/**
	 * Reads back the single value writeToParcel writes; writeValue's type tag lets a null id
	 * round-trip, and the safe cast yields null for it.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readValue(Int::class.java.classLoader) as? Int)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeValue(agencyId)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<AgencyManage> {
		override fun createFromParcel(parcel: Parcel): AgencyManage {
			return AgencyManage(parcel)
		}

		override fun newArray(size: Int): Array<AgencyManage?> {
			return arrayOfNulls(size)
		}
	}
}
