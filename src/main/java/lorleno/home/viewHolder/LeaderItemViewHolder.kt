/*
 * Holds a leaderboard cell with a bar title and three creator image views.
 */
package lorleno.home.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import lorleno.home.databinding.ItemLeaderBinding

class LeaderItemViewHolder(
    val binding : ItemLeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    val tvBarTitle = binding.tvBarTitle
    /**
     * Fields are renamed from the binding's creator views to user, keeping the same order from 1
     * to 3.
     */
    val ivUser1 = binding.ivCreator1
    val ivUser2 = binding.ivCreator2
    val ivUser3 = binding.ivCreator3

    constructor(parent: ViewGroup) : this(
        ItemLeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
}
