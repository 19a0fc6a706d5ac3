/*
 * Wraps one HotLive with a follow flag and a compact-view flag as a TYPE_HOT_LIVE item, and
 * implements Parcelable by hand. writeToParcel stores the three fields, and the nested Creator
 * reads them back in the same order. CREATOR exposes that Creator as the static field Android
 * looks up when it unparcels the item.
 */
package lorleno.home.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import lorleno.api_service.model.HotLive
import lorleno.ui_components.base.BaseRecyclerViewItem

data class HotLiveItem(@SerializedName("data")
                       var data: HotLive,
                       @SerializedName("isFollowing")
                       var isFollowing: Boolean,
                       var isCompactView: Boolean = false) : BaseRecyclerViewItem(HomeRecyclerViewType.TYPE_HOT_LIVE), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(data, flags)
        // Booleans are written as ints, 1 for true and 0 for false, and createFromParcel turns any
        // nonzero value back into true.
        parcel.writeInt(if (isFollowing) 1 else 0)
        parcel.writeInt(if (isCompactView) 1 else 0)
    }

    class Creator : Parcelable.Creator<HotLiveItem> {
        override fun createFromParcel(parcel: Parcel): HotLiveItem {
            // Reads must follow the write order of data, then isFollowing, then isCompactView. The
            // !! throws if the parcel held a null HotLive.
            return HotLiveItem(
                parcel.readParcelable<HotLive>(HotLiveItem::class.java.classLoader)!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<HotLiveItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotLiveItem> = Creator()
    }
}
