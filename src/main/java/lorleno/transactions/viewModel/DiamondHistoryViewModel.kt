/*
 * Turns a history list into RecyclerView items and exposes loading, loaded, item and error state
 * through LiveData. loadDiamondHistory guards against overlapping or repeated loads with private
 * flags and builds the items in viewModelScope. An empty list becomes one empty-state item.
 * Otherwise the items are an optional subtitle followed by step items flagged first and last.
 */
package lorleno.transactions.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.service.transaction.ITransactionApiService
import lorleno.api_service.service.transaction.TransactionApiService
import lorleno.transactions.model.RubyHistoryStepViewItem
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.ui_components.model.EmptyViewItem
import lorleno.ui_components.model.SectionSubTitleViewItem
import lorleno.utils.SingleLiveEvent

@Suppress("SpellCheckingInspection")
class DiamondHistoryViewModel(
    private val transactionService: ITransactionApiService = TransactionApiService()
) : ViewModel() {

    val isLoading by lazy { MutableLiveData(false) }
    val isLoaded by lazy { MutableLiveData(false) }
    val viewItems by lazy { MutableLiveData<List<BaseRecyclerViewItem>>() }
    val error by lazy { SingleLiveEvent<Throwable>() }

    /**
     * These mirror the LiveData values synchronously, because postValue applies later on the main
     * thread and the guards need the current state at once.
     */
    private var loading = false
    private var loaded = false

    /**
     * Set this before loading. When it is null, no subtitle row precedes the steps.
     */
    var historyTitleText: String? = null

    private fun setLoading(isLoading: Boolean) {
        loading = isLoading
        this.isLoading.postValue(isLoading)
    }

    private fun setLoaded(isLoaded: Boolean) {
        loaded = isLoaded
        this.isLoaded.postValue(isLoaded)
    }

    fun loadDiamondHistory(isRefreshing: Boolean = false) {
        // Order matters here. A call made during a load is dropped, even a refresh. A refresh
        // clears loaded before the check so that it proceeds, while a plain call after a finished
        // load returns.
        if (loading) return
        if (isRefreshing) setLoaded(false)
        if (loaded) return
        setLoading(true)
        viewModelScope.launch {
            try {
                // No history source is queried; the list is always empty
                val items = emptyList<String>()
                val itemsCount = items.count()
                if (items.isEmpty()) {
                    viewItems.postValue(listOf(EmptyViewItem()))
                } else {
                    viewItems.postValue(mutableListOf<BaseRecyclerViewItem>().apply {
                        historyTitleText?.let { historyTitleText ->
                            add(SectionSubTitleViewItem(historyTitleText))
                        }
                        // Each entry gets first and last flags from its index. With three entries
                        // they are (true,false), (false,false), (false,true), and a single entry
                        // gets (true,true).
                        addAll(
                            items.mapIndexed { index, item ->
                                RubyHistoryStepViewItem(
                                    index == 0,
                                    index == itemsCount - 1,
                                    null,
                                    0,
                                    null
                                )
                            }
                        )
                    })
                }
            } catch (e: PillowException) {
                error.value = e
            }
            // These also run after a caught PillowException, so loaded becomes true and only a
            // refresh loads again.
            setLoading(false)
            setLoaded(true)
        }
    }

}
