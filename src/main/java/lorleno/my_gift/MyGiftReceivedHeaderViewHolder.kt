/*
 * Binds a header row whose title depends on the page it belongs to, inflating its own layout when
 * built from a parent ViewGroup.
 */
package lorleno.my_gift

import android.view.LayoutInflater
import android.view.ViewGroup
import com.github.judrummer.jxadapter.JxViewHolder
import lorleno.my_gift.databinding.ItemMyGiftReceivedHeaderBinding

class MyGiftReceivedHeaderViewHolder(val binding: ItemMyGiftReceivedHeaderBinding) :
    JxViewHolder<MyGiftReceivedHeader>(binding.root) {

    constructor(parent: ViewGroup) : this(
        ItemMyGiftReceivedHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun bind(item: MyGiftReceivedHeader) {
        // The when covers both OpenPage values, so a new page value needs its own title here.
        binding.tvTitle.text = itemView.context.getString(
            when (item.openPage) {
                OpenPage.GIFT -> R.string.my_gift_received_item
                OpenPage.BONUS -> R.string.my_gift_received_bonus
            }
        )
    }
}
