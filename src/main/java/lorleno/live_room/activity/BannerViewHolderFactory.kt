/*
 * Maps a view type to a new view holder built around the given parent view.
 */
package lorleno.live_room.activity

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import lorleno.live_room.model.BannerViewItem
import lorleno.live_room.viewHolder.GiftBuffSlideItemViewHolder
import lorleno.live_room.viewHolder.GlobalBannerItemViewHolder
import lorleno.live_room.viewHolder.MissionBannerItemViewHolder

/**
 * The three BannerViewItem types get banner holders; any other type gets an empty holder instead
 * of failing.
 */
val bannerViewHolderFactory = { type: Int, view: ViewGroup ->
    when(type) {
        // Each branch builds a new holder on every call, and nothing is cached.
        BannerViewItem.TYPE_GIFT_SLIDE -> {
            GiftBuffSlideItemViewHolder(view)
        }
        BannerViewItem.TYPE_GLOBAL_BANNER -> {
            GlobalBannerItemViewHolder(view)
        }
        BannerViewItem.TYPE_MISSION_BANNER -> {
            MissionBannerItemViewHolder(view)
        }
        else -> {
            // The anonymous holder adds no members, so it only wraps the passed view as its item
            // view.
            object : RecyclerView.ViewHolder(view) {

            }
        }
    }
}
