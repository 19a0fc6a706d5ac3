/*
 * Data for one titled row of nested listItems, handed to BaseRecyclerViewItem under the
 * TYPE_HORIZONTAL_GRID_SESSION type.
 */
package lorleno.home.model

import lorleno.ui_components.base.BaseRecyclerViewItem

data class HorizontalGridSessionItem(var title: String, var more: String,
                                     var listItems: ArrayList<BaseRecyclerViewItem>) : BaseRecyclerViewItem(HomeRecyclerViewType.TYPE_HORIZONTAL_GRID_SESSION)
