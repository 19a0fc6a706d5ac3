/*
 * Holds an inflated buff item layout and exposes its border, gift image and coin amount views for
 * binding.
 */
package lorleno.gift_picker.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import lorleno.gift_picker.databinding.ItemGiftBuffBinding

class BuffViewHolder(
    val binding: ItemGiftBuffBinding
) :RecyclerView.ViewHolder(binding.root) {

    val layoutBorder: View = binding.layoutImageBorder
    val ivGift = binding.ivGift
    val tvCoinsAmount= binding.itemGiftCoinsAmount

    /**
     * Inflates against the parent for layout params without attaching, since RecyclerView adds the
     * row itself.
     */
    constructor(parent: ViewGroup): this(
        ItemGiftBuffBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

}
