/*
 * Extends AppCompatSpinner with a separate listener field that is called after every
 * setSelection(Int) call, with a null parent, a null view and an id of 0.
 */
package lorleno.ui_components.view

import android.content.Context
import android.util.AttributeSet
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner

class LorleNoSpinner : AppCompatSpinner {

    var listener: AdapterView.OnItemSelectedListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    // Reports every programmatic selection, even when the position does not change
    override fun setSelection(position: Int) {
        super.setSelection(position)
        // This runs after super, so selectedItemPosition already holds the new position.
        listener?.onItemSelected(null, null, position, 0)
    }
}
