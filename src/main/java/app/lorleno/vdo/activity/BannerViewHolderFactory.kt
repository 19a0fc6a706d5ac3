package app.lorleno.vdo.activity

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import lorleno.live_room.viewHolder.GiftBuffSlideItemViewHolder
import lorleno.live_room.viewHolder.GlobalBannerItemViewHolder
import lorleno.live_room.viewHolder.MissionBannerItemViewHolder

internal object BannerViewHolderFactory : (Int, ViewGroup) -> RecyclerView.ViewHolder{

    override fun invoke(viewType: Int, view: ViewGroup): RecyclerView.ViewHolder {
        // Types other than 300, 400 and 500 get a plain holder with no item-specific binding.
        return when(viewType){
            300 -> GiftBuffSlideItemViewHolder(view)
            400 -> GlobalBannerItemViewHolder(view)
            500 -> MissionBannerItemViewHolder(view)
            else -> object : RecyclerView.ViewHolder(view){}
        }
    }

}
