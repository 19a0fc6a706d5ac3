/*
 * Shows a profile's home tab as a paginated list: a header followed by cast rows, or a single
 * empty-state row when there are no casts. The fragment attaches a pagination adapter to the
 * binding's RecyclerView and asks the view model to load more when the list requests it. It
 * observes three LiveData values, and a change to any of them rebuilds the rows through
 * updateItems, combining the latest items with the loading and has-more flags. Taps on rows open
 * activities built by Actions.
 */
package lorleno.profile.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.github.judrummer.jxadapter.JxItemType
import com.github.judrummer.jxadapter.JxPaginationAdapter
import com.github.judrummer.jxadapter.onPaginationLoadMore
import lorleno.actions.Actions
import lorleno.profile.R
import lorleno.profile.databinding.FragmentProfileHomeBinding
import lorleno.profile.viewHolder.CastItem
import lorleno.profile.viewHolder.CastItemViewHolder
import lorleno.profile.viewHolder.ProfileHeaderItem
import lorleno.profile.viewHolder.ProfileHeaderViewHolder
import lorleno.profile.viewHolder.ProfileHomeEmpty
import lorleno.profile.viewHolder.ProfileHomeEmptyViewHolder
import lorleno.profile.viewHolder.ProfilePopularSection
import lorleno.profile.viewHolder.ProfilePopularSectionViewHolder
import lorleno.profile.viewModel.ProfileHomeViewModel
import lorleno.ui_components.base.BaseBindingFragment

class ProfileHomeFragment : BaseBindingFragment<FragmentProfileHomeBinding>() {

    /**
     * Scoped to the activity, so other fragments of the same activity get the same instance. Lazy,
     * so requireActivity runs only on first use, after the fragment is attached.
     */
    private val viewModel: ProfileHomeViewModel by lazy {
        ViewModelProvider(requireActivity()).get(ProfileHomeViewModel::class.java)
    }

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentProfileHomeBinding = FragmentProfileHomeBinding.inflate(inflater, container, false)

    /**
     * Each JxItemType pairs a row data class with the view holder that draws it. Both cast row
     * types open the same cast screen, using the context of the holder's creation argument.
     */
    private val jxAdapter = JxPaginationAdapter(
        jxItemTypeBuilder = {
            itemTypeList.add(
                JxItemType(
                    ProfileHomeEmpty::class.java,
                    { ProfileHomeEmptyViewHolder(it) { openGoCastIntent() } }
                )
            )
            itemTypeList.add(
                JxItemType(
                    ProfileHeaderItem::class.java,
                    { ProfileHeaderViewHolder(it) }
                )
            )
            itemTypeList.add(
                JxItemType(
                    CastItem::class.java,
                    { CastItemViewHolder(it) { item -> openCastIntent(item, it.context) } }
                )
            )
            itemTypeList.add(
                JxItemType(ProfilePopularSection::class.java,
                    { ProfilePopularSectionViewHolder(it) { item -> openCastIntent(item, it.context) } }
                )
            )
        }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.rvHome?.adapter = jxAdapter
        // Each load-more request from the list calls loadData; the resulting state arrives through
        // the observers below.
        binding?.rvHome?.onPaginationLoadMore {
            viewModel.loadData()
        }
        // Each observer takes its own new value and reads the other two current values, so the
        // adapter never mixes states. An unset or null flag counts as false.
        viewModel.items.observe(viewLifecycleOwner) {
            updateItems(
                viewModel.isProgressing.value == true,
                viewModel.hasMoreItem.value == true,
                it
            )
        }
        viewModel.isProgressing.observe(viewLifecycleOwner) {
            updateItems(
                it,
                viewModel.hasMoreItem.value == true,
                viewModel.items.value
            )
        }
        viewModel.hasMoreItem.observe(viewLifecycleOwner) {
            updateItems(
                viewModel.isProgressing.value == true,
                it,
                viewModel.items.value
            )
        }
    }

    private fun updateItems(
        isLoading: Boolean,
        hasNext: Boolean,
        items: List<CastItem>?
    ) {
        // The flags are set before the items, so the new rows are laid out with the current
        // pagination state.
        jxAdapter.setPaginationHasNext(hasNext)
        jxAdapter.setPaginationLoading(isLoading)
        jxAdapter.setItems(
            items?.let {
                // An empty list gives one empty-state row, which differs for the user's own
                // profile. A list of 3 casts gives 4 rows: the header, then the 3 casts. Null
                // items give no rows.
                if (it.isEmpty()) listOf(ProfileHomeEmpty(viewModel.isMyProfile()))
                else emptyList<Any>() + ProfileHeaderItem(
                    getString(R.string.profile_tab_home_header_all_cast)
                ) + it
            } ?: emptyList()
        )
    }

    private fun ProfileHomeFragment.openGoCastIntent() {
        // When the fragment is detached, context is null and nothing opens.
        context?.let { startActivity(Actions.openGoCastIntent(it)) }
    }

    private fun ProfileHomeFragment.openCastIntent(
        item: CastItem,
        context: Context
    ) {
        // The numeric id is passed as a string. The user's uid may be null when the cast has no
        // user.
        startActivity(
            Actions.openCastIntent(
                context,
                item.id.toString(),
                viewModel.isMyProfile(),
                item.user?.uid
            )
        )
    }
}
