/*
 * Wraps one inflated reward-step row for a RecyclerView. Besides an image and title, it exposes
 * three frame, image and text groups for exp, ruby and coin, plus a circle view and two line
 * views. An adapter binding the row can then show, hide or style each part separately.
 */
package lorleno.level.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lorleno.level.databinding.ItemUserLevelRewardStepBinding

class UserLevelRewardStepItemViewHolder(
    binding: ItemUserLevelRewardStepBinding
) : RecyclerView.ViewHolder(binding.root) {
    val imageView: ImageView = binding.itemUserLevelRewardStepImage
    val titleTextView: TextView = binding.itemUserLevelRewardStepName
    val expFrameView: View = binding.itemUserLevelRewardStepExpFrame
    val expImageView: ImageView = binding.itemUserLevelRewardStepExpImg
    val expTextView: TextView = binding.itemUserLevelRewardStepExpText
    val rubyFrameView: View = binding.itemUserLevelRewardStepRubyFrame
    val rubyImageView: ImageView = binding.itemUserLevelRewardStepRubyImg
    val rubyTextView: TextView = binding.itemUserLevelRewardStepRubyText
    val coinFrameView: View = binding.itemUserLevelRewardStepCoinFrame
    val coinImageView: ImageView = binding.itemUserLevelRewardStepCoinImg
    val coinTextView: TextView = binding.itemUserLevelRewardStepCoinText
    /**
     * stepCircleView, stepTopLineView and stepBottomLineView come from binding ids P1, L1 and L2,
     * so layout edits must keep those ids or update these lines.
     */
    val stepCircleView: View = binding.itemUserLevelRewardStepP1
    val stepTopLineView: View = binding.itemUserLevelRewardStepL1
    val stepBottomLineView: View = binding.itemUserLevelRewardStepL2

    /**
     * The parent is passed for layout params, but attaching is left to RecyclerView.
     */
    constructor(parent: ViewGroup) : this(
        ItemUserLevelRewardStepBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
}
