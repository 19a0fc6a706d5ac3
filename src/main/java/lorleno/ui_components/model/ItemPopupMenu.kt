package lorleno.ui_components.model

import android.graphics.Color
import android.view.View

/**
 * One row of PopupMenuDialogFragment; a textColor other than white recolours the title.
 */
data class ItemPopupMenu(
    var menuTitle: String,
    var onClickListener: View.OnClickListener = View.OnClickListener { },
    val textColor: Int = Color.WHITE
)
