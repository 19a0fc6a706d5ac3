/*
 * Holds the views of one suggested-follow row: an image, title and detail text, play and follow
 * buttons, a rounded progress bar and a Lottie wave animation. Each field is read once from the
 * view binding, so a binder can update the views directly.
 */
package lorleno.register.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar

import lorleno.register.databinding.ItemSuggestFollowBinding

class SuggestFollowItemViewHolder(val binding: ItemSuggestFollowBinding) : RecyclerView.ViewHolder(binding.root) {
    val image: ImageView = binding.itemSuggestFollowImage
    val title: TextView = binding.itemSuggestFollowTitle
    val detail: TextView = binding.itemSuggestFollowDetail
    val playButton: ImageView = binding.itemSuggestFollowPlayBtn
    val followButton: ImageView = binding.itemSuggestFollowFollowBtn
    val progressBar: RoundCornerProgressBar = binding.itemSuggestFollowProgress
    val waveAnimationView: LottieAnimationView = binding.itemSuggestFollowWaveAnimation

    /**
     * Inflates with attachToRoot false, because RecyclerView adds the row to its parent itself.
     */
    constructor(parent: ViewGroup) : this(
        ItemSuggestFollowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

}
