/*
 * Wraps an ItemLoadMoreBinding row that exposes no child views, so an adapter binds nothing beyond
 * holding the binding.
 */
package lorleno.live_room.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lorleno.live_room.databinding.ItemLoadMoreBinding

class LoadMoreItemViewHolder(val binding: ItemLoadMoreBinding) : RecyclerView.ViewHolder(binding.root) {

	/**
	 * Inflated against parent but not attached, leaving attachment to RecyclerView.
	 */
	constructor(parent: ViewGroup) : this(
		ItemLoadMoreBinding.inflate(
			LayoutInflater.from(parent.context),
			parent,
			false
		)
	)
}
