/*
 * Shows a user's favorite casts as a paged list in which the adapter maps each item class to its
 * view holder. Three LiveData values from an activity-scoped view model (the items, a loading flag
 * and a has-more flag) each trigger the same rebuild, which combines the new value with the latest
 * of the other two. Scrolling to the end asks the view model for the next page, and tapping a cast
 * opens it with the profile's owner, uid and playlist context.
 */
package lorleno.profile.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.github.judrummer.jxadapter.JxItemType
import com.github.judrummer.jxadapter.JxPaginationAdapter
import com.github.judrummer.jxadapter.onPaginationLoadMore
import lorleno.profile.R
import lorleno.actions.Actions
import lorleno.profile.databinding.FragmentProfileFavoritesBinding
import lorleno.profile.viewHolder.CastItem
import lorleno.profile.viewHolder.CastItemViewHolder
import lorleno.profile.viewHolder.ProfileFavoriteEmpty
import lorleno.profile.viewHolder.ProfileFavoriteEmptyViewHolder
import lorleno.profile.viewHolder.ProfileHeaderItem
import lorleno.profile.viewHolder.ProfileHeaderViewHolder
import lorleno.profile.viewModel.ProfileFavoritesViewModel
import lorleno.ui_components.base.BaseBindingFragment

class ProfileFavoritesFragment : BaseBindingFragment<FragmentProfileFavoritesBinding>() {

    val viewModel: ProfileFavoritesViewModel by lazy {
        ViewModelProvider(requireActivity())[ProfileFavoritesViewModel::class.java]
    }

    /**
     * Built once per fragment instance and attached to each new RecyclerView in onViewCreated.
     * Every item placed in the list must be one of the three registered classes.
     */
    private val jxAdapter = JxPaginationAdapter {
        itemTypeList.add(JxItemType(ProfileFavoriteEmpty::class.java) {
            ProfileFavoriteEmptyViewHolder(it)
        })
        itemTypeList.add(JxItemType(ProfileHeaderItem::class.java) {
            ProfileHeaderViewHolder(it)
        })
        // The click intent marks the viewer as owner only when the view model reports its own
        // profile, and the cast id is passed as a string.
        itemTypeList.add(JxItemType(CastItem::class.java) { vGroup ->
            CastItemViewHolder(vGroup, onClick = {
                startActivity(
                    Actions.openCastIntent(
                        vGroup.context, castId = it.id.toString(),
                        isOwner = viewModel.isMyProfile(), forUid = viewModel.uid,
                        playlistId = viewModel.userPlaylistId
                    )
                )
            })
        })
    }

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentProfileFavoritesBinding {
        return FragmentProfileFavoritesBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.rvFavorites?.adapter = jxAdapter
        // Fires when the list nears its end and delegates paging to the view model's loadData.
        binding?.rvFavorites?.onPaginationLoadMore {
            viewModel.loadData()
        }

        viewModel.items.observe(viewLifecycleOwner) {
            // An unset flag counts as false, because == true turns null into false.
            updateItems(viewModel.isProgressing.value == true, viewModel.hasMoreItem.value == true, it)
        }

        viewModel.isProgressing.observe(viewLifecycleOwner) {isProgressing ->
            updateItems(isProgressing, viewModel.hasMoreItem.value == true, viewModel.items.value)
        }

        viewModel.hasMoreItem.observe(viewLifecycleOwner) { hasNext ->
            updateItems(viewModel.isProgressing.value == true, hasNext, viewModel.items.value)
        }
    }

    /**
     * Rebuilds the whole list on every call. A null list, meaning nothing loaded yet, shows no
     * rows. An empty list shows one empty-state row. Three casts give four rows: the header
     * followed by the casts.
     */
    private fun updateItems(isProgressing: Boolean, hasNext: Boolean, items: List<CastItem>?) {
        jxAdapter.paginationHasNext = hasNext
        jxAdapter.paginationLoading = isProgressing
        jxAdapter.items = when {
            items == null -> emptyList()
            items.isEmpty() -> listOf(ProfileFavoriteEmpty)
            else -> listOf(ProfileHeaderItem(getString(R.string.profile_tab_favorites_header_favorite))) + items
        }
    }

}
