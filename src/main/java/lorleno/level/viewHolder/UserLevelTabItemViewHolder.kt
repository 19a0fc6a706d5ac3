/*
 * Wraps one inflated row whose only exposed child is a Material TabLayout, letting a RecyclerView
 * adapter place tabs inside the list.
 */
package lorleno.level.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import lorleno.level.databinding.ItemUserLevelTabBinding

class UserLevelTabItemViewHolder(
    binding: ItemUserLevelTabBinding
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Tabs and listeners are left to the binder, since this holder adds none.
     */
    val tabLayout: TabLayout = binding.itemUserLevelTab

    constructor(parent: ViewGroup) : this(
        ItemUserLevelTabBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
}
