/*
 * Provides a chip view that shows a category name, an image loaded from a URL and a remove button.
 * Each constructor inflates the same binding layout and attaches it to this ConstraintLayout.
 * Callers then fill the chip through the text, image and remove-action setters. setEnabled
 * switches the background, text colour and close icon between normal and faded resources, and
 * enables or disables the remove button to match.
 */
package lorleno.live_create.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import lorleno.live_create.R
import lorleno.live_create.databinding.EditCategoryChipViewBinding
import lorleno.utils.ImageLoader

class EditableCategoryChip : ConstraintLayout {
    /**
     * Every constructor assigns this, so the setters can use it once the view exists.
     */
    lateinit var binding: EditCategoryChipViewBinding

    constructor(context: Context) : super(context) {
        binding = EditCategoryChipViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Passes 0 as the default style attribute, so no theme style is applied.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        binding = EditCategoryChipViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = EditCategoryChipViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setText(str: String) {
        binding.tvName.text = str
    }

    fun setImage(url: String) {
        ImageLoader.setImage(context, url, binding.ivCategory)
    }

    fun setRemoveAction(onClickListener: View.OnClickListener) {
        binding.btnRemove.setOnClickListener(onClickListener)
    }

    /**
     * Changes the remove button and visuals first, then calls super to record the chip's own
     * enabled state.
     */
    override fun setEnabled(enabled: Boolean) {
        binding.btnRemove.isEnabled = enabled
        if (enabled) {
            binding.layoutFrame.setBackgroundResource(R.drawable.edit_category_chip_bg)
            binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.accent_font))
            binding.btnRemove.setImageResource(R.drawable.ic_close)
        } else {
            binding.layoutFrame.setBackgroundResource(R.drawable.edit_category_chip_bg_disable)
            binding.tvName.setTextColor(
                ContextCompat.getColor(context, R.color.accent_font_more_fade)
            )
            binding.btnRemove.setImageResource(R.drawable.ic_close_fade)
        }
        super.setEnabled(enabled)
    }
}
