// Stand-in for com.github.judrummer.jxadapter.JxViewHolder (judrummer JxAdapter, not served): a
// RecyclerView view holder that binds one item of its type.
package com.github.judrummer.jxadapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class JxViewHolder<in T>(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: T)
}
