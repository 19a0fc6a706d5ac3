package lorleno.ui_components

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A grid whose span count is as many columns of columnWidthPx as fit the width (at least one).
 */
class GridAutoFitLayoutManager(
    context: Context,
    private val columnWidthPx: Int,
    orientation: Int,
    reverseLayout: Boolean
) : GridLayoutManager(context, 1, orientation, reverseLayout) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        val totalSpace = if (orientation == VERTICAL) width - paddingRight - paddingLeft
        else height - paddingTop - paddingBottom
        if (columnWidthPx > 0 && totalSpace > 0) {
            val count = maxOf(1, totalSpace / columnWidthPx)
            if (count != spanCount) spanCount = count
        }
        super.onLayoutChildren(recycler, state)
    }
}
