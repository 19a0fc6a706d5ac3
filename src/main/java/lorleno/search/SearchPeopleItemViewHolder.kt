/*
 * Shows one user search result as a list row. bind loads the avatar with its badge, the display
 * name and the tag formatted through tag_user_format, and sends row clicks to onClick.
 */
package lorleno.search

import android.view.LayoutInflater
import android.view.ViewGroup
import com.github.judrummer.jxadapter.JxViewHolder
import lorleno.api_service.model.SearchUserItem
import lorleno.search.databinding.ItemSearchPeopleBinding

class SearchPeopleItemViewHolder(private var binding: ItemSearchPeopleBinding) :
    JxViewHolder<SearchUserItem>(binding.root) {

    lateinit var onClick: (SearchUserItem) -> Unit

    /**
     * Inflates without attaching to the parent and leaves attaching to the list.
     */
    constructor(parent: ViewGroup, onClick: (SearchUserItem) -> Unit) : this(
        ItemSearchPeopleBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) {
        this.onClick = onClick
    }

    override fun bind(item: SearchUserItem) {
        // Reassigned on every bind so a click reports the user shown.
        binding.root.setOnClickListener { onClick(item) }
        binding.ivItemUserAvatar.run {
            setImage(this.context, item.profileImageUrl, item.badgeUrl)
        }
        binding.tvItemUserDisplayname.text = item.displayName
        binding.tvItemUserTag.text =
            String.format(itemView.context.getString(R.string.tag_user_format), item.tagName)
    }
}
