/*
 * Shows the people results of a search as a list fed by the activity-scoped SearchViewModel.
 * Reaching the list end calls loadMorePeoples and pull-to-refresh calls refreshPeoples. Every
 * state emission redraws the header, spinner, pagination and items from peoplesViewState. Tapping
 * a user opens that user's profile when logged in, or the login screen otherwise.
 */
package lorleno.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.github.judrummer.jxadapter.JxItemType
import com.github.judrummer.jxadapter.JxPaginationAdapter
import com.github.judrummer.jxadapter.onPaginationLoadMore
import lorleno.actions.Actions
import lorleno.api_service.model.SearchUserItem
import lorleno.auth.AuthService
import lorleno.search.databinding.FragmentSearchTabBinding
import lorleno.ui_components.base.BaseBindingFragment

class SearchTabPeopleFragment : BaseBindingFragment<FragmentSearchTabBinding>() {

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSearchTabBinding {
        return FragmentSearchTabBinding.inflate(inflater, container, false)
    }

    /**
     * Taken from the activity so this tab shares keyword and result state with the other search
     * tabs; first access needs an attached fragment.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity())[SearchViewModel::class.java]
    }

    val jxAdapter = JxPaginationAdapter {
        itemTypeList.add(JxItemType(SearchUserItem::class.java) { parent ->
            SearchPeopleItemViewHolder(parent) {
                if (AuthService.isLogin()) {
                    // The context is read when the tap happens; if the fragment is detached by
                    // then, the intent is null.
                    val intent = context?.let { ctx ->
                        Actions.openProfileByUidIntent(
                            ctx,
                            it.uid
                        )
                    }
                    startActivity(intent)
                } else {

                    val intent = context?.let { Actions.openLoginIntent(it) }
                    startActivity(intent)
                }

            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = getBinding {
        rvSearchList.adapter = jxAdapter
        rvSearchList.onPaginationLoadMore {
            viewModel.loadMorePeoples()
        }
        srlSearchList.setOnRefreshListener {
            viewModel.refreshPeoples()
        }
        viewModel.state.observe(viewLifecycleOwner) {
            tvSearchRelatedHeader.text = getString(R.string.search_tab_people_related, it.keyword)
            val viewState = it.peoplesViewState
            // Blocks a refresh from starting while a further page is loading.
            srlSearchList.isEnabled = !viewState.loadingMore
            srlSearchList.isRefreshing = viewState.loading
            jxAdapter.setPaginationHasNext(!viewState.noMore)
            // True during both the initial load or refresh and load-more, which stops duplicate
            // page requests.
            jxAdapter.setPaginationLoading(viewState.loading || viewState.loadingMore)
            jxAdapter.setItems(viewState.items)
            // Visible only once loading finishes with no users, so it does not appear during the
            // first fetch.
            emptyView.isVisible = !viewState.loading && viewState.items.isEmpty()
        }
    }
}
