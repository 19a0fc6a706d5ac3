/*
 * Holds the views of a selectable frame row, inflated from its binding, with getters that read the
 * binding on every call. Both a still ImageView and a Lottie animation view are exposed for the
 * frame. The holder does not pick between them.
 */
package lorleno.edit_profile.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import lorleno.edit_profile.databinding.SelectableFrameItemBinding

class SelectableFrameItemViewHolder(
    val binding: SelectableFrameItemBinding,
) : RecyclerView.ViewHolder(binding.root) {
    val tvExpDate: TextView
        get() = binding.tvExpDate
    val ivCheckBox: ImageView
        get() = binding.ivCheckbox
    val ivFrame: ImageView
        get() = binding.ivFrame
    val tvFrameName: TextView
        get() = binding.tvFrameName
    val tvCreateBy: TextView
        get() = binding.tvCreateBy
    val viewOverlay: View
        get() = binding.viewDisableOverlay
    val lottieFrame: LottieAnimationView
        get() = binding.lottieFrame

    /**
     * Delegates to the primary constructor, so the init block below runs here too.
     */
    constructor(parent: ViewGroup) : this(
        SelectableFrameItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    init {
        // Every new holder starts with the expiry text hidden and enabled; binding code has to
        // make it visible when a frame has an expiry.
        tvExpDate.visibility = View.GONE
        tvExpDate.isEnabled = true
    }
}
