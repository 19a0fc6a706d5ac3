/*
 * No-op item callback for places that need a handler but no action.
 */
package app.lorleno.vdo.activity

import lorleno.ui_components.base.BaseRecyclerViewItem

val IgnoreGiftItem : (BaseRecyclerViewItem) -> Unit = {

}
