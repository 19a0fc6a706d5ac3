/*
 * View holder that inflates the empty-state layout for the MyGiftReceivedEmpty item. It has
 * nothing to bind, because the layout is static.
 */
package lorleno.my_gift

import android.view.LayoutInflater
import android.view.ViewGroup
import com.github.judrummer.jxadapter.JxViewHolder
import lorleno.my_gift.databinding.ItemMyGiftReceivedEmptyBinding

class MyGiftReceivedEmptyViewHolder(val binding: ItemMyGiftReceivedEmptyBinding) :
    JxViewHolder<MyGiftReceivedEmpty>(binding.root) {

    constructor(parent: ViewGroup) : this(
        ItemMyGiftReceivedEmptyBinding.inflate(LayoutInflater.from(parent.context), parent,
            false)
    )

    /**
     * The block is empty, so binding leaves the inflated views unchanged.
     */
    override fun bind(item: MyGiftReceivedEmpty) = binding.let {

    }
}
