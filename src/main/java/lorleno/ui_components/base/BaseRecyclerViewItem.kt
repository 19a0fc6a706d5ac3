/*
 * Base for adapter items; type becomes the row's view type.
 */
package lorleno.ui_components.base

open class BaseRecyclerViewItem(open val type: Int)
