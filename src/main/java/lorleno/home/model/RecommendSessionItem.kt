/*
 * Groups a title and a nested list of BaseRecyclerViewItem rows into one TYPE_RECOMMEND_SESSION
 * item, and equality compares the list element by element.
 */
package lorleno.home.model

import java.util.ArrayList

import lorleno.ui_components.base.BaseRecyclerViewItem

data class RecommendSessionItem(
    var title: String,
    var listItems: ArrayList<BaseRecyclerViewItem>
): BaseRecyclerViewItem(HomeRecyclerViewType.TYPE_RECOMMEND_SESSION)
