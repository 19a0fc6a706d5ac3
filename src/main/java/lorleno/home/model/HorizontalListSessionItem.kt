/*
 * Holds a titled row of nested items plus a click listener, handed to BaseRecyclerViewItem under
 * the TYPE_HORIZONTAL_LIST_SESSION type.
 */
package lorleno.home.model

import android.view.View

import lorleno.ui_components.base.BaseRecyclerViewItem

/**
 * Every field is a var and listItems is a mutable ArrayList, so the row can be changed in place
 * after it is created.
 */
data class HorizontalListSessionItem(var title: String,
                                     var more: String,
                                     var listItems: ArrayList<BaseRecyclerViewItem>,
                                     var clickListener: View.OnClickListener) : BaseRecyclerViewItem(HomeRecyclerViewType.TYPE_HORIZONTAL_LIST_SESSION)
