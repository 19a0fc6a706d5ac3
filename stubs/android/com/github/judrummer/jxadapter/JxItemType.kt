// Stand-in for com.github.judrummer.jxadapter.JxItemType (judrummer JxAdapter, not served): the
// view holder an adapter makes for items of one class.
package com.github.judrummer.jxadapter

import android.view.ViewGroup

class JxItemType<T : Any>(val itemClass: Class<T>, val viewHolderCreator: (ViewGroup) -> JxViewHolder<T>)
