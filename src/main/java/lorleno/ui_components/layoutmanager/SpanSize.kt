package lorleno.ui_components.layoutmanager

/**
 * How many columns and rows one item of SpannedGridLayoutManager covers.
 */
data class SpanSize(val width: Int, val height: Int)
