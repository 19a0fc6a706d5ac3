/*
 * Holds the views of a two-sided feed row. Side 1 and side 2 each have a background, an avatar, a
 * name and a coin text. A Lottie animation, a live-source icon and label, and a winner frame for
 * each side complete the row.
 */
package lorleno.pk.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView

import lorleno.pk.databinding.ItemPkFeedBinding
import lorleno.ui_components.view.AvatarView

class PkFeedViewHolder(val binding: ItemPkFeedBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Inflates with attachToParent false, because RecyclerView attaches the returned root itself
     * when it lays out the row.
     */
    constructor(parent: ViewGroup) : this(
        ItemPkFeedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    val background1View: View = binding.itemPkFeedBackground1
    val background2View: View = binding.itemPkFeedBackground2
    val user1AvatarView: AvatarView = binding.itemPkFeedAvatar1
    val user2AvatarView: AvatarView = binding.itemPkFeedAvatar2
    val username1TextView: TextView = binding.itemPkFeedUsername1
    val username2TextView: TextView = binding.itemPkFeedUsername2
    val userCoin1TextView: TextView = binding.itemPkFeedUserCoin1
    val userCoin2TextView: TextView = binding.itemPkFeedUserCoin2
    val vsAnimationView: LottieAnimationView = binding.itemPkFeedVsAnimation

    val ivLiveSource: ImageView = binding.ivLiveSource
    val tvLiveSource: TextView = binding.tvLiveSource

    /**
     * One winner frame per side, numbered to match the avatar views above.
     */
    val winnerFrame1: ImageView = binding.pkWinnerFrame1
    val winnerFrame2: ImageView = binding.pkWinnerFrame2
}
