/*
 * Shows a section whose nested RecyclerView lists CastItems through HorizontalCastItemViewHolder.
 * The adapter is built once per holder, and each bind attaches it and passes it the section's
 * casts.
 */
package lorleno.profile.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.github.judrummer.jxadapter.JxAdapter
import com.github.judrummer.jxadapter.JxItemType
import com.github.judrummer.jxadapter.JxViewHolder
import lorleno.profile.databinding.ItemProfilePopularSectionBinding

class ProfilePopularSectionViewHolder(
    val binding: ItemProfilePopularSectionBinding
) : JxViewHolder<ProfilePopularSection>(binding.root) {

    lateinit var onCastClick: (CastItem) -> Unit

    constructor(
        parent: ViewGroup,
        onCastClick: ((CastItem) -> Unit)
    ) : this(
        binding = ItemProfilePopularSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) {
        this.onCastClick = onCastClick
    }

    private val jxAdapter = JxAdapter {
        // The factory lambda reads onCastClick only when a row is created, after the constructor
        // has assigned it.
        itemTypeList.add(JxItemType(CastItem::class.java) { HorizontalCastItemViewHolder(it, onCastClick) })
    }

    override fun bind(item: ProfilePopularSection) {
        binding.rvItemProfilePopular.adapter = jxAdapter
        jxAdapter.setItems(item.casts)
    }

}
