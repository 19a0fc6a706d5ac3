/*
 * Models a store entry that Gson fills from the JSON keys named in each @SerializedName and that
 * Android can pass between components as a Parcelable. writeToParcel writes every field in a fixed
 * order, and CREATOR.createFromParcel reads them back in exactly that order. Nullable ints and
 * nested objects are preceded by a 1/0 presence flag, while strings are written directly. Nested
 * CurrenciesItem and Frame entries use their own writeToParcel and CREATOR, so their formats must
 * stay in step with this one. getStoreItemType turns the raw type string into a StoreItemType.
 */
package lorleno.api_service.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class StoreItem(
    @SerializedName("item_live_theme_id")
    val itemLiveThemeId: Int? = null,

    @SerializedName("expired_duration")
    val expiredDuration: Int? = null,

    @SerializedName("item_currency_id")
    val itemCurrencyId: Int? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("store_image_url")
    val storeImageUrl: String? = null,

    @SerializedName("item_amount")
    val itemAmount: Int? = null,

    @SerializedName("item_frame_id")
    val itemFrameId: Int? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("item_feed_theme_id")
    val itemFeedThemeId: Int? = null,

    @SerializedName("order")
    val order: Int? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("created_by")
    val createdBy: String? = null,

    @SerializedName("is_popular")
    val isPopular: Boolean = false,

    @SerializedName("currencies")
    val currencies: List<CurrenciesItem?>? = null,

    @SerializedName("frame")
    val frame: Frame? = null,
) : Parcelable {

    /**
     * Delegates to StoreItemType.convertType, so a null or unrecognised type yields UNKNOWN. For
     * example, "frame" yields FRAME.
     */
    fun getStoreItemType(): StoreItemType {
        return StoreItemType.convertType(type)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // run returns the Unit from writeInt, which is non-null, so the elvis branch fires only
        // when the field is null. A value of 7 writes 1 then 7, and null writes a single 0.
        itemLiveThemeId?.run {
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: parcel.writeInt(0)
        expiredDuration?.run {
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: parcel.writeInt(0)
        itemCurrencyId?.run {
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: parcel.writeInt(0)
        // Strings get no presence flag because Parcel.writeString and readString carry null
        // themselves.
        parcel.writeString(name)
        parcel.writeString(storeImageUrl)
        itemAmount?.run {
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: parcel.writeInt(0)
        itemFrameId?.run {
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: parcel.writeInt(0)
        parcel.writeString(type)
        itemFeedThemeId?.run {
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: parcel.writeInt(0)
        order?.run {
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: parcel.writeInt(0)
        parcel.writeString(description)
        parcel.writeString(createdBy)
        // Stored as 1/0; the reader treats any nonzero value as true.
        parcel.writeInt(if (isPopular) 1 else 0)
        // The layout is flag, size, then a flag and body per element. For example, [a, null]
        // writes 1, 2, 1, <a>, 0.
        currencies?.run {
            parcel.writeInt(1)
            parcel.writeInt(this.size)
            this.forEach {
                it?.run {
                    parcel.writeInt(1)
                    // Written with CurrenciesItem's own writeToParcel and read back through
                    // CurrenciesItem.CREATOR, so changing that class's layout changes this stream.
                    this.writeToParcel(parcel, flags)
                } ?: parcel.writeInt(0)
            }
        } ?: parcel.writeInt(0)
        frame?.run {
            parcel.writeInt(1)
            this.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    /**
     * Returning 0 declares that no file descriptors are contained.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreItem> = object : Parcelable.Creator<StoreItem> {
            override fun createFromParcel(parcel: Parcel): StoreItem {
                // Kotlin evaluates these arguments in the order written, so this sequence of reads
                // must match the write order in writeToParcel exactly. A mismatch shifts every
                // later read.
                return StoreItem(
                    itemLiveThemeId = if (parcel.readInt() == 0) null else parcel.readInt(),
                    expiredDuration = if (parcel.readInt() == 0) null else parcel.readInt(),
                    itemCurrencyId = if (parcel.readInt() == 0) null else parcel.readInt(),
                    name = parcel.readString(),
                    storeImageUrl = parcel.readString(),
                    itemAmount = if (parcel.readInt() == 0) null else parcel.readInt(),
                    itemFrameId = if (parcel.readInt() == 0) null else parcel.readInt(),
                    type = parcel.readString(),
                    itemFeedThemeId = if (parcel.readInt() == 0) null else parcel.readInt(),
                    order = if (parcel.readInt() == 0) null else parcel.readInt(),
                    description = parcel.readString(),
                    createdBy = parcel.readString(),
                    isPopular = parcel.readInt() != 0,
                    currencies = if (parcel.readInt() == 0) null
                        else List(parcel.readInt()) {
                            // List(size) runs this block once per index in order, reading each
                            // element's flag before deciding whether to read a body.
                            if (parcel.readInt() == 0) null
                                else CurrenciesItem.CREATOR.createFromParcel(parcel)
                        },
                    frame = if (parcel.readInt() == 0) null
                        else Frame.CREATOR.createFromParcel(parcel)
                )
            }

            // Returns an array of the requested size filled with nulls.
            override fun newArray(size: Int): Array<StoreItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
