/*
 * Maps a banner view type to a RecyclerView view holder for the banner adapter. The gift slide,
 * global banner and mission banner types each get their own holder class built on the given
 * ViewGroup.
 */
package app.lorleno.vdo.activity

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import lorleno.live_room.model.BannerViewItem
import lorleno.live_room.viewHolder.GiftBuffSlideItemViewHolder
import lorleno.live_room.viewHolder.GlobalBannerItemViewHolder
import lorleno.live_room.viewHolder.MissionBannerItemViewHolder

internal object BannerViewHolderFactory : (Int, ViewGroup) -> RecyclerView.ViewHolder{

    /**
     * The ViewGroup argument is passed straight to each holder's constructor.
     */
    override fun invoke(viewType: Int, view: ViewGroup): RecyclerView.ViewHolder {
        // Other types get a plain holder with no item-specific binding.
        return when(viewType){
            BannerViewItem.TYPE_GIFT_SLIDE -> GiftBuffSlideItemViewHolder(view)
            BannerViewItem.TYPE_GLOBAL_BANNER -> GlobalBannerItemViewHolder(view)
            BannerViewItem.TYPE_MISSION_BANNER -> MissionBannerItemViewHolder(view)
            else -> object : RecyclerView.ViewHolder(view){}
        }
    }

}
