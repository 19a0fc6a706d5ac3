/*
 * Shows the podcast tab of search as a paginated list driven by the activity-scoped
 * SearchViewModel's state. Scrolling near the end asks the view model for more, swipe-to-refresh
 * asks it to reload, and each state emission updates the header keyword, refresh spinner,
 * pagination footer, items and empty view. Tapping a result opens it, with a flag telling whether
 * its owner is the signed-in user.
 */
package lorleno.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.github.judrummer.jxadapter.JxItemType
import com.github.judrummer.jxadapter.JxPaginationAdapter
import com.github.judrummer.jxadapter.onPaginationLoadMore
import lorleno.actions.Actions
import lorleno.api_service.model.SearchPodcastItem
import lorleno.auth.AuthService
import lorleno.search.databinding.FragmentSearchTabBinding
import lorleno.ui_components.base.BaseBindingFragment

class SearchTabCastFragment : BaseBindingFragment<FragmentSearchTabBinding>() {
    /**
     * Read on each access, so a later change of signed-in user is picked up here.
     */
    private val myUid get() = AuthService.myUID

    /**
     * Scoped to the activity, so the host and sibling search tabs share one SearchViewModel and
     * its state.
     */
    private val viewModel: SearchViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
    }
    val jxAdapter = JxPaginationAdapter {
        itemTypeList.add(JxItemType(SearchPodcastItem::class.java, { parent ->
            SearchCastItemViewHolder(parent, { item: SearchPodcastItem ->
                val user = item.user
                // The owner flag is item.user?.uid == myUid; a missing user yields null, which
                // matches only when myUid is also null.
                startActivity(Actions.openCastIntent(parent.context, item.id.toString(), user?.uid == myUid))
            })
        }))
    }

    override fun onInflateViewBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentSearchTabBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.run {
            rvSearchList.run {
                adapter = jxAdapter
            }
            rvSearchList.onPaginationLoadMore {
                viewModel.loadMorePodcasts()
            }
            srlSearchList.setOnRefreshListener {
                viewModel.refreshPodcasts()
            }
            viewModel.state.observe(viewLifecycleOwner, Observer {
                tvSearchRelatedHeader.text = getString(R.string.search_tab_cast_related, it.keyword)
                it.podcastsViewState.run {
                    // Pull-to-refresh is disabled while a next page loads, so the two kinds of
                    // loading are not started together.
                    srlSearchList.isEnabled = !loadingMore
                    srlSearchList.isRefreshing = loading
                    jxAdapter.setPaginationHasNext(!noMore)
                    jxAdapter.setPaginationLoading(loading || loadingMore)
                    jxAdapter.setItems(items)
                    // Shown only when the first load is done and items is empty; loadingMore is
                    // not checked here.
                    emptyView.visibility = if (loading || items.isNotEmpty()) View.GONE else View.VISIBLE
                }
            })
        }
    }
}
