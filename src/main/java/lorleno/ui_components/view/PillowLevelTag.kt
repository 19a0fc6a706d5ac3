/*
 * Shows a level label as a small rounded tag whose gradient, border, text color and optional
 * leading icon come from color strings and an image URL. The numeric overload builds the label
 * text and passes it to the string overload. The string overload parses the colors, styles a
 * mutated copy of a template drawable and then sets the text, background and visibility together.
 */
package lorleno.ui_components.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import lorleno.ui_components.R
import lorleno.utils.ImageLoader
import lorleno.utils.getPx

class PillowLevelTag : ConstraintLayout {
    private val levelTagTextView : TextView
        get() = findViewById(R.id.user_level_tag_text)

    constructor(context: Context) : super(context) {
        inflate(context, R.layout.pillow_level_tag, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        inflate(context, R.layout.pillow_level_tag, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        inflate(context, R.layout.pillow_level_tag, this)
    }

    fun setupLevelTag(level: Int, backgroundColor1Text: String?, backgroundColor2Text: String?, borderColorText: String?, textColorText: String?, iconImageUrl: String?, withLvTag: Boolean = true) {
        // With withLvTag true, the level is inserted into the level_prefix format string;
        // otherwise only its digits are used, e.g. 5 becomes "5".
        val lv =
            if (withLvTag) String.format(context.getString(R.string.level_prefix), level)
            else level.toString()
        setupLevelTag(lv, backgroundColor1Text, backgroundColor2Text, borderColorText, textColorText, iconImageUrl)
    }

    fun setupLevelTag(level: String, backgroundColor1Text: String?, backgroundColor2Text: String?, borderColorText: String?, textColorText: String?, iconImageUrl: String?) {
        // Any exception, such as Color.parseColor rejecting a malformed string, skips everything
        // after it, so the tag keeps its earlier text, background and visibility.
        try {
            val backgroundColor1 = if (backgroundColor1Text != null) Color.parseColor(backgroundColor1Text) else null
            val backgroundColor2 = if (backgroundColor2Text != null) Color.parseColor(backgroundColor2Text) else null
            val borderColor = if (borderColorText != null) Color.parseColor(borderColorText) else null
            val textColor = if (textColorText != null) Color.parseColor(textColorText) else null

            // mutate gives this tag its own drawable state, so changing its colors or stroke does
            // not alter other users of the same template resource.
            val background : GradientDrawable? =
                ContextCompat.getDrawable(levelTagTextView.context, R.drawable.background_round_gradient_stroke_template)
                    ?.mutate() as? GradientDrawable
            if (background != null) {
                // The gradient needs both colors; when only one is given, the template's own fill
                // stays.
                if (backgroundColor1 != null && backgroundColor2 != null) {
                    background.orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    background.colors = intArrayOf(backgroundColor1, backgroundColor2)
                }
                if (borderColor != null) background.setStroke(1.getPx(), borderColor)
            }
            if (textColor != null) levelTagTextView.setTextColor(textColor)
            // Text size is fixed at 10sp regardless of any size set in the layout.
            levelTagTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            // With an icon URL, the text, background and visibility are set inside the callback
            // handed to ImageLoader, while the fallback branch applies the same three settings
            // directly without an icon.
            iconImageUrl?.let { imageUrl ->
                ImageLoader.setTextViewDrawableLeft(levelTagTextView.context, imageUrl, 12.getPx(), 12.getPx(), levelTagTextView) {
                    levelTagTextView.text = level
                    levelTagTextView.background = background
                    levelTagTextView.visibility = View.VISIBLE
                }
            } ?: kotlin.run {
                levelTagTextView.text = level
                levelTagTextView.background = background
                levelTagTextView.visibility = View.VISIBLE
            }
        }
        catch (e:Exception){ }
    }
}
