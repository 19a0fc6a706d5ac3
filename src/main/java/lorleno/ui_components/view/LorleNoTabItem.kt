/*
 * Shows a tab label and a badge from an inflated layout. The label switches between two text
 * appearance styles and the badge between visible and gone. setupAttributes reads nothing, so XML
 * attributes beyond those ConstraintLayout handles have no effect.
 */
package lorleno.ui_components.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import lorleno.ui_components.R

class LorleNoTabItem : ConstraintLayout {

    private val textView: TextView
        get() = this.findViewById(R.id.layout_tab_item_text_view)

    private val badgeView: View
        get() = this.findViewById(R.id.layout_tab_item_badge)

    var text: String?
        get() = textView.text.toString()
        set(value) {
            textView.setText(value, TextView.BufferType.EDITABLE)
        }

    /**
     * selectStyleResId and unselectStyleResId must be set before this property is assigned. The
     * initial false applies no style until a value is assigned.
     */
    var isTabSelected: Boolean = false
        set(value) {
            field = value
            if(value) {
                TextViewCompat.setTextAppearance(textView, selectStyleResId)
            } else {
                TextViewCompat.setTextAppearance(textView, unselectStyleResId)
            }
        }

    var isBadgeShow: Boolean = false
        set(value) {
            field = value
            // GONE is used rather than INVISIBLE, so a hidden badge takes no space in the layout.
            badgeView.visibility = if(value) View.VISIBLE else View.GONE
        }

    var selectStyleResId: Int = -1

    var unselectStyleResId: Int = -1

    private var attrs: AttributeSet? = null
    private var defStyleAttr: Int = 0

    init {
        View.inflate(context, R.layout.layout_tab_item, this)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        this.attrs = attrs
        setupAttributes()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.attrs = attrs
        this.defStyleAttr = defStyleAttr
        setupAttributes()
    }

    private fun setupAttributes() {}
}
