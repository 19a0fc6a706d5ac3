package lorleno.ui_components.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The root of a suggested-follow row; a plain FrameLayout.
 */
class PillowMaskableFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
