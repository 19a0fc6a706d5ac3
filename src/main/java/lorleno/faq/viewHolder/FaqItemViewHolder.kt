/*
 * Holds one inflated FAQ row and exposes its text view. The ViewGroup constructor inflates with
 * attachToParent false, since RecyclerView attaches rows itself.
 */
package lorleno.faq.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lorleno.faq.databinding.ItemFaqBinding

class FaqItemViewHolder(val binding: ItemFaqBinding) : RecyclerView.ViewHolder(binding.root) {

    val tvMsg: TextView = binding.tvMsg

    constructor(parent: ViewGroup) : this(
        ItemFaqBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    )

}
