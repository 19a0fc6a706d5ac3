/*
 * Carries a purchased store item and a total balance, and can pass through Android Parcels. Each
 * nullable field is preceded by an int marker, 0 for null and 1 for present. createFromParcel must
 * read the markers and nested objects in the order writeToParcel writes them.
 */
package lorleno.api_service.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PurchaseStoreItem (
    @SerializedName("purchased_item") val purchasedItem: StoreItem? = null,
    @SerializedName("total_balance") val totalBalance: CurrencyItem? = null
): Parcelable {
    companion object CREATOR : Parcelable.Creator<PurchaseStoreItem> {
        override fun createFromParcel(parcel: Parcel): PurchaseStoreItem {
            // Each marker decides whether the nested creator is called; reading one marker too few
            // or too many would misalign every later read.
            return PurchaseStoreItem(
                if (parcel.readInt() == 0) null else StoreItem.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else CurrencyItem.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<PurchaseStoreItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (purchasedItem == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            purchasedItem.writeToParcel(dest, flags)
        }
        if (totalBalance == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            totalBalance.writeToParcel(dest, flags)
        }
    }
}
