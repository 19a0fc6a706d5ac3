/*
 * Binds one up-next podcast row: the secondary constructor inflates the row layout and stores the
 * click callback, then bind colors the row by selection and fills its title and author text.
 */
package lorleno.cast.fragment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.github.judrummer.jxadapter.JxViewHolder

import lorleno.cast.R
import lorleno.cast.databinding.ItemCastUpNextPodcastBinding

class UpNextPodCastItemViewHolder(val binding: ItemCastUpNextPodcastBinding) :
    JxViewHolder<UpNextPodcastItemViewState>(binding.root) {

    /**
     * Only the secondary constructor sets this; a row built with the primary constructor alone
     * would throw on click.
     */
    lateinit var onClick: (UpNextPodcastItemViewState) -> Unit

    constructor(parent: ViewGroup, onClick: (UpNextPodcastItemViewState) -> Unit) : this(
        binding = ItemCastUpNextPodcastBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) {
        this.onClick = onClick
    }

    override fun bind(item: UpNextPodcastItemViewState) {
        binding.root.setBackgroundColor(
            ContextCompat.getColor(
                itemView.context,
                if (item.isSelected) R.color.accent_create_live else R.color.accent_background
            )
        )
        binding.root.setOnClickListener { onClick(item) }
        // Null name or user gives empty text, so a recycled row never keeps an earlier item's
        // text.
        binding.tvItemTitle.text = item.upNextPodcastItem.name ?: ""
        binding.tvItemDescription.text = item.upNextPodcastItem.user?.displayName ?: ""
    }
}
