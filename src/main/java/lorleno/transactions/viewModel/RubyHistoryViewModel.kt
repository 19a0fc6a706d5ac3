/*
 * Loads a history list for a screen and publishes it as recycler items through LiveData, along
 * with loading, loaded and one-shot error signals. The private flags loading and loaded mirror two
 * of those LiveData values, so the guard in loadRubyHistory can read the current state at once
 * while the posted values arrive later. Each accepted call launches a coroutine in viewModelScope.
 * That coroutine posts either a single empty-state item, or an optional subtitle followed by step
 * items, then clears loading and marks loaded. historyTitleText is read only when the list is
 * built.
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

class RubyHistoryViewModel(
    private val transactionService: ITransactionApiService = TransactionApiService()
) : ViewModel() {
    val isLoading by lazy { MutableLiveData(false) }
    val isLoaded by lazy { MutableLiveData(false) }
    val viewItems by lazy { MutableLiveData<List<BaseRecyclerViewItem>>() }
    val error by lazy { SingleLiveEvent<Throwable>() }

    /**
     * Kept beside isLoading because postValue delivers later, so only this field shows a load that
     * has just started.
     */
    private var loading = false
    private fun setLoading(value: Boolean) {
        loading = value
        isLoading.postValue(value)
    }

    private var loaded = false
    private fun setLoaded(value: Boolean) {
        loaded = value
        isLoaded.postValue(value)
    }

    var historyTitleText : String? = null

    fun loadRubyHistory(isRefreshing: Boolean = false) {
        // The order matters: a call during a running load is ignored even when refreshing, and a
        // refresh clears loaded first so the next check lets it through.
        if (loading) return
        if (isRefreshing) setLoaded(false)
        if (loaded) return

        setLoading(true)
        viewModelScope.launch {
            try {
                val list = emptyList<String>()
                val size = list.size
                if(list.isEmpty()) {
                    viewItems.postValue(listOf(EmptyViewItem()))
                } else {
                    viewItems.postValue(mutableListOf<BaseRecyclerViewItem>().apply {
                        historyTitleText?.let {
                            add(SectionSubTitleViewItem(it))
                        }
                        // The first item gets true for the first flag and the last item gets true
                        // for the second; for example, size 3 gives (true,false), (false,false),
                        // (false,true), and one item gets both true.
                        addAll(list.mapIndexed { index, message ->
                            RubyHistoryStepViewItem(
                                index == 0,
                                index == size - 1,
                                null,
                                0,
                                null
                            )
                        })
                    })
                }
            } catch (e: PillowException) {
                // Only PillowException is caught, and the flags below still reset after it, so a
                // failed load counts as loaded until a refresh.
                error.value = e
            }
            setLoading(false)
            setLoaded(true)
        }
    }


}
