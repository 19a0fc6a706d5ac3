package lorleno.live_room.activity

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import lorleno.live_room.viewHolder.GiftBuffSlideItemViewHolder
import lorleno.live_room.viewHolder.GlobalBannerItemViewHolder
import lorleno.live_room.viewHolder.MissionBannerItemViewHolder

/**
 * Types 300, 400 and 500 get banner holders; any other type gets an empty holder instead of
 * failing.
 */
val bannerViewHolderFactory = { type: Int, view: ViewGroup ->
    when(type) {
        300 -> {
            GiftBuffSlideItemViewHolder(view)
        }
        400 -> {
            GlobalBannerItemViewHolder(view)
        }
        500 -> {
            MissionBannerItemViewHolder(view)
        }
        else -> {
            object : RecyclerView.ViewHolder(view) {

            }
        }
    }
}
