/*
 * Holds an amount of one currency, using the same flagged nullable-int Parcelable layout as
 * CurrenciesItem: currency id first, then amount.
 */
package lorleno.api_service.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CurrencyItem(

    @SerializedName("currency_id")
	val currencyId: Int? = null,

    @SerializedName("amount")
	val amount: Int? = null
) : Parcelable {
	/**
	 * Maps currencyId to a CurrencyType, falling back to Unknown for null or unlisted ids.
	 */
	fun getCurrencyType() : CurrencyType {
		return CurrencyType.convertType(currencyId)
	}

	/**
	 * Order here must match createFromParcel; a null amount writes only 0, so no value slot
	 * follows.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (currencyId == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(currencyId)
		}
		if (amount == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(amount)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<CurrencyItem> {
		override fun createFromParcel(parcel: Parcel): CurrencyItem {
			// Each value is preceded by a presence flag (0 = null)
			return CurrencyItem(
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else parcel.readInt()
			)
		}

		override fun newArray(size: Int): Array<CurrencyItem?> {
			return arrayOfNulls(size)
		}
	}
}
