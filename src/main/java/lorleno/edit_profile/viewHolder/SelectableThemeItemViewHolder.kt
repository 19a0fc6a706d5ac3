/*
 * Holds the views of a selectable theme row, inflated from its binding, and exposes each child
 * through a getter that reads the binding on every call. The theme is previewed through an avatar,
 * message-box and speaker-box images, a border, a frame and a Lottie cover animation. An init
 * block resets the expiry text when the holder is created.
 */
package lorleno.edit_profile.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import lorleno.edit_profile.databinding.SelectableThemeItemBinding
import lorleno.ui_components.view.AvatarView

class SelectableThemeItemViewHolder(
    val binding: SelectableThemeItemBinding,
) : RecyclerView.ViewHolder(binding.root) {
    val tvExpDate: TextView
        get() = binding.tvExpDate
    val ivCheckBox: ImageView
        get() = binding.ivCheckbox
    val avatarView: AvatarView
        get() = binding.ivUserBoxAvatar
    val ivMessageBoxTheme: ImageView
        get() = binding.ivMessageBoxTheme
    val ivSpeakerBoxTheme: ImageView
        get() = binding.ivSpeakerBoxTheme
    val tvThemeName: TextView
        get() = binding.tvThemeName
    val tvCreateBy: TextView
        get() = binding.tvCreateBy
    val viewOverlay: View
        get() = binding.viewDisableOverlay
    /**
     * themeBorder and themeFrame are typed only as View, so callers can change background or
     * visibility but nothing view-specific.
     */
    val themeBorder: View
        get() = binding.bgLiveBoxRound
    val themeFrame: View
        get() = binding.frameBoxTheme
    val themeAnimationView: LottieAnimationView
        get() = binding.themeCoverAnimation

    /**
     * Delegates to the primary constructor, so the init block runs for holders built from a parent
     * too.
     */
    constructor(parent: ViewGroup) : this(
        SelectableThemeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    init {
        // Expiry text starts hidden and enabled until binding code shows it.
        tvExpDate.visibility = View.GONE
        tvExpDate.isEnabled = true
    }
}
