/*
 * Shows the live-broadcast results of a search in a two-column grid, fed by a SearchViewModel
 * shared across the activity so the keyword and lists are common to the search tabs. Scrolling to
 * the end calls loadMoreLives and pull-to-refresh calls refreshLives. Each state emission rewrites
 * the header, refresh spinner, pagination flags, items and empty view from livesViewState. Tapping
 * an item opens a room when logged in, or the login screen otherwise.
 */
package lorleno.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.judrummer.jxadapter.JxItemType
import com.github.judrummer.jxadapter.JxPaginationAdapter
import com.github.judrummer.jxadapter.onPaginationLoadMore
import lorleno.actions.Actions
import lorleno.api_service.model.SearchLiveItem
import lorleno.auth.AuthService
import lorleno.search.databinding.FragmentSearchTabBinding
import lorleno.ui_components.base.BaseBindingFragment

class SearchTabLiveFragment : BaseBindingFragment<FragmentSearchTabBinding>() {

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSearchTabBinding {
        return FragmentSearchTabBinding.inflate(inflater, container, false)
    }

    /**
     * Read on each access, so a later login or logout is reflected in the own-broadcast check.
     */
    val myUid get() = AuthService.getMyUID()
    /**
     * Scoped to the activity rather than the fragment, so every tab gets the same instance and
     * state; being lazy, the first access must come after the fragment is attached or
     * requireActivity throws.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity())[SearchViewModel::class.java]
    }

    val jxAdapter = JxPaginationAdapter {
        itemTypeList.add(JxItemType(SearchLiveItem::class.java) { parent ->
            SearchLiveItemViewHolder(parent) {
                if (AuthService.isLogin()) {
                    // Items whose source is "video" always open the video room, even when the
                    // current user owns them; only other sources compare the owner uid.
                    val intent = if (it.source == "video")
                        Actions.openVdoRoomIntent(parent.context, it.id.toString(), false)
                    else {
                        // Own broadcasts open the host room instead of the viewer room
                        if (it.user?.uid == myUid)
                            Actions.openMyLiveRoomIntent(parent.context, it.id.toString())
                        else
                            Actions.openLiveRoomIntent(parent.context, it.id.toString())
                    }
                    startActivity(intent)
                } else {
                    // When the fragment has no context, the let yields a null intent.
                    val intent = context?.let { Actions.openLoginIntent(it) }
                    startActivity(intent)
                }

            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = getBinding {
        rvSearchList.layoutManager =
            GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)
        rvSearchList.adapter = jxAdapter
        rvSearchList.onPaginationLoadMore {
            viewModel.loadMoreLives()
        }

        srlSearchList.setOnRefreshListener {
            viewModel.refreshLives()
        }
        viewModel.state.observe(viewLifecycleOwner) {
            tvSearchRelatedHeader.text = getString(R.string.search_tab_live_related, it.keyword)
            val viewState = it.livesViewState
            // Pull-to-refresh is switched off while a next page loads, so a refresh cannot be
            // started on top of an ongoing load-more.
            srlSearchList.isEnabled = !viewState.loadingMore
            srlSearchList.isRefreshing = viewState.loading
            // noMore true means the last page has arrived, so the adapter stops asking for more.
            jxAdapter.setPaginationHasNext(!viewState.noMore)
            // Either kind of load counts, so no load-more is triggered while a refresh is still
            // running.
            jxAdapter.setPaginationLoading(viewState.loading || viewState.loadingMore)
            jxAdapter.setItems(viewState.items)
            // Hidden during loading so the empty view does not flash before the first page
            // arrives; shown only when loading is done and there are zero items.
            emptyView.isVisible = !viewState.loading && viewState.items.isEmpty()
        }
    }
}
