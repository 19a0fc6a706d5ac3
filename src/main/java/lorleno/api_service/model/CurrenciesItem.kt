/*
 * Describes an item's price in one currency, readable from JSON and passable between Android
 * components as a Parcelable. writeToParcel and createFromParcel must keep the same field order
 * (item id, price, currency id) and the same flag-then-value layout, or reads shift onto the wrong
 * fields.
 */
package lorleno.api_service.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CurrenciesItem(

    @SerializedName("item_id")
	val itemId: Int? = null,

    @SerializedName("item_price")
	val itemPrice: Int? = null,

    @SerializedName("currency_id")
	val currencyId: Int? = null
) : Parcelable {

	/**
	 * Computed on every access from currencyId; an absent or unlisted id gives
	 * CurrencyType.Unknown.
	 */
	val storeCurrencyType : CurrencyType get() {
		return CurrencyType.convertType(currencyId)
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Writes a 1 flag then the value, or just a 0 for null; e.g. itemId=5 writes 1,5.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (itemId == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(itemId)
		}
		if (itemPrice == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(itemPrice)
		}
		if (currencyId == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(currencyId)
		}
	}

	companion object CREATOR : Parcelable.Creator<CurrenciesItem> {
		override fun createFromParcel(parcel: Parcel): CurrenciesItem {
			// Each value is preceded by a presence flag (0 = null)
			return CurrenciesItem(
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else parcel.readInt()
			)
		}

		override fun newArray(size: Int): Array<CurrenciesItem?> {
			return arrayOfNulls(size)
		}
	}
}
